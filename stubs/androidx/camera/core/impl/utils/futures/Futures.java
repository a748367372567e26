// Stand-in for CameraX's Futures (androidx.camera.core.impl.utils.futures), for the static that
// app.camera.callbacks.ForwardingListener calls (nothing in this program reaches it): propagate(source,
// completer) resolves the completer's future from the source future; the stand-in futures.SourceFuture holds no
// value, so it is resolved with null.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.SourceFuture;

public class Futures {

    public static Object propagate(SourceFuture<?> source, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "SourceFuture[" + source + "]";
    }
}
