// Replaces the lunar-calendar library's Julian day value; the conversion back to a date is handed on
// to cn.6tail lunar (com.nlf.calendar).
package julian;

import com.nlf.calendar.Solar;

import solar.CalendarDate;

public class JulianDay {

    public double value;

    /** @return the date of the day this value falls in */
    public CalendarDate toCalendarDate() {
        Solar solar = Solar.fromJulianDay(value);
        return CalendarDate.fromYmd(solar.getYear(), solar.getMonth(), solar.getDay());
    }
}
