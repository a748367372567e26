package app.util;

import android.media.AudioRecord;

import bean.UnitItem;

import solar.CalendarDate;

import unit.UnitCategory;

/**
 * Shared static helpers and state of the app's tools (units, dates, the decibel meter).
 */
public class ToolHelper {

    /**
     * The decibel meter's running measurement: DecibelMeterFragment sets it up, the worker
     * DecibelMeterWorker(1) keeps it. The microphone recorder, the measuring screen (a
     * DecibelMeterHolder), whether measuring is on, the lowest and highest level and the sum and count
     * of the levels (for the average).
     */
    public static AudioRecord sAudioRecord;
    public static Object sMeterHolder;
    /**
     * Volatile because the worker thread reads it while another thread switches measuring on or
     * off.
     */
    public static volatile boolean sMeasuring;
    public static double sMinLevel;
    public static double sMaxLevel;
    public static double sLevelSum;
    public static int sLevelCount;

    /**
     * Starts the category's units afresh (see util.DialogHelper.resetUnits) and returns its base unit,
     * the one a converter page starts on; null for a category without units.
     */
    public static UnitItem getUnitDefault(UnitCategory category) {
        for (UnitItem unit : util.DialogHelper.resetUnits(category)) {
            // Exact comparison picks the first unit with rate 1 and offset 0. If a category has
            // none, the result is null.
            if (unit.rate == 1 && unit.offset == 0) {
                return unit;
            }
        }
        return null;
    }

    /** @return today's date: a loan page's start date until one is picked */
    public static CalendarDate getCurrentDate() {
        return util.DialogHelper.getToday();
    }
}
