/*
 * Lets the user drag the watermark view inside the camera container. Each move event shifts the
 * view's layout position by the finger's movement since the previous event, and the view is kept
 * within the container bounds.
 */
package app.camera.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class PreviewDragListener implements View.OnTouchListener {
    public final CameraActivity activity;
    /**
     * Raw screen position of the previous event; it is set on DOWN and after every MOVE, so each
     * move applies only the new delta.
     */
    public float lastX;
    public float lastY;

    public PreviewDragListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Using raw screen coordinates keeps the deltas correct while the view itself moves.
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float rawX = motionEvent.getRawX() - this.lastX;
            float rawY = motionEvent.getRawY() - this.lastY;
            float left = activity.mDataBinding.watermarkView.getLeft() + rawX;
            float top = activity.mDataBinding.watermarkView.getTop() + rawY;
            // Cancel movement along an axis that would push the view outside its container
            if (left < 0.0f || left > activity.mDataBinding.cameraContainer.getWidth() - activity.mDataBinding.watermarkView.getWidth()) {
                rawX = 0.0f;
            }
            if (top < 0.0f || top > activity.mDataBinding.cameraContainer.getHeight() - activity.mDataBinding.watermarkView.getHeight()) {
                rawY = 0.0f;
            }
            // Offsets change left and top directly; these are what the next event reads, and what
            // onPictureTaken reads to compute the watermark fractions.
            activity.mDataBinding.watermarkView.offsetLeftAndRight((int) rawX);
            activity.mDataBinding.watermarkView.offsetTopAndBottom((int) rawY);
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
        }
        // Returning true consumes every event, including DOWN, so the view keeps receiving the
        // MOVE events of the gesture.
        return true;
    }
}
