/*
 * Binds a screen made of a camera view, a control container, a round image, a back image and a
 * title text, each found by id under the root and passed to the superclass. The layout has no
 * variables. Binding state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;

public class ActivityAngleMeasureBindingImpl extends ActivityAngleMeasureBinding {

    /**
     * Maps each looked-up view id to its slot number, 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296448, 1);
        sViewsWithIds.put(2131296639, 2);
        sViewsWithIds.put(2131296828, 3);
        sViewsWithIds.put(2131298074, 4);
        sViewsWithIds.put(2131296829, 5);
    }

    public ActivityAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Arguments follow the parameter order, not the slot order, so the id in slot 5 becomes
        // backImage and the id in slot 4 becomes titleText.
        this(bindingComponent, root, (CameraView) root.findViewById(2131296448), (FrameLayout) root.findViewById(2131296639),
                (RoundImageView) root.findViewById(2131296828), (AppCompatImageView) root.findViewById(2131296829),
                (AppCompatTextView) root.findViewById(2131298074));
    }

    public ActivityAngleMeasureBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, FrameLayout controlContainer, RoundImageView rightImage, AppCompatImageView backImage, AppCompatTextView titleText) {
        super(bindingComponent, root, cameraView, controlContainer, rightImage, backImage, titleText);
    }
    /**
     * Nonzero while a rebind is pending; read and written only under the instance lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the pending flag.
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
        // Sets the flag first so hasPendingBindings already reports true when the rebind is
        // scheduled.
        requestRebind();
    }
}
