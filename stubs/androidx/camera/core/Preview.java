// Stand-in for CameraX's Preview use case (androidx.camera.core): the camera picture goes to its surface
// provider (a PreviewView).
package androidx.camera.core;

public class Preview {

    public SurfaceProvider surfaceProvider;

    /**
     * This only stores the provider, unlike CameraX, which sends it surface requests once the
     * preview is bound.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where the preview is shown. */
    public interface SurfaceProvider {
    }

    public static class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
