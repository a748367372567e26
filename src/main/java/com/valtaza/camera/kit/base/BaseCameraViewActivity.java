package com.valtaza.camera.kit.base;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the camera kit's camera screens (not part of this app's pages): the camera events its
 * subclasses handle.
 */
public abstract class BaseCameraViewActivity extends BaseNoModelActivity {

    /** Accepts picture sizes no wider than the limit. */
    public static boolean acceptsSize(int limit, Size size) {
        // Only the width counts and the limit is inclusive: with 1920, width 1920 passes, 1921
        // fails, any height.
        return size.getWidth() <= limit;
    }

    /**
     * Each camera event below is a no-op here, so a subclass reacts only to those it overrides.
     */
    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
