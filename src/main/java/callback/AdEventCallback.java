package callback;

/**
 * Receives the entry picked in TextSelectDialog: its position and its text.
 */
public interface AdEventCallback {

    void onSelect(int position, String text);
}
