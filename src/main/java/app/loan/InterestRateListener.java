/*
 * Recomputes the rate in tvLprResult from the base-rate and discount inputs on each change,
 * ignoring the passed text.
 */
package app.loan;

import flc.ast.fragment.loan.GroupFragment;

import stark.common.basic.view.InputUnitView;

/**
 * 个贷分组换算时，利率输入框变化监听。
 * 联动刷新计算后的利率百分比
 */
public final class InterestRateListener implements InputUnitView.IListener {

    public final GroupFragment fragment;

    public InterestRateListener(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputChange(String input) {
        try {
            final String lprStr = fragment.mDataBinding.inputBaseRate.getInputValue();
            String factorStr = fragment.mDataBinding.inputDiscount.getInputValue();
            float lprValue = Float.parseFloat(lprStr), factorValue = Float.parseFloat(factorStr);
            // E.g. base 4.9 and factor 1.0 give "4.90%"; format uses the default locale, so the
            // decimal mark can differ.
            String resultStr = String.format("%.2f", lprValue * factorValue) + "%";
            fragment.mDataBinding.tvLprResult.setText(resultStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
