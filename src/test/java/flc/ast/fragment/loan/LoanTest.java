/*
 * Tests the mortgage calculator end to end. Each test opens the main screen, follows the
 * calculator tab to the loan page, selects the tab for one loan kind and fills its inputs through
 * the views a user touches. Pressing calculate starts a separate result activity through an
 * intent, which the calculate helper builds and reads through the result fragment's binding. The
 * expected totals, payment text and per-year rows pin down the arithmetic for equal instalments
 * and for equal principal on a combined loan. The last test checks that each missing input stops
 * the calculation with a toast and starts nothing.
 */
package flc.ast.fragment.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentLoanResultBinding;
import flc.ast.databinding.FragmentMortGroupBinding;
import flc.ast.databinding.ItemLoanDetailsBindingImpl;
import flc.ast.dialog.DateSelectDialog;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        // Only the activity's top-level fragments are searched, not their children; the first
        // instance of the class is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** Start screen -> calculator tab -> mortgage button -> the loan page's tab (0 commercial, 1 fund, 2 combined). */
    private static GroupFragment openTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCalculator).performClick();
        main.findViewById(0x7f090255).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        idle();
        LoanFragment loan = find(activity, LoanFragment.class);
        // Selecting the tab has to move the view pager to the same page, which is checked before
        // the page is looked up.
        loan.mDataBinding.tabLayout.getTabAt(tab).select();
        idle();
        assertEquals(tab, loan.mDataBinding.viewPager.getCurrentItem());
        // The page is found by the tag "f" plus its position, the tag ViewPager2's
        // FragmentStateAdapter gives its pages under default item ids.
        return (GroupFragment) loan.getChildFragmentManager().findFragmentByTag("f" + tab);
    }

    private static void pickDate(GroupFragment page, int year, int month, int day) {
        page.mDataBinding.tvDate.performClick();
        idle();
        DateSelectDialog dialog = (DateSelectDialog) ShadowDialog.getLatestDialog();
        DateWheelLayout wheel = dialog.mDataBinding.dateWheelLayout;
        wheel.yearWheel.setValue(year);
        wheel.monthWheel.setValue(month);
        wheel.dayWheel.setValue(day);
        dialog.mDataBinding.ivConfirm.performClick();
        idle();
    }

    /** Opens a picker text's list and picks the entry at position. */
    private static void pick(View pickerText, int position) {
        pickerText.performClick();
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView list = popup.findViewById(R.id.rvTextSelect);
        // Scrolling first binds far rows such as position 19 of the term list, for which
        // findViewHolderForAdapterPosition would otherwise give null.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Clicks the calculate button and opens the result page it starts. */
    private static FragmentLoanResultBinding calculate(GroupFragment page) {
        page.mDataBinding.tvResult.performClick();
        idle();
        // Calculate starts another activity instead of showing the result in place, so its
        // recorded intent is built into a new BaseWithFragmentActivity.
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        idle();
        return find(activity, LoanResultFragment.class).mDataBinding;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The year list's row at position: primaryText the year, totalPaymentText the paid, secondaryText the interest. */
    private static ItemLoanDetailsBindingImpl row(FragmentLoanResultBinding result, int position) {
        result.recyclerView.scrollToPosition(position);
        idle();
        // getBinding returns the binding already attached to the row's view, typed here as the
        // item binding's Impl class.
        return DataBindingUtil.getBinding(result.recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void commercialEqualInstalmentsFromStartScreen() {
        GroupFragment page = openTab(0);
        FragmentMortGroupBinding b = page.mDataBinding;
        // only the commercial loan's inputs show on its tab
        assertTrue(GroupFragment.isActuallyVisible(b.inputCommercial));
        assertFalse(GroupFragment.isActuallyVisible(b.inputFund));
        assertFalse(GroupFragment.isActuallyVisible(b.inputFundRate));

        b.inputCommercial.setInputValue("100");
        b.etPoint.setText("25");
        assertEquals("4.90%", text(b.tvLprResult)); // LPR 4.65 + 25 points
        pickDate(page, 2024, 1, 1);
        assertEquals("2024-01-01星期一", text(b.tvDate));

        FragmentLoanResultBinding result = calculate(page);
        // Thirty years is the default term, and amounts are in units of ten thousand. 1,000,000 at
        // 4.90% is 0.4083% a month, which over 360 months gives 5307.27 a month. 360 × 5307.27 ≈
        // 1,910,617 is 191.062 in total, of which 91.062 is interest.
        assertEquals("贷款30年", text(result.tvLoanCount));
        assertEquals("100.000", text(result.tvTotalLoans));
        assertEquals("91.062", text(result.tvTotalInterest));
        assertEquals("191.062", text(result.tvTotalPay));
        assertEquals("每月月供：5307.27元", text(result.tvRepayment));
        // One row per year: a first payment on 2024-01-01 makes thirty rows, from 2024 to 2053.
        assertEquals(30, result.recyclerView.getAdapter().getItemCount());
        assertEquals("2024年", text(row(result, 0).primaryText));
        assertEquals("63687.21", text(row(result, 0).totalPaymentText));
        // The interest share is largest in the first year and falls to 1658.64 by the last, as the
        // balance shrinks.
        assertEquals("48665.62", text(row(result, 0).secondaryText));
        assertEquals("2053年", text(row(result, 29).primaryText));
        assertEquals("1658.64", text(row(result, 29).secondaryText));
    }

    @Test
    public void combinedEqualPrincipalAddsBothLoans() {
        GroupFragment page = openTab(2);
        FragmentMortGroupBinding b = page.mDataBinding;
        // Position 1 of the mode list is the equal-principal mode whose name is read back.
        pick(b.tvMode, 1);
        assertEquals("等额本金", text(b.tvMode));
        // commercial rate as base rate x factor (defaults 4.9 x 1.0), fund rate 3.25 by default
        pick(b.tvRateType, 1);
        // With this rate type the basis-points field is hidden, so the commercial rate no longer
        // comes from LPR plus points.
        assertFalse(GroupFragment.isActuallyVisible(b.etPoint));
        assertEquals("4.90%", text(b.tvLprResult));
        b.inputDiscount.setInputValue("1.1");
        // 4.9 × 1.1 = 5.39; the factor is then put back to 1.0, so the totals below use 4.90%.
        assertEquals("5.39%", text(b.tvLprResult));
        b.inputDiscount.setInputValue("1.0");
        // The term list starts at one year, so position 19 is 20 years, which sets both the term
        // and the row count.
        pick(b.tvSession, 19);
        assertEquals("20", text(b.tvSession));
        b.inputCommercial.setInputValue("100");
        b.inputFund.setInputValue("50");
        pickDate(page, 2024, 6, 1);

        FragmentLoanResultBinding result = calculate(page);
        assertEquals("贷款20年", text(result.tvLoanCount));
        // 150.000 is the sum of both amounts, 100 commercial and 50 fund.
        assertEquals("150.000", text(result.tvTotalLoans));
        // 49.204 commercial + 16.318 fund
        assertEquals("65.522", text(result.tvTotalInterest));
        // Equal principal charges interest of principal × monthly rate × (months + 1) / 2. For
        // example, 1,000,000 × 0.049 / 12 × 241 / 2 ≈ 492,041, the 49.204 above.
        assertEquals("215.522", text(result.tvTotalPay));
        // first month 8250.00 + 3437.50, decreasing by 17.01 + 5.64 each month
        assertEquals("首月月供：11687.50元，每月递减：22.66元", text(result.tvRepayment));
        assertEquals(20, result.recyclerView.getAdapter().getItemCount());
        // The first row is the first twelve payments: 12 × 11687.50 less 22.656 × 66 ≈ 138754.69.
        // Taking away 75000 of principal (12 × 6250) leaves 63754.69 of interest.
        assertEquals("138754.69", text(row(result, 0).totalPaymentText));
        assertEquals("63754.69", text(row(result, 0).secondaryText));
        assertEquals("76767.19", text(row(result, 19).totalPaymentText));
    }

    @Test
    public void emptyFieldsShowTheirHintAndStay() {
        GroupFragment page = openTab(0);
        FragmentMortGroupBinding b = page.mDataBinding;
        b.inputCommercial.setInputValue("100");
        b.etPoint.setText("25");
        // no start date picked yet
        b.tvResult.performClick();
        // Each press below leaves out exactly one required input, so each toast names the one that
        // is missing.
        assertEquals("请选择首次还款日期", ShadowToast.getTextOfLatestToast());

        pickDate(page, 2024, 1, 1);
        b.inputCommercial.setInputValue("");
        b.tvResult.performClick();
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        b.inputCommercial.setInputValue("100");
        b.etPoint.setText("");
        b.tvResult.performClick();
        assertEquals("请输入基点", ShadowToast.getTextOfLatestToast());
        // None of the rejected presses may have started the result activity.
        assertNull(shadowOf(page.requireActivity()).getNextStartedActivity());
    }
}
