/*
 * Collects the input for one mortgage calculation and hands it to LoanResultFragment. The
 * MortgageType argument is stored under "mode". initData creates the LoanModel with repayType 0,
 * and initView posts two MortGroupInitTask jobs and attaches input filters and listeners. Clicks
 * open pop-up selection dialogs anchored at the clicked view. The result button runs startResult,
 * which validates each visible input in turn, writes it into mLoanModel, and starts the result
 * screen with the model and the chosen start year. The static helpers let listener classes outside
 * the fragment read the model and refresh the LPR text.
 */
package flc.ast.fragment.loan;

import callbacks.AmountWatcher;
import app.callbacks.CallbackDispatcher;
import dispatch.DayCallback;

import solar.CalendarDate;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.valtaza.calculator.mortgage.model.LoanModel;

import app.loan.GroupInputListener;
import app.loan.MortGroupInitTask;
import app.loan.InterestRateListener;
import app.loan.GroupSelectListener;

import filter.DigitsInputFilter;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentMortGroupBinding;
import flc.ast.dialog.DateSelectDialog;
import flc.ast.dialog.TextSelectDialog;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.InputUnitView;

import mortgage.MortgageType;

public class GroupFragment extends BaseNoModelFragment<FragmentMortGroupBinding>
{
    /**
     * Created in initData and filled field by field in startResult; outside classes reach it
     * through getLoanModel.
     */
    private LoanModel mLoanModel;
    /**
     * A single listener instance is shared by the base rate and discount inputs.
     */
    private final InputUnitView.IListener mReference = new InterestRateListener(this);

    /**
     * The type is stored as a Serializable under the key "mode".
     */
    public static GroupFragment getInstance(MortgageType type)
    {
        GroupFragment groupFragment = new GroupFragment();
        Bundle args = new Bundle();
        args.putSerializable("mode", type);
        groupFragment.setArguments(args);
        return groupFragment;
    }

    /**
     * A static accessor that takes the fragment, so helper classes can read its private model.
     */
    public static LoanModel getLoanModel(GroupFragment fragment)
    {
        return fragment.mLoanModel;
    }

    /**
     * A static entry point to the private LPR refresh, for the same helper classes.
     */
    public static void updateLpr(GroupFragment fragment)
    {
        fragment.upDateLPR();
    }

    @Override
    public int onCreate()
    {
        return R.layout.fragment_mort_group;
    }

    @Override
    public void initData()
    {
        mLoanModel = new LoanModel();
        // In LoanResultFragment, 0 selects the equal-instalment formulas and 1 selects equal
        // principal. This matches the order of the mode dialog's options.
        mLoanModel.repayType = 0;
    }

    @Override
    public void initView()
    {
        showMode();
        mDataBinding.setClickListener(this);

        // post queues the task on the UI thread, so it runs after initView has returned and the
        // layout is in place.
        mDataBinding.layoutContent.post(new MortGroupInitTask(this, 0));
        InputFilter[] appendedInputFilters;
        // The existing filters are copied and the digits filter is added last, so filters already
        // set on the field stay in force. If getFilters returns null, the new array holds only the
        // digits filter.
        InputFilter[] arrInputFilter = mDataBinding.etPoint.getFilters();
        if (arrInputFilter != null)
        {
            appendedInputFilters = new InputFilter[arrInputFilter.length + 1];
            System.arraycopy(arrInputFilter, 0, appendedInputFilters, 0, arrInputFilter.length);
        } else
        {
            appendedInputFilters = new InputFilter[1];
        }
        appendedInputFilters[appendedInputFilters.length - 1] = new DigitsInputFilter(4);
        mDataBinding.etPoint.setFilters(appendedInputFilters);
        mDataBinding.inputBaseRate.setListener(mReference);
        mDataBinding.inputDiscount.setListener(mReference);
        mDataBinding.inputRate.setListener(new GroupInputListener(this));
        mDataBinding.etPoint.addTextChangedListener(new AmountWatcher(this, 2));
    }

    private void showMode()
    {
        // A second init task, posted on the root view with code 1.
        mDataBinding.getRoot().post(new MortGroupInitTask(this, 1));
    }

