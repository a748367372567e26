// Stand-in for the date picker library's date formatter with units (UnitDateFormatter): the year,
// month and day wheels write their values with their Chinese units.
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {

    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
