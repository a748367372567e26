/*
 * Binds the fragment-hosting screen by finding its three views under the root and handing them to
 * the superclass. No variables exist, so the only binding state is one dirty flag. invalidateAll
 * raises the flag and requests a rebind, executeBindings lowers it, and hasPendingBindings reads
 * it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

    /**
     * View id to slot number, 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Accepts every variable id as handled while keeping nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296605, 1);
        sViewsWithIds.put(2131296641, 2);
        sViewsWithIds.put(2131296606, 3);
    }

    public ActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The id in slot 3 is passed as event5Container and the id in slot 2 as fragmentContainer,
        // matching the parameter order of the other constructor.
        this(bindingComponent, root,
                (StkEvent1Container) root.findViewById(2131296605),
                (StkEvent5Container) root.findViewById(2131296606),
                (FragmentContainerView) root.findViewById(2131296641));
    }

    public ActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, event1Container, event5Container, fragmentContainer);
    }
    /**
     * Pending-rebind marker shared by the three methods below.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Raised before requestRebind so a check made in between already sees pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
