// Replaces the lunar-calendar library's day-of-week value (its callers named it N0.WeekInfo); it
// prints as the Chinese day name.
package solar;

public class WeekInfo {

    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private final int index;

    /** @param index 0 for Sunday to 6 for Saturday */
    public WeekInfo(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return NAMES[index];
    }
}
