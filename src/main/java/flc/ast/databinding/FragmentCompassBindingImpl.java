/*
 * Wires the compass layout by calling findViewById on root for five views and handing them to the
 * base class. No variable or expression is bound, so executeBindings only clears the dirty flag,
 * and setVariable returns at once.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkLinearLayout;

public class FragmentCompassBindingImpl extends FragmentCompassBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at the default 0, and neither constructor calls invalidateAll, so the binding reports
     * no pending work until invalidateAll sets 0x1.
     */
    public long dirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298097, 1);
        sViewsWithIds.put(2131296843, 2);
        sViewsWithIds.put(2131297598, 3);
        sViewsWithIds.put(2131298130, 4);
        sViewsWithIds.put(2131298140, 5);
    }

    public FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Each view is looked up by id under root; findViewById returns null for an id it does not
        // find, and that null goes to the base class as is.
        this(bindingComponent, root, (AppCompatImageView) root.findViewById(2131296843), (StkLinearLayout) root.findViewById(2131297598),
                (TextView) root.findViewById(2131298097), (TextView) root.findViewById(2131298130), (TextView) root.findViewById(2131298140));
    }

    public FragmentCompassBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView ivCompass, StkLinearLayout layoutLevel, TextView tvDegree, TextView tvDirection, TextView tvNoSupport)
    {
        super(bindingComponent, root, ivCompass, layoutLevel, tvDegree, tvDirection, tvNoSupport);
    }

    /**
     * No expressions are bound, so the pass only clears the flags that hasPendingBindings reports.
     */
    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Sets bit 0x1 and requests a rebind; the next executeBindings simply clears it.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        return true;
    }
}
