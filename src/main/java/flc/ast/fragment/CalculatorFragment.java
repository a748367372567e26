/*
 * Serves as a menu tab whose buttons each open one calculator tool (date calculation, exchange
 * rate, loan, BMI, relationship, timer) as a titled page in BaseWithFragmentActivity. initView
 * wires the layout's clicks to this fragment, and onClickCallback maps each tapped view id to the
 * fragment class to open.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentCalculatorBinding;
import flc.ast.fragment.calculator.BmiCalculatorFragment;
import flc.ast.fragment.calculator.RelationshipFragment;
import flc.ast.fragment.calculator.TimerFragment;
import flc.ast.fragment.conversion.ExchangeRateFragment;
import flc.ast.fragment.dateCalculation.DateCalculationFragment;
import flc.ast.fragment.loan.LoanFragment;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CalculatorFragment extends BaseNoModelFragment<FragmentCalculatorBinding> {

    public int onCreate() {
        return R.layout.fragment_calculator;
    }

    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.containerTop);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.containerBottom);
        // Makes this fragment the listener for the layout's click bindings, which is how taps
        // reach onClickCallback.
        mDataBinding.setClickListener(this);
    }

    @Override
    public void initData() {
    }

    public void onClickCallback(View view) {
        super.onClickCallback(view);
        // Each case opens its page with a title from a string resource; a view id with no case is
        // ignored.
        switch (view.getId()) {
            case 2131296844:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755308), DateCalculationFragment.class);
                break;
            case 2131296849:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755335), ExchangeRateFragment.class);
                break;
            case 2131296853:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755530), LoanFragment.class);
                break;
            case 2131296839:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755056), BmiCalculatorFragment.class);
                break;
            case 2131296851:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755678), RelationshipFragment.class);
                break;
            case 2131296867:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755954), TimerFragment.class);
                break;

        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
