// Stand-in for WheelPicker's (gzuliyujiang) TimeWheelLayout; written from its callers: three wheels
// (hours 0-23, minutes and seconds 0-59), each followed by its label view (hourLabelView,
// minuteLabelView, secondLabelView). When the user moves a wheel, the time it settles on (selectedHour,
// selectedMinute, selectedSecond) goes to onTimeSelectedListener through FragmentRunnable's else
// branch. isHour12Mode() tells whether hours show in 12-hour form; nothing here turns that on.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

import app.task.FragmentRunnable;

import picker.TimeSelectedListener;

import timevalue.TimeValueUtil;

public class TimeWheelLayout extends LinearLayout {

    /** FragmentRunnable has no branch of its own for this type: its else branch delivers the time. */
    private static final int TIME_SELECTED = -1;

    public final TextView hourLabelView;
    public final TextView minuteLabelView;
    public final TextView secondLabelView;
    public TimeSelectedListener onTimeSelectedListener;
    public int selectedHour;
    public int selectedMinute;
    public int selectedSecond;

    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = addWheel(23);
        hourLabelView = addLabel("时");
        minuteWheel = addWheel(59);
        minuteLabelView = addLabel("分");
        secondWheel = addWheel(59);
        secondLabelView = addLabel("秒");
    }

    private NumberPicker addWheel(int max) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged());
        addView(wheel);
        return wheel;
    }

    private TextView addLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        addView(label);
        return label;
    }

    private void onWheelChanged() {
        selectedHour = hourWheel.getValue();
        selectedMinute = minuteWheel.getValue();
        selectedSecond = secondWheel.getValue();
        if (onTimeSelectedListener != null) {
            post(new FragmentRunnable(this, TIME_SELECTED));
        }
    }

    /** Whether hours are shown in 12-hour form. */
    public boolean isHour12Mode() {
        return false;
    }

    public TextView getHourLabelView() {
        return hourLabelView;
    }

    public TextView getMinuteLabelView() {
        return minuteLabelView;
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    public int getSelectedSecond() {
        return secondWheel.getValue();
    }

    /** Moves the wheels to this time without telling the listener. */
    public void setDefaultValue(TimeValueUtil value) {
        hourWheel.setValue(value.hour);
        minuteWheel.setValue(value.minute);
        secondWheel.setValue(value.second);
        selectedHour = hourWheel.getValue();
        selectedMinute = minuteWheel.getValue();
        selectedSecond = secondWheel.getValue();
    }

    public void setOnTimeSelectedListener(TimeSelectedListener listener) {
        onTimeSelectedListener = listener;
    }
}
