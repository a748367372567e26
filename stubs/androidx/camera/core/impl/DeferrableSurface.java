// Stand-in for CameraX's DeferrableSurface (androidx.camera.core.impl), for the static that
// app.camera.callbacks.ForwardingListener calls (nothing in this program reaches it):
// attachTerminationCompleter(surface, completer) keeps the completer that marks the surface's termination.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {

    /** Completed when the surface is terminated. */
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;

    public static Object attachTerminationCompleter(DeferrableSurface surface, CallbackToFutureAdapter.Completer<Void> completer) {
        surface.terminationCompleter = completer;
        return "DeferrableSurface-termination";
    }
}
