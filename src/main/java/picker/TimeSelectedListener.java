package picker;

/**
 * Hears the hour, minute and second a time wheel settles on.
 */
public interface TimeSelectedListener {

    /**
     * The three units arrive separately, not as a total of seconds.
     */
    void onTimeSelected(int hour, int minute, int second);
}
