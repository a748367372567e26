// Stand-in for CameraX's CameraControl (androidx.camera.core): with no lens to drive, it keeps the linear
// zoom last asked for (0 = widest, 1 = closest).
package androidx.camera.core;

public class CameraControl {

    /** The linear zoom last asked for. */
    public float linearZoom;

    /**
     * Clamps out-of-range values into 0..1 and returns nothing, unlike CameraX, which returns a
     * future that fails for such values.
     */
    public void setLinearZoom(float linearZoom) {
        this.linearZoom = Math.max(0f, Math.min(1f, linearZoom));
    }
}
