/*
 * Binds a result layout by finding four images and three texts under the root and passing them to
 * the superclass. Sixteen view ids are recorded with slot numbers, but the constructor looks up
 * only seven of them. No variables exist, so the only binding state is a dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class FragmentBmiCalculatorResultBindingImpl extends FragmentBmiCalculatorResultBinding {

    /**
     * View id to slot number, 1 to 16; the four images take slots 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298077, 1);
        sViewsWithIds.put(2131296835, 2);
        sViewsWithIds.put(2131296836, 3);
        sViewsWithIds.put(2131296837, 4);
        sViewsWithIds.put(2131296838, 5);
        sViewsWithIds.put(2131296650, 6);
        sViewsWithIds.put(2131296360, 7);
        sViewsWithIds.put(2131297996, 8);
        sViewsWithIds.put(2131297993, 9);
        sViewsWithIds.put(2131297997, 10);
        sViewsWithIds.put(2131297999, 11);
        sViewsWithIds.put(2131297998, 12);
        sViewsWithIds.put(2131298000, 13);
        sViewsWithIds.put(2131298001, 14);
        sViewsWithIds.put(2131298096, 15);
        sViewsWithIds.put(2131298170, 16);
    }

    public FragmentBmiCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The id in slot 12 is passed as eleventhText and the id in slot 11 as twelfthText. The id
        // in slot 15 becomes fifteenthText.
        this(bindingComponent, root,
                (AppCompatImageView) root.findViewById(2131296835),
                (AppCompatImageView) root.findViewById(2131296836),
                (AppCompatImageView) root.findViewById(2131296837),
                (AppCompatImageView) root.findViewById(2131296838),
                (TextView) root.findViewById(2131297998),
                (TextView) root.findViewById(2131297999),
                (TextView) root.findViewById(2131298096));
    }

    public FragmentBmiCalculatorResultBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView fifthImage, AppCompatImageView sixthImage, AppCompatImageView seventhImage, AppCompatImageView eighthImage, TextView eleventhText, TextView twelfthText, TextView fifteenthText) {
        super(bindingComponent, root, fifthImage, sixthImage, seventhImage, eighthImage, eleventhText, twelfthText, fifteenthText);
    }
    /**
     * Set to 1 by invalidateAll, back to 0 after executeBindings.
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
            // Read under the same lock that guards the writes in the other two methods.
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
