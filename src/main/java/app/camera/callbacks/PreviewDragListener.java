package app.camera.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;

/**
 * Lets the watermark be dragged inside the camera container by moving it the finger's
 * raw-coordinate delta on each move event.
 */
public final class PreviewDragListener implements View.OnTouchListener {
    public final CameraActivity activity;
    public float lastX;
    public float lastY;

    public PreviewDragListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float f;
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Using raw screen coordinates keeps the
        // deltas correct while the view itself moves.
        int action = motionEvent.getAction();
        if (action == 0) {
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
        } else if (action == 2) {
            float rawX = motionEvent.getRawX() - this.lastX;
            float rawY = motionEvent.getRawY() - this.lastY;
            CameraActivity cameraActivity = this.activity;
            float left = ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getLeft() + rawX;
            float top = ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getTop() + rawY;
            // Cancel movement along an axis that would push the view outside its container
            if (left < 0.0f || left > ((ActivityCkCameraBinding) cameraActivity.mDataBinding).cameraContainer.getWidth() - ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getWidth()) {
                rawX = 0.0f;
            }
            if (top < 0.0f || top > ((ActivityCkCameraBinding) cameraActivity.mDataBinding).cameraContainer.getHeight() - ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.getHeight()) {
                f = 0.0f;
            } else {
                f = rawY;
            }
            ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.offsetLeftAndRight((int) rawX);
            ((ActivityCkCameraBinding) cameraActivity.mDataBinding).watermarkView.offsetTopAndBottom((int) f);
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
        }
        // Consuming every event is needed to keep receiving the move events that follow the down
        // event.
        return true;
    }
}
