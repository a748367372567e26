/*
 * Binds a layout with a single date text, found by id and passed to the superclass. The dirty flag
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under
 * the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DateResultBindingImpl extends DateResultBinding {

    /**
     * The date text's id, in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Claims every variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298168, 1);
    }

    public DateResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (TextView) root.findViewById(2131298168));
    }

    public DateResultBindingImpl(DataBindingComponent bindingComponent, View root, TextView dateText) {
        super(bindingComponent, root, dateText);
    }
    /**
     * Pending-rebind marker; 0 when nothing is pending.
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
        // Schedules the pass that will clear the flag again.
        requestRebind();
    }
}
