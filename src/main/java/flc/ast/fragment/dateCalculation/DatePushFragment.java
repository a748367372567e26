/*
 * Shows a date moved by a signed number of days, together with its calendar details. getInstance
 * stores the base date and the offset in the arguments. initView reads them back and writes a line
 * such as "date plus N days". It then turns the yyyy-MM-dd string into a Julian day value, adds
 * the offset, converts the result back to a calendar date and binds it. It also builds a text line
 * from the date's label, the stem-branch year name, the month attribute name and the lunar
 * summary.
 */
package flc.ast.fragment.dateCalculation;

import lunar.EarthlyBranches;
import lunar.HeavenlyStems;
import lunar.LunarDate;

import julian.JulianDay;

import solar.CalendarDate;

import android.os.Bundle;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.FragmentDatePushBinding;

import java.util.Calendar;

import stark.common.basic.base.BaseNoModelFragment;

public class DatePushFragment extends BaseNoModelFragment<FragmentDatePushBinding>
{
    /**
     * Argument keys that getInstance writes and initView reads back.
     */
    public static final String sDate = "date";
    public static final String sOffsetDays = "offsetDays";

    public static DatePushFragment getInstance(String date, int offsetDays)
    {
        DatePushFragment fragment = new DatePushFragment();
        Bundle args = new Bundle();
        args.putString(sDate, date);
        args.putInt(sOffsetDays, offsetDays);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate()
    {
        return R.layout.fragment_date_push;
    }

    @Override
    public void initView()
    {
        // Without arguments, initView returns before anything is set, so the layout keeps its
        // default text.
        if (getArguments() == null)
        {
            return;
        }
        String date = getArguments().getString(sDate);
        int offsetDays = getArguments().getInt(sOffsetDays);
        String dateStr;
        // An offset of zero takes the negative branch and is shown as 0, since -0 is 0.
        if (offsetDays > 0)
        {
            dateStr = getString(R.string.date_offset_pos, date, offsetDays);
        } else
        {
            dateStr = getString(R.string.date_offset_neg, date, -offsetDays);
        }
        mDataBinding.dateResult.dateText.setText(dateStr);
        // The string is parsed in the default time zone, and the Calendar reads the fields back in
        // that same zone. Calendar.MONTH counts from zero, which is why 1 is added below.
        long milliseconds = TimeUtils.string2Millis(date, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        CalendarDate calendarDate =
                CalendarDate.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // The offset is added straight to the day count, so an offset of 3 adds 3.0 to the value,
        // whatever month or year boundary it crosses.
        double julianDayValue = calendarDate.toJulianDay().value + offsetDays;
        JulianDay julianDay = new JulianDay();
        julianDay.value = julianDayValue;
        CalendarDate calendarDateNew = julianDay.toCalendarDate();
        mDataBinding.setDateInfo(calendarDateNew);
        LunarDate lunarDate = calendarDateNew.toLunarDate();
        // Cycle index of the lunar year, wrapped into the array bounds
        int cycleIndex = (lunarDate.lunarMonth.lunarYear.year - 4) % HeavenlyStems.NAMES.length;
        // Java's % keeps the sign of the dividend, so a lunar year before 4 gives a negative
        // remainder. Adding the array length wraps it into range, so -3 becomes length - 3.
        if (cycleIndex < 0)
        {
            cycleIndex += HeavenlyStems.NAMES.length;
        }
        // floorMod does the same wrap for the branch index, so it never comes out negative.
        int branchIndex = Math.floorMod(lunarDate.lunarMonth.lunarYear.year - 4, EarthlyBranches.NAMES.length);
        StringBuilder sb = new StringBuilder();
        sb.append(calendarDateNew.getLabel()).append(" | ");
        sb.append(HeavenlyStems.NAMES[cycleIndex]).append(EarthlyBranches.NAMES[branchIndex]).append(getString(R.string.year)).append("  ");
        sb.append(lunarDate.lunarMonth.attribute.getName()).append(getString(R.string.constellation)).append("  ");
        sb.append(lunarDate.getSummary());
        mDataBinding.dateText.setText(sb.toString());
    }

    @Override
    public void initData()
    {

    }
}
