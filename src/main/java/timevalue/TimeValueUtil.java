package timevalue;

/**
 * A time of day (hour, minute, second) handed to a time wheel as its value.
 */
public class TimeValueUtil {

    public final int hour;
    public final int minute;
    public final int second;

    /**
     * Values are stored as given with no range check, so 25:61:99 is kept unchanged.
     */
    public TimeValueUtil(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public static TimeValueUtil of(int hour, int minute, int second) {
        return new TimeValueUtil(hour, minute, second);
    }
}
