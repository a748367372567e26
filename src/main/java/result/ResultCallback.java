package result;

/**
 * Answer of a request: whether it worked, a message, and the data it brought (null on failure).
 */
public interface ResultCallback {

    /**
     * data is null when isSuccess is false.
     */
    void onResult(boolean isSuccess, String msg, Object data);
}
