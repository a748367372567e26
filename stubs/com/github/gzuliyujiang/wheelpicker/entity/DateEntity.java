// Stand-in for the date picker library's date value (DateEntity): a year, month and day.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {

    public int year;
    public int month;
    public int day;

    /** @return the date year-month-day (month 1 to 12) */
    public static DateEntity target(int year, int month, int day) {
        DateEntity date = new DateEntity();
        date.year = year;
        date.month = month;
        date.day = day;
        return date;
    }

    /** @return today */
    public static DateEntity today() {
        return target(Calendar.getInstance());
    }

    /** @return the date of the calendar */
    public static DateEntity target(Calendar calendar) {
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
