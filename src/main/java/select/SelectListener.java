package select;

/**
 * Receives an entry picked from a list, such as TextSelectDialog's: its position and its text.
 */
public interface SelectListener {

    /**
     * ruler also declares a SelectListener; the import decides which one applies.
     */
    void onSelect(int position, String text);
}
