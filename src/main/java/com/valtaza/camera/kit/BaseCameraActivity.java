package com.valtaza.camera.kit;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the camera kit's screens that ask for the camera first (not part of this app's pages).
 */
public abstract class BaseCameraActivity extends AppCompatActivity {

    /** Closes the screen when the camera permission is refused. */
    public static void onCameraPermissionResult(BaseCameraActivity activity, boolean granted) {
        // A grant leaves the screen as it is; only a refusal closes it.
        if (!granted) {
            activity.finish();
        }
    }
}
