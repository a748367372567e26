// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle; CameraX is not served in a
// usable version here): getInstance hands out the one provider through a future; bindToLifecycle binds a
// preview to a camera for the owner's lifetime.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public class ProcessCameraProvider {

    private static final ProcessCameraProvider sInstance = new ProcessCameraProvider();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(sInstance);
        return future;
    }

    /**
     * Binds nothing and ignores its arguments, giving a fresh Camera on each call, unlike CameraX,
     * which starts the camera for the owner's lifecycle.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, Preview preview) {
        return new Camera();
    }
}
