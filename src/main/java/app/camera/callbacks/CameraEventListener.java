/*
 * Forwards camera lifecycle and capture events from the camera view library to an activity, chosen
 * by kind. Kind 0 treats the activity as CameraActivity and handles each event inline. It clears
 * the stored options on close or error and toggles the recording UI. It also hands picture and
 * video results to the preview screens through static fields before starting them. Any other kind
 * casts to BaseCameraViewActivity and calls its method of the same name. The cast happens per
 * event, so the activity given at construction must match its kind.
 */
package app.camera.callbacks;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class CameraEventListener extends CameraListener {
    public final int kind;
    /**
     * Held as the shared base type; each callback casts it to CameraActivity for kind 0 or
     * BaseCameraViewActivity otherwise, so a wrong type surfaces as a ClassCastException at the
     * first event.
     */
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraClosed() {
        switch (this.kind) {
            // Close and error both clear mCameraOptions for kind 0, so either one leaves
            // CameraActivity without options until the field is set again.
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onCameraClosed();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraError(CameraException cameraException) {
        switch (this.kind) {
            case 0:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onCameraError(cameraException);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onCameraOpened(CameraOptions cameraOptions) {
        switch (this.kind) {
            case 0:
                ((CameraActivity) this.activity).updateOnCameraOpened(cameraOptions);
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onCameraOpened(cameraOptions);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onPictureTaken(PictureResult pictureResult) {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // Pass the visible watermark's relative position and snapshot to the preview screen
                if (cameraActivity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                    // Dividing by the container size turns pixel offsets into fractions that do
                    // not depend on resolution; for example, a watermark 270 px from the left of a
                    // 1080 px container gives 0.25. The 1.0f factor forces float division, which
                    // would otherwise truncate to 0.
                    float left = (cameraActivity.mDataBinding.watermarkView.getLeft() * 1.0f) / cameraActivity.mDataBinding.cameraContainer.getWidth();
                    float top = (cameraActivity.mDataBinding.watermarkView.getTop() * 1.0f) / cameraActivity.mDataBinding.cameraContainer.getHeight();
                    // The rates and bitmap are written only while the watermark is visible;
                    // otherwise these static fields keep whatever they held before.
                    PicPreviewActivity.watermarkLeftRate = left;
                    PicPreviewActivity.watermarkTopRate = top;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraActivity.mDataBinding.watermarkView);
                }
                // Results reach the preview screen through static fields rather than the intent,
                // so each must be set before startActivity runs.
                PicPreviewActivity.sPicResult = pictureResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onPictureTaken(pictureResult);
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingEnd() {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // Undoes the recording UI: swaps the shutter image back, shows the top options,
                // and hides and stops the timer.
                cameraActivity.mDataBinding.shootBar.shootButton.setImageResource(2131231317);
                cameraActivity.mDataBinding.topBar.optionsView.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.recordTimeView.setVisibility(View.GONE);
                cameraActivity.stopRecordTime();
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingEnd();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingStart() {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.mDataBinding.shootBar.shootButton.setImageResource(2131231318);
                cameraActivity.mDataBinding.topBar.optionsView.setVisibility(View.INVISIBLE);
                cameraActivity.mDataBinding.recordTimeView.setVisibility(View.VISIBLE);
                // Recording start also hides panelView, and recording end does not show it again.
                cameraActivity.mDataBinding.panelView.setVisibility(View.GONE);
                cameraActivity.startRecordTime();
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingStart();
                return;
        }
    }

    @Override // com.otaliastudios.cameraview.CameraListener
    public final void onVideoTaken(VideoResult videoResult) {
        switch (this.kind) {
            case 0:
                VideoPreviewActivity.sVideoResult = videoResult;
                ((CameraActivity) this.activity).startActivity(VideoPreviewActivity.class);
                return;
            default:
                ((BaseCameraViewActivity) this.activity).onVideoTaken(videoResult);
                return;
        }
    }
}
