/*
 * Drives the date calculation page as a user would. Each test starts the main screen and follows
 * the calculator tab to the page, picks a start date in the wheel dialog and a direction in the
 * popup list, types a day count, presses calculate and reads the result child fragment's texts.
 * Every helper runs the main looper after its clicks, because dialogs, fragment commits and the
 * result refresh are posted rather than done at once. A separate helper starts the result fragment
 * directly with a date and an offset, so the lunar year label can be checked around year
 * boundaries.
 */
package flc.ast.fragment.dateCalculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentDatePushBindingImpl;
import flc.ast.dialog.DateSelectDialog;

/**
 * Robolectric runs the app's real activities, fragments and dialogs on the JVM, with a main looper
 * that only advances when a test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class DateCalculationTest {

    private static void idle() {
        // Runs every task queued on the main looper, such as fragment transactions and dialog
        // shows posted by the clicks before it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Start screen -> calculator tab -> date calculation button -> the opened page. */
    private static DateCalculationFragment openPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCalculator).performClick();
        main.findViewById(0x7f09024c).performClick();
        // Robolectric only records the started intent, so the test takes it and builds the page's
        // activity from it itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DateCalculationFragment) {
                return (DateCalculationFragment) fragment;
            }
        }
        // Reached when no attached fragment is a DateCalculationFragment, turning a wrong
        // navigation path into a plain test failure.
        throw new AssertionError("date calculation page not shown");
    }

    private static void pickDate(DateCalculationFragment page, int year, int month, int day) {
        page.mDataBinding.p1.performClick();
        idle();
        // The latest dialog is taken to be the one this click opened; the cast fails if another
        // dialog was shown after it.
        DateSelectDialog dialog = (DateSelectDialog) ShadowDialog.getLatestDialog();
        DateWheelLayout wheel = dialog.mDataBinding.dateWheelLayout;
        // The values go straight into the wheels instead of scrolling them; month and day are
        // calendar numbers, so 2, 28 means 28 February.
        wheel.yearWheel.setValue(year);
        wheel.monthWheel.setValue(month);
        wheel.dayWheel.setValue(day);
        dialog.mDataBinding.ivConfirm.performClick();
        idle();
        // The confirm click must close the dialog, otherwise the picked date was not accepted.
        assertFalse(dialog.isShowing());
    }

    private static void pickDirection(DateCalculationFragment page, int position) {
        page.mDataBinding.tvDirection.performClick();
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView list = popup.findViewById(R.id.rvTextSelect);
        // The row must already be laid out, since findViewHolderForAdapterPosition gives null for
        // an unbound row; position 0 is the after entry and 1 the before entry, as the tests'
        // assertions show.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static FragmentDatePushBindingImpl result(DateCalculationFragment page) {
        // The result lives in a DatePushFragment in the page's child fragment manager, in the
        // container with layoutSecond's id.
        DatePushFragment push = (DatePushFragment) page.getChildFragmentManager()
                .findFragmentById(page.mDataBinding.layoutSecond.getId());
        return (FragmentDatePushBindingImpl) push.mDataBinding;
    }

    @Test
    public void datePlusDaysFromStartScreen() {
        DateCalculationFragment page = openPage();
        pickDate(page, 2024, 2, 28);
        assertEquals("2024-02-28星期三", page.mDataBinding.p1.getText().toString());
        pickDirection(page, 0);
        assertEquals("之后", page.mDataBinding.tvDirection.getText().toString());
        page.mDataBinding.etInput.setText("2");
        page.mDataBinding.btnCalculate.performClick();
        idle();

        FragmentDatePushBindingImpl result = result(page);
        assertEquals("2024-02-28 之后 2 天", result.dateResult.dateText.getText().toString());
        // Two days after 2024-02-28 crosses the leap day: the 29th is one day on, 1 March is two.
        assertEquals("2024-03-01", result.tvDate.getText().toString());
        assertEquals("正月廿一  星期五", result.tvDateWeek.getText().toString());
        assertEquals("二〇二四年正月廿一 | 甲辰年  双鱼座  甲子日", result.dateText.getText().toString());
    }

    @Test
    public void beforeGoesBackAcrossTheLeapDayAndEmptyCountStays() {
        DateCalculationFragment page = openPage();
        // On opening, the page calculates at once with no day count: today, 0 days on.
        assertEquals(LocalDate.now().toString(), result(page).tvDate.getText().toString());

        pickDate(page, 2024, 3, 1);
        pickDirection(page, 1);
        // The before direction is kept in the view's tag as -1. Counted back 366 days from
        // 2024-03-01 lands on 2023-03-01, because the span includes 29 February 2024.
        assertEquals(-1, page.mDataBinding.tvDirection.getTag());
        page.mDataBinding.etInput.setText("366");
        page.mDataBinding.btnCalculate.performClick();
        idle();
        FragmentDatePushBindingImpl result = result(page);
        assertEquals("2024-03-01 之前 366 天", result.dateResult.dateText.getText().toString());
        assertEquals("2023-03-01", result.tvDate.getText().toString());

        // An empty count counts as zero days, so the result shows the chosen date itself instead
        // of keeping the earlier 2023-03-01.
        page.mDataBinding.etInput.setText("");
        page.mDataBinding.btnCalculate.performClick();
        idle();
        assertEquals("2024-03-01", result(page).tvDate.getText().toString());
    }

    /** Opens the result page on its own, as goTo would, for a date and a day offset. */
    private static String yearLabelOf(String date, int offsetDays) {
        Bundle args = new Bundle();
        args.putString(DatePushFragment.sDate, date);
        args.putInt(DatePushFragment.sOffsetDays, offsetDays);
        // The content extra names the fragment class that BaseWithFragmentActivity hosts, the same
        // extra the tools tests read back.
        Intent intent = new Intent().putExtra("content", DatePushFragment.class).putExtras(args);
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        idle();
        TextView dateText = activity.findViewById(R.id.dateText);
        // dateText reads the lunar date, then " | ", then space-separated labels. For example,
        // "二〇二四年正月廿一 | 甲辰年  双鱼座  甲子日" keeps "甲辰年  双鱼座  甲子日" after the bar, and its first word
        // "甲辰年" is the year label.
        return dateText.getText().toString().split(" \\| ")[1].split(" ")[0];
    }

    @Test
    public void yearLabelIsStemAndBranchOfTheLunarYear() {
        // The lunar year 2024 (甲辰) starts on 2024-02-10; the days before still belong to 癸卯.
        assertEquals("癸卯年", yearLabelOf("2023-12-31", 1));
        // The label follows the date after the offset: 2023-12-31 plus one day is still 癸卯, and so
        // is 2024-02-09 with no offset. One day further is 2024-02-10, the first day of 甲辰.
        assertEquals("癸卯年", yearLabelOf("2024-02-09", 0));
        assertEquals("甲辰年", yearLabelOf("2024-02-09", 1));
        // A full 60-year cycle later the label comes round again.
        assertEquals("甲辰年", yearLabelOf("1964-02-13", 0));
        assertEquals("庚子年", yearLabelOf("2020-06-01", 0));
    }
}