    @Override
    public void onClickCallback(View v)
    {
        super.onClickCallback(v);
        TextSelectDialog dialog = new TextSelectDialog(mContext);

        switch (v.getId())
        {
            case R.id.tv_mode:
                // The current text is preselected, so the list opens on the choice already shown.
                dialog.setDefaultSel(((TextView) v).getText().toString());
                dialog.setData(new int[]{R.string.equal_instalment, R.string.equal_principal});
                dialog.setListener(new GroupSelectListener(this, 0));
                show(v, dialog);
                break;
            case R.id.tv_rate_type:
                dialog.setDefaultSel(((TextView) v).getText().toString());
                dialog.setData(R.array.fixation_rate);
                dialog.setListener(new GroupSelectListener(this, 1));
                show(v, dialog);
                break;
            case R.id.tv_session:
                // Offers loan terms of 1 to 30 as strings.
                ArrayList<String> sessions = new ArrayList<>();
                for (int i = 1; i <= 30; i++)
                {
                    sessions.add(String.valueOf(i));
                }
                dialog.data = sessions;
                // The tag is set only once a term has been chosen, so the first opening has no
                // preselection.
                if (v.getTag() != null)
                {
                    dialog.setDefaultSel((String) v.getTag());
                }
                dialog.setListener(new DayCallback(8, this, v));
                show(v, dialog);
                break;
            case R.id.tv_date:
                DateSelectDialog dateSelectDialog = new DateSelectDialog(mContext, new CallbackDispatcher(v, 27));
                // The tag holds the chosen CalendarDate; until one is picked it is today's date.
                dateSelectDialog.show((CalendarDate) v.getTag());
                break;
            case R.id.tv_result:
                startResult();
                break;
        }
    }

    /**
     * Each dialog is anchored below its view and destroyed on dismiss. This is why onClickCallback
     * builds a new dialog on every click.
     */
    private void show(View v, TextSelectDialog dialog)
    {
        new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .isDestroyOnDismiss(true)
                .atView(v)
                .asCustom(dialog).show();
    }

