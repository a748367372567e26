package flc.ast.fragment.dateCalculation;

import util.DialogHelper;

import solar.CalendarDate;

import app.callbacks.CallbackDispatcher;
import app.task.FragmentRunnable;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import flc.ast.R;
import flc.ast.databinding.FragmentDateCalculationBinding;
import flc.ast.dialog.DateSelectDialog;
import flc.ast.dialog.TextSelectDialog;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Date calculation: a start date (p1, its tag holds the CalendarDate), a direction (tvDirection, its
 * tag is 1 for after and -1 for before) and a number of days; the result page goes into layoutSecond.
 */
public class DateCalculationFragment extends BaseNoModelFragment<FragmentDateCalculationBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_date_calculation;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener, so clicks arrive in onClickCallback.
        mDataBinding.setClickListener(this);
        // Starts from today, counting forward.
        new CallbackDispatcher(mDataBinding.p1, 26).onSelectDate(DialogHelper.getToday());
        // Calculate casts this tag to int, so it must be set here before the first tap.
        mDataBinding.tvDirection.setTag(1);
        // Shows today's result once the page is laid out.
        mDataBinding.getRoot().post(new FragmentRunnable(this, 21));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // The dialog opens on the date in p1's tag. The picked date returns through dispatcher
        // kind 26, the same path that set today's date.
        if (v == mDataBinding.p1) {
            new DateSelectDialog(mContext, new CallbackDispatcher(v, 26)).show((CalendarDate) v.getTag());
        } else if (v == mDataBinding.tvDirection) {
            TextSelectDialog dialog = new TextSelectDialog(mContext);
            // Preselects the current direction by matching its displayed text.
            dialog.setDefaultSel(mDataBinding.tvDirection.getText().toString());
            dialog.setData(new int[]{R.string.date_after, R.string.date_before});
            // The choice goes to dispatcher kind 21 on this fragment, the same kind the first
            // result is posted with.
            dialog.setListener(new CallbackDispatcher(this, 21));
            // Destroyed on dismiss, so each tap builds a fresh dialog.
            new XPopup.Builder(mContext)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .isDestroyOnDismiss(true)
                    .atView(v)
                    .asCustom(dialog).show();
        } else if (v == mDataBinding.btnCalculate) {
            // An empty day count counts as 0 days.
            String input = mDataBinding.etInput.getText().toString();
            // Integer.parseInt throws NumberFormatException for text that is not an int, including
            // digits beyond int range.
            int days = TextUtils.isEmpty(input) ? 0 : Integer.parseInt(input);
            // Sign times days is the offset passed on: "before" with 30 days gives -30.
            int sign = (int) mDataBinding.tvDirection.getTag();
            String date = mDataBinding.p1.getTag().toString();
            FragmentUtils.replace(getChildFragmentManager(), DatePushFragment.getInstance(date, sign * days),
                    mDataBinding.layoutSecond.getId());
        }
    }
}
