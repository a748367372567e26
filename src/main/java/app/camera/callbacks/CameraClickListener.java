/*
 * Routes a click to one of eight CameraActivity static handlers, picked by the kind fixed at
 * construction, so one listener class serves every button on the camera screen.
 */
package app.camera.callbacks;

import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 6 go to back, flash, switch camera, shutter, filter, watermark and picture
        // mode; any other value, not only 7, falls through to video mode.
        switch (this.kind) {
            case 0:
                CameraActivity.onBackClick(this.activity, view);
                return;
            case 1:
                CameraActivity.onFlashClick(this.activity, view);
                return;
            case 2:
                CameraActivity.onSwitchCameraClick(this.activity, view);
                return;
            case 3:
                CameraActivity.onShutterClick(this.activity, view);
                return;
            case 4:
                CameraActivity.onFilterClick(this.activity, view);
                return;
            case 5:
                CameraActivity.onWatermarkClick(this.activity, view);
                return;
            case 6:
                CameraActivity.onPictureModeClick(this.activity, view);
                return;
            default:
                CameraActivity.onVideoModeClick(this.activity, view);
                return;
        }
    }
}
