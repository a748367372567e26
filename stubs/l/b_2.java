// Stand-in for the date picker library's obfuscated date value (l.b_2): a year, month and day.
package l;

import java.util.Calendar;

public class b_2 {

    public int year;
    public int month;
    public int day;

    /** @return the date year-month-day (month 1 to 12) */
    public static b_2 a(int year, int month, int day) {
        b_2 date = new b_2();
        date.year = year;
        date.month = month;
        date.day = day;
        return date;
    }

    /** @return today */
    public static b_2 p() {
        return b(Calendar.getInstance());
    }

    /** @return the date of the calendar */
    public static b_2 b(Calendar calendar) {
        return a(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
