/*
 * Binding class for the loan layout that binds no data. It finds the tab layout and the pager by
 * id and passes them to the parent; dirty bit 0x1 only marks a pending full invalidate until
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentLoanBindingImpl extends FragmentLoanBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to slots 1 and 2 of a bindings table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297963, 1);
        sViewsWithIds.put(2131299346, 2);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Looks up both views by resource id in the root; an id that is not found gives null.
     */
    public FragmentLoanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (TabLayout) root.findViewById(2131297963), (ViewPager2) root.findViewById(2131299346));
    }

    public FragmentLoanBindingImpl(DataBindingComponent bindingComponent, View root,
            TabLayout loanTabLayout, ViewPager2 loanViewPager) {
        super(bindingComponent, root, loanTabLayout, loanViewPager);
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
        // Nothing is observed, so a change is never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only clears the bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
