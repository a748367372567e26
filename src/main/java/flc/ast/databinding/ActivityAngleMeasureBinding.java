package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;

/**
 * A binding with no variables for the angle measure: the camera preview, the protractor dial (the
 * view dragged on), its pointer, the back image and the angle text.
 */
public abstract class ActivityAngleMeasureBinding extends ViewDataBinding {

    public final CameraView cameraView;

    public final FrameLayout dialView;

    public final RoundImageView pointerView;

    public final AppCompatImageView ivBack;

    public final AppCompatTextView titleText;

    /**
     * Gets every view ready-made and looks nothing up itself.
     */
    public ActivityAngleMeasureBinding(DataBindingComponent bindingComponent, View root,
        CameraView cameraView, FrameLayout dialView, RoundImageView pointerView,
        AppCompatImageView ivBack, AppCompatTextView titleText) {
        // Zero local fields are observed.
        super((Object) bindingComponent, root, 0);
        // The fields are final, so the set of views is fixed once built; a view added to the
        // layout needs a new constructor parameter.
        this.cameraView = cameraView;
        this.dialView = dialView;
        this.pointerView = pointerView;
        this.ivBack = ivBack;
        this.titleText = titleText;
    }
}
