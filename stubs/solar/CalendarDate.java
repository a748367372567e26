// Replaces the lunar-calendar library's solar (Gregorian) date. Its callers named it solar., date.,
// calendar. and S0.CalendarDate; they all use this one now. The conversions are handed on to
// cn.6tail lunar (com.nlf.calendar).
package solar;

import com.nlf.calendar.Solar;

import julian.JulianDay;
import lunar.LunarDate;
import lunar.LunarInfo;

public class CalendarDate {

    private final Solar solar;

    private CalendarDate(Solar solar) {
        this.solar = solar;
    }

    public static CalendarDate fromYmd(int year, int month, int day) {
        return new CalendarDate(Solar.fromYmd(year, month, day));
    }

    public int getYear() {
        return solar.getYear();
    }

    /** @return the day of the week, shown after 星期 */
    public WeekInfo getWeek() {
        return new WeekInfo(solar.getWeek());
    }

    /** @return the Julian day at this date's midnight */
    public JulianDay toJulianDay() {
        JulianDay julianDay = new JulianDay();
        julianDay.value = solar.getJulianDay();
        return julianDay;
    }

    public LunarDate toLunarDate() {
        return new LunarDate(solar);
    }

    /** @return the lunar month name and the lunar day, for example 正月 and 廿一 */
    public LunarInfo getLunarInfo() {
        return new LunarInfo(solar.getLunar());
    }

    /** @return the full lunar date, for example 二〇二四年正月廿一 */
    public String getLabel() {
        return solar.getLunar().toString();
    }

    /** @return the date as yyyy-MM-dd */
    @Override
    public String toString() {
        return solar.toYmd();
    }
}
