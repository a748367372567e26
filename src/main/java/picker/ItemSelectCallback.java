package picker;

/**
 * Told which option of a picker was chosen.
 */
public interface ItemSelectCallback {
    /**
     * position indexes the picker's options in the order they were given.
     */
    void onSelectedItem(int position);
}
