// Stand-in for a CameraX internal future (androidx.camera.core.impl.utils.futures): a future whose
// value comes from another one; only named as a type by app/camera/callbacks/ForwardingListener.
package futures;

public class SourceFuture<V> {
}
