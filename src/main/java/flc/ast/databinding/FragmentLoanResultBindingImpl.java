/*
 * Binding class for the loan result layout that binds no data. It finds a RecyclerView and five
 * text views by id and passes them to the parent. Dirty bit 0x1 only marks a full invalidate until
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentLoanResultBindingImpl extends FragmentLoanResultBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps nine view ids to slots 1 to 9 of a bindings table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298143, 1);
        sViewsWithIds.put(2131298134, 2);
        sViewsWithIds.put(2131298135, 3);
        sViewsWithIds.put(2131298136, 4);
        sViewsWithIds.put(2131298176, 5);
        sViewsWithIds.put(2131298126, 6);
        sViewsWithIds.put(2131298175, 7);
        sViewsWithIds.put(2131298138, 8);
        sViewsWithIds.put(2131297843, 9);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Each lookup searches the root by resource id and yields null for an id it does not find; the
     * arguments follow the parent constructor's order, not the slot order of the table.
     */
    public FragmentLoanResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (RecyclerView) root.findViewById(2131297843),
                (TextView) root.findViewById(2131298136), (TextView) root.findViewById(2131298138),
                (AppCompatTextView) root.findViewById(2131298143), (TextView) root.findViewById(2131298175),
                (TextView) root.findViewById(2131298176));
    }

    /**
     * The parameter names are positional, and the parent constructor decides which field each view
     * fills.
     */
    public FragmentLoanResultBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, TextView textView1, TextView textView2,
            AppCompatTextView appCompatTextView, TextView textView3, TextView textView4) {
        super(bindingComponent, root, recyclerView, textView1, textView2, appCompatTextView, textView3, textView4);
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
