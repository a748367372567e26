// Stand-in for the WheelPicker library's DateWheelLayout: three number wheels (year, month, day)
// kept inside a date range (setRange).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

public class DateWheelLayout extends LinearLayout {

    public final NumberPicker yearWheel;
    public final NumberPicker monthWheel;
    public final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        setRange(startValue, endValue, DateEntity.today());
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> select(yearWheel.getValue(),
                monthWheel.getValue(), dayWheel.getValue()));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Sets the range of the wheels and selects the default date, kept inside the range. */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        startValue = start;
        endValue = end;
        // A null start, end or default value throws here, where the library puts in defaults.
        select(defaultValue.year, defaultValue.month, defaultValue.day);
    }

    private void select(int year, int month, int day) {
        setWheelRange(yearWheel, startValue.year, endValue.year, year);
        year = yearWheel.getValue();
        setWheelRange(monthWheel, year == startValue.year ? startValue.month : 1,
                year == endValue.year ? endValue.month : 12, month);
        month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == startValue.year && month == startValue.month;
        boolean endMonth = year == endValue.year && month == endValue.month;
        setWheelRange(dayWheel, startMonth ? startValue.day : 1, endMonth ? Math.min(endValue.day, lastDay) : lastDay, day);
    }

    private static void setWheelRange(NumberPicker wheel, int min, int max, int value) {
        // Widening first keeps min <= max at every step.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    /** @param dateMode 0 year-month-day, 1 year-month, 2 month-day, -1 no wheel */
    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 0 || dateMode == 1 ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(dateMode == -1 ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(dateMode == 0 || dateMode == 2 ? View.VISIBLE : View.GONE);
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
