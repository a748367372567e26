/*
 * Binds the history layout by finding its one RecyclerView under the root and handing it to the
 * superclass. With no variables, a binding pass only clears the dirty flag. invalidateAll raises
 * that flag before requesting a rebind, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCalculatorHistoryBindingImpl extends FragmentCalculatorHistoryBinding {

    /**
     * The list's id, in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Any variable id is treated as set, with nothing stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297841, 1);
    }

    public FragmentCalculatorHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (RecyclerView) root.findViewById(2131297841));
    }

    public FragmentCalculatorHistoryBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView historyList) {
        super(bindingComponent, root, historyList);
    }
    /**
     * Pending-rebind marker, guarded by the instance lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing else to evaluate, so the pass just marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is already 1 here, so hasPendingBindings stays true until the pass runs.
        requestRebind();
    }
}
