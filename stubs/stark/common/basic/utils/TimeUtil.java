// Stand-in for the vendor base library's time formatting helper (stark.common.basic.utils.TimeUtil);
// written from its callers: a duration in milliseconds shown as minutes and seconds.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * "mm:ss" for a duration in milliseconds; minutes are not folded into hours (90 min reads
     * "90:00").
     */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
