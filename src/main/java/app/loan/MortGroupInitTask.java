/*
 * Sets up the group loan page in one of two ways chosen by type. Type 0 puts default values into
 * the base-rate, discount, fund-rate and rate inputs. It also stores the current date as tvDate's
 * tag and gives both amount inputs a hint and a highlight colour. Any other type reads the
 * MortgageType passed as "mode" in the fragment arguments. Unless that mode is GROUP_ONLY or ALL,
 * it shows only the layoutContent children whose tag equals the mode.
 */
package app.loan;

import mortgage.MortgageType;
import app.util.ToolHelper;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.R;
import flc.ast.fragment.loan.GroupFragment;

/**
 * 个贷分组计算初始化任务。
 */
public final class MortGroupInitTask implements Runnable {

    public final GroupFragment fragment;

    /**
     * 任务类型。
     * <li><b>0</b>: 填充默认输入值</li>
     * <li><b>其他</b>: 按参数中的mode显示对应子视图</li>
     */
    public final int type;

    public MortGroupInitTask(GroupFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                fragment.mDataBinding.inputBaseRate.setInputValue("4.9");
                fragment.mDataBinding.inputDiscount.setInputValue("1.0");
                fragment.mDataBinding.inputFundRate.setInputValue("3.25");
                fragment.mDataBinding.inputRate.setInputValue("4.65");
                // The date goes into the tag, not the text, so tvDate's displayed text is not
                // changed here.
                fragment.mDataBinding.tvDate.setTag(ToolHelper.getCurrentDate());
                fragment.mDataBinding.inputCommercial.getEtInput().setHint(R.string.tips_hint_loan_amount);
                fragment.mDataBinding.inputCommercial.getEtInput().setHighlightColor(Color.parseColor("#ffdbe1e1"));
                fragment.mDataBinding.inputFund.getEtInput().setHint(R.string.tips_hint_fund_amount);
                fragment.mDataBinding.inputFund.getEtInput().setHighlightColor(Color.parseColor("#ffdbe1e1"));
                break;
            }
            default: {
                // Without arguments, no child visibility changes.
                if (fragment.getArguments() != null) {
                    MortgageType mode = (MortgageType) fragment.getArguments().getSerializable("mode");
                    // A missing "mode" gives null, which is neither excluded value; the loop then
                    // hides every tagged child, since none equals null.
                    if (mode != MortgageType.GROUP_ONLY && mode != MortgageType.ALL) {
                        ViewGroup container = fragment.mDataBinding.layoutContent;
                        for (int i = 0; i < container.getChildCount(); i++) {
                            View childView = container.getChildAt(i);
                            Object tag = childView.getTag();
                            // Children without a MortgageType tag keep whatever visibility they
                            // had.
                            if (!(tag instanceof MortgageType)) {
                                continue;
                            }
                            // Identity comparison: only the very object held as the tag counts as
                            // a match.
                            if (mode == tag) {
                                childView.setVisibility(View.VISIBLE);
                            } else {
                                childView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

}
