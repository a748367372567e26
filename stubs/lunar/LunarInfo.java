// Replaces the lunar-calendar library's lunar month-and-day value (its callers named it
// Q0.LunarInfo); the names come from cn.6tail lunar (com.nlf.calendar).
package lunar;

import com.nlf.calendar.Lunar;

public class LunarInfo {

    /** The lunar month, for example 正月 or 闰二月. */
    public final LunarName lunarName;
    private final String label;

    public LunarInfo(Lunar lunar) {
        this.lunarName = new LunarName(lunar.getMonthInChinese() + "月");
        this.label = lunar.getDayInChinese();
    }

    /** @return the lunar day, for example 初一 or 廿一 */
    public String getLabel() {
        return label;
    }
}
