package viewclick;

/**
 * Marker for click callbacks that CallbackDispatcher takes part in.
 */
public interface ViewClickListener {
}
