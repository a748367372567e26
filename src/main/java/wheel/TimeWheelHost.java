package wheel;

/**
 * Formats the hour labels of a time wheel.
 */
public interface TimeWheelHost {
    /**
     * The hour arrives as an Object, so an implementation must cast it to the type its wheel
     * holds.
     */
    String formatHour(Object hour);
}
