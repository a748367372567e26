/*
 * Binding class for the horizontal measure layout that binds no data. It finds the PlaneView and
 * three text views by id and hands them to the parent; dirty bit 0x1 only marks a pending full
 * invalidate until executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.PlaneView;

public class FragmentHorizontalMeasureBindingImpl extends FragmentHorizontalMeasureBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 1 to 4 of a bindings table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298120, 1);
        sViewsWithIds.put(2131297770, 2);
        sViewsWithIds.put(2131298121, 3);
        sViewsWithIds.put(2131298180, 4);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Looks up each view by resource id in the root, in the parent constructor's order; an id that
     * is not found gives null.
     */
    public FragmentHorizontalMeasureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (PlaneView) root.findViewById(2131297770), (TextView) root.findViewById(2131298120),
                (TextView) root.findViewById(2131298121), (TextView) root.findViewById(2131298180));
    }

    public FragmentHorizontalMeasureBindingImpl(DataBindingComponent bindingComponent, View root,
            PlaneView planeView, TextView tvBottomDistance, TextView tvHeight, TextView tvTopDistance) {
        super(bindingComponent, root, planeView, tvBottomDistance, tvHeight, tvTopDistance);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit here, and it is set by a full invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
