package app.camera.callbacks;

/**
 * Marker for the selection callbacks ForwardingListener takes part in.
 */
public interface SelectionListener {
}
