/*
 * Concrete binding with no views or variables. The constructor takes the observed-field count as
 * given and finds no views, though one id sits in slot 1. Binding work is limited to the dirty
 * flag moved by invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogUnitConvertBindingImpl extends DialogUnitConvertBinding {

    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Reports success for any variable id without storing a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297847, 1);
    }

    public DialogUnitConvertBindingImpl(Object bindingComponent, View root, int numOfData) {
        super(bindingComponent, root, numOfData);
    }
    /**
     * Nonzero between invalidateAll and the next executeBindings.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
