/*
 * Binds a form of three edit fields and three text views. Each is found by id under the root and
 * handed to the superclass constructor. The layout has no variables, so binding work is limited to
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class FragmentBmiCalculatorBindingImpl extends FragmentBmiCalculatorBinding {

    /**
     * View id to slot number, 1 to 6: the text views take slots 1, 2 and 6 and the edit fields
     * slots 3, 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Every variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298116, 1);
        sViewsWithIds.put(2131298142, 2);
        sViewsWithIds.put(2131296589, 3);
        sViewsWithIds.put(2131296595, 4);
        sViewsWithIds.put(2131296598, 5);
        sViewsWithIds.put(2131298164, 6);
    }

    public FragmentBmiCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The edit fields are passed first, in slot order 3, 4, 5, then the text views in slot
        // order 1, 2, 6.
        this(bindingComponent, root,
                (EditText) root.findViewById(2131296589),
                (EditText) root.findViewById(2131296595),
                (AppCompatEditText) root.findViewById(2131296598),
                (StkTextView) root.findViewById(2131298116),
                (StkTextView) root.findViewById(2131298142),
                (StkTextView) root.findViewById(2131298164));
    }

    public FragmentBmiCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, EditText firstEdit, EditText secondEdit, AppCompatEditText thirdEdit, StkTextView firstText, StkTextView secondText, StkTextView thirdText) {
        super(bindingComponent, root, firstEdit, secondEdit, thirdEdit, firstText, secondText, thirdText);
    }
    /**
     * Pending-rebind marker; 1 after invalidateAll, 0 after a pass.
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
        // Runs after the flag is raised so the scheduled pass sees pending work.
        requestRebind();
    }
}