    /**
     * Rejects null and empty text. Otherwise it accepts anything Float.parseFloat accepts,
     * including surrounding spaces, "1e3", "NaN" and "Infinity".
     */
    private boolean checkValid(String value)
    {
        if (TextUtils.isEmpty(value))
        {
            return false;
        }
        try
        {
            Float.parseFloat(value);
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * A view counts as shown only if it and every View ancestor are VISIBLE; an INVISIBLE or GONE
     * ancestor makes it false. The walk stops at the first parent that is not a View. Alpha and
     * size are not checked.
     */
    public static boolean isActuallyVisible(View view)
    {
        if (view == null)
        {
            return false;
        }
        if (view.getVisibility() != View.VISIBLE)
        {
            return false;
        }
        ViewParent parent = view.getParent();
        while (parent instanceof View)
        {
            View parentView = (View) parent;
            if (parentView.getVisibility() != View.VISIBLE)
            {
                return false;
            }
            parent = parentView.getParent();
        }
        return true;
    }

    private void startResult()
    {
        // Required fields are checked first. Only a field that is empty and actually shown blocks
        // the calculation, and its hint is shown as the toast.
        TextView[] arrTextViews = new TextView[]{
                mDataBinding.tvMode,
                mDataBinding.tvDate,
                mDataBinding.etPoint
        };
        for (TextView tvItem : arrTextViews)
        {
            if (TextUtils.isEmpty(tvItem.getText().toString()) && isActuallyVisible(tvItem))
            {
                ToastHelper.showShort(tvItem.getHint().toString());
                return;
            }
        }

        InputUnitView inputUnitView;
        String strInput;
        boolean isValid;

        // Each visible input is checked in turn. The first invalid one gets focus and a toast and
        // stops the method. Values written to mLoanModel before that point stay in it.
        inputUnitView = mDataBinding.inputCommercial;
        if (isActuallyVisible(inputUnitView))
        {
            strInput = inputUnitView.getInputValue();
            isValid = checkValid(strInput);
            if (!isValid)
            {
                inputUnitView.getEtInput().requestFocus();
                ToastHelper.showShort(R.string.amount_txt);
                return;
            }
            float amount = Float.parseFloat(strInput);
            mLoanModel.commercialAmount = amount;
        }

        inputUnitView = mDataBinding.inputFund;
        if (isActuallyVisible(inputUnitView))
        {
            strInput = inputUnitView.getInputValue();
            isValid = checkValid(strInput);
            if (!isValid)
            {
                inputUnitView.getEtInput().requestFocus();
                ToastHelper.showShort(R.string.amount_txt);
                return;
            }
            float amount = Float.parseFloat(strInput);
            mLoanModel.fundAmount = amount;
        }

        inputUnitView = mDataBinding.inputFundRate;
        if (isActuallyVisible(inputUnitView))
        {
            strInput = inputUnitView.getInputValue();
            isValid = checkValid(strInput);
            if (!isValid)
            {
                inputUnitView.getEtInput().requestFocus();
                ToastHelper.showShort(R.string.interest_rate_hint);
                return;
            }
            float rate = Float.parseFloat(strInput);
            mLoanModel.fundRate = rate;
        }

        // The commercial rate is the entered rate plus points / 100, so a rate of 4.2 with 30
        // points gives 4.5.
        if (isActuallyVisible(mDataBinding.layoutRate))
        {
            inputUnitView = mDataBinding.inputRate;
            strInput = inputUnitView.getInputValue();
            isValid = checkValid(strInput);
            if (!isValid)
            {
                inputUnitView.getEtInput().requestFocus();
                ToastHelper.showShort(R.string.interest_rate_hint);
                return;
            }
            float rate = Float.parseFloat(strInput);
            strInput = mDataBinding.etPoint.getText().toString();
            isValid = checkValid(strInput);
            if (!isValid)
            {
                mDataBinding.etPoint.requestFocus();
                ToastHelper.showShort(R.string.lpr_hint);
                return;
            }
            // Parsed as checkValid checked it, so any value it passes is taken.
            float points = Float.parseFloat(strInput);
            // Points are in hundredths of a percent
            mLoanModel.commercialRate = rate + points / 100.0f;
        }

        // The rate is base rate times discount, so 4.9 × 1.1 gives 5.39. It is stored in
        // commercialRate, and when both layouts are visible it replaces the value set above.
        if (isActuallyVisible(mDataBinding.layoutFund))
        {
            inputUnitView = mDataBinding.inputBaseRate;
            strInput = inputUnitView.getInputValue();
            isValid = checkValid(strInput);
            if (!isValid)
            {
                inputUnitView.getEtInput().requestFocus();
                ToastHelper.showShort(R.string.interest_rate_hint);
                return;
            }
            float baseRate = Float.parseFloat(strInput);
            inputUnitView = mDataBinding.inputDiscount;
            strInput = inputUnitView.getInputValue();
            isValid = checkValid(strInput);
            if (!isValid)
            {
                inputUnitView.getEtInput().requestFocus();
                ToastHelper.showShort(R.string.discount_hint);
                return;
            }
            float discount = Float.parseFloat(strInput);
            mLoanModel.commercialRate = baseRate * discount;
        }

        // LoanResultFragment reads the keys "data" and "start_year". The cast expects tvDate's tag
        // to hold a CalendarDate.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", mLoanModel);
        bundle.putInt("start_year", ((CalendarDate) mDataBinding.tvDate.getTag()).getYear());
        BaseWithFragmentActivity.goTo(mContext, getString(R.string.calculate_result), LoanResultFragment.class, bundle);
    }

    /**
     * Shows the rate plus points / 100, to two decimals with a percent sign, so 3.85 and 10 give
     * "3.95%". If either field does not parse, for example while it is empty, the exception is
     * caught and the previous text stays. The format uses the default locale.
     */
    private void upDateLPR()
    {
        try
        {
            String inputText = mDataBinding.inputRate.getInputValue();
            float inputVal = Float.parseFloat(inputText);
            String pointStr = mDataBinding.etPoint.getText().toString();
            float point = Float.parseFloat(pointStr);
            String resultStr = String.format("%.2f", inputVal + point / 100.0f).concat("%");
            mDataBinding.tvLprResult.setText(resultStr);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
