// Stand-in for CameraX's Camera (androidx.camera.core; CameraX is not served in a usable version here):
// a camera bound by ProcessCameraProvider, giving its CameraControl.
package androidx.camera.core;

public class Camera {

    private final CameraControl mCameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return mCameraControl;
    }
}
