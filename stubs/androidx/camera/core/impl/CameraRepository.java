// Stand-in for CameraX's CameraRepository (androidx.camera.core.impl), for the static that
// app.camera.callbacks.ForwardingListener calls (nothing in this program reaches it):
// attachDeinitCompleter(repository, completer) keeps the completer that ends the repository's shutdown.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {

    /** Completed when the repository has shut down. */
    public CallbackToFutureAdapter.Completer<Void> deinitCompleter;

    public static Object attachDeinitCompleter(CameraRepository repository, CallbackToFutureAdapter.Completer<Void> completer) {
        repository.deinitCompleter = completer;
        return "CameraRepository-deinit";
    }
}
