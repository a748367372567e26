/*
 * Shows a date wheel anchored to the bottom of the screen, with a header label showing a date and
 * its weekday. On confirm it reads the year, month and day from the wheel, builds a CalendarDate,
 * hands it to the listener, updates the label and dismisses. On cancel it only dismisses.
 * setDefTime parses a yyyy-MM-dd string, or falls back to today, to choose the selected day. Each
 * show overload calls show() first and only then changes the wheel's selection or mode.
 */
package flc.ast.dialog;

import util.DialogHelper;

import callback.ViewPostTask;
import callback.ISelectDateListener;

import solar.CalendarDate;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.DialogDateSelectBinding;

import java.util.Calendar;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import stark.common.basic.base.BaseSmartDialog;

public class DateSelectDialog extends BaseSmartDialog<DialogDateSelectBinding> implements View.OnClickListener {

    /**
     * May be null. In that case confirming does nothing and the dialog stays open.
     */
    private final ISelectDateListener mListening;

    public DateSelectDialog(@NonNull Context context, ISelectDateListener listener) {
        super(context);
        this.mListening = listener;
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        WindowManager.LayoutParams lp = super.configWindowAttribute();
        // With bottom gravity, y is measured up from the bottom edge, so the dialog sits 32dp
        // above it; dp2px converts this to pixels for the device.
        lp.y = SizeUtils.dp2px(32.0F);
        return lp;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_select;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mDataBinding.dateWheelLayout.post(new ViewPostTask(0));

        //构造日期范围
        DateEntity startDate = DateEntity.target(2002, 1, 1);
        DateEntity endDate = DateEntity.target(2059, 12, 31);
        DateEntity currentDate = DateEntity.today();
        // The bounds are fixed, and today is the initial selection.
        mDataBinding.dateWheelLayout.setRange(startDate, endDate, currentDate);
        mDataBinding.dateWheelLayout.setDateMode(0);
        mDataBinding.dateWheelLayout.setDateFormatter(new UnitDateFormatter());

        CalendarDate calendarDate = DialogHelper.getToday();
        // The label is built from the date's string form, a fixed weekday word and getWeek().
        String select = calendarDate.toString() + "星期" + calendarDate.getWeek();
        mDataBinding.tvDate.setText(select);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The first id only dismisses, without calling the listener. The second id reads the wheel
        // and confirms.
        if (id == 2131296841) {
            dismiss();
        } else if (id == 2131296846) {
            if (mListening != null) {
                int selectedYear = mDataBinding.dateWheelLayout.getSelectedYear();
                int selectedMonth = mDataBinding.dateWheelLayout.getSelectedMonth();
                int selectedDay = mDataBinding.dateWheelLayout.getSelectedDay();
                CalendarDate calendarDate = CalendarDate.fromYmd(selectedYear, selectedMonth, selectedDay);
                mListening.onSelectDate(calendarDate);
                // The label is built from the same year, month and day that were sent to the
                // listener, so the header shows the confirmed date.
                CalendarDate calendarDate2 = CalendarDate.fromYmd(selectedYear, selectedMonth, selectedDay);
                String select = calendarDate2.toString() + "星期" + calendarDate2.getWeek();
                mDataBinding.tvDate.setText(select);
                dismiss();
            }
        }
    }

    /**
     * Replaces the wheel's range and selection. A null or empty def selects today; otherwise def
     * must follow the yyyy-MM-dd pattern.
     */
    public void setDefTime(String def) {
        //构造日期范围
        DateEntity startDate = DateEntity.target(2000, 1, 1);
        DateEntity endDate = DateEntity.target(2059, 12, 31);

        DateEntity currentDate;
        if (TextUtils.isEmpty(def)) {
            currentDate = DateEntity.today();
        } else {
            long def2 = TimeUtils.string2Millis(def, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(def2);
            // The Calendar is set from the parsed milliseconds in the default time zone, so its
            // fields are the same local date that was parsed.
            currentDate = DateEntity.target(calendar);
        }

        mDataBinding.dateWheelLayout.setRange(startDate, endDate, currentDate);

    }

    public void show(CalendarDate format) {
        // Goes through toString, so CalendarDate's string form must match yyyy-MM-dd for
        // setDefTime to parse it.
        show(format.toString());
    }

    public void show(String format) {
        show();
        setDefTime(format);
    }

    public void show(int dateMode) {
        show();
        // Sets the mode only after show(), overriding the mode set in initView when that has
        // already run.
        mDataBinding.dateWheelLayout.setDateMode(dateMode);
    }
}
