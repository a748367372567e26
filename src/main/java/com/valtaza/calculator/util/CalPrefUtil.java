/*
 * Reads and writes boolean calculator settings in one private preferences file opened through the
 * app context that Utils holds, so Utils must be initialised before any call. A key never written
 * reads as false.
 */
package com.valtaza.calculator.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Calculator settings kept in shared preferences.
 */
public class CalPrefUtil {
    private static final String PREF_NAME = "calculator";
    private static final String KEY_SCIENCE = "science_calculator";
    private static final String KEY_VOICE = "cal_voice_enabled";

    private static SharedPreferences getPref() {
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isScienceCalculator() {
        return getPref().getBoolean(KEY_SCIENCE, false);
    }

    public static boolean isCalVoiceEnabled() {
        return getPref().getBoolean(KEY_VOICE, false);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so the
     * next isCalVoiceEnabled call already sees the new value.
     */
    public static void setCalVoiceEnabledOrNot(boolean enabled) {
        getPref().edit().putBoolean(KEY_VOICE, enabled).apply();
    }
}
