/*
 * Binds a date dialog by finding a date wheel, two images and a text under the root and passing
 * them on. There are no variables. The only state is a dirty flag: invalidateAll raises it and
 * requests a rebind, and executeBindings lowers it. Both run under the instance lock so
 * hasPendingBindings reads a consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DialogDateSelectBindingImpl extends DialogDateSelectBinding {

    /**
     * View id to slot number, 1 to 4; the text holds slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Any variable id is reported as set, and nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298106, 1);
        sViewsWithIds.put(2131296520, 2);
        sViewsWithIds.put(2131296841, 3);
        sViewsWithIds.put(2131296846, 4);
    }

    public DialogDateSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The text in slot 1 is looked up last, since titleText is the final parameter.
        this(bindingComponent, root, (DateWheelLayout) root.findViewById(2131296520), (AppCompatImageView) root.findViewById(2131296841), (AppCompatImageView) root.findViewById(2131296846), (TextView) root.findViewById(2131298106));
    }

    public DialogDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, DateWheelLayout dateWheelLayout, AppCompatImageView cancelImage, AppCompatImageView confirmImage, TextView titleText) {
        super(bindingComponent, root, dateWheelLayout, cancelImage, confirmImage, titleText);
    }
    /**
     * Set to 1 by invalidateAll, reset to 0 by executeBindings.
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
        // The flag was raised above, so the scheduled pass has work to clear.
        requestRebind();
    }
}
