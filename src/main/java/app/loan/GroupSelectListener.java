/*
 * Handles a pick in one of two selection lists on the group loan page, told apart by type. Type 0
 * sets the loan model's repayType to 0 for the first item and to 1 for any other, and shows the
 * picked text in tvMode. Any other type shows the rate block for the first item or the fund block
 * otherwise, hides the other block, nudges an input in the shown block, and shows the picked text
 * in tvRateType.
 */
package app.loan;

import select.SelectListener;

import android.view.View;

import flc.ast.fragment.loan.GroupFragment;

/**
 * 分组计算选择监听。
 */
public final class GroupSelectListener implements SelectListener {

    public final GroupFragment fragment;

    /**
     * 选择列表类型，便于区分。
     * <li><b>0</b>: 更新模型中的类型并显示所选文本</li>
     * <li><b>其他</b>: 切换两组输入区域并显示所选文本</li>
     */
    public final int type;

    public GroupSelectListener(GroupFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, String text) {
        switch (type) {
            case 0: {
                if (position == 0) {
                    GroupFragment.getLoanModel(fragment).repayType = 0;
                } else {
                    GroupFragment.getLoanModel(fragment).repayType = 1;
                }
                fragment.mDataBinding.tvMode.setText(text);
                break;
            }
            default: {
                if (position == 0) {
                    // The two blocks are exclusive: making one VISIBLE always sets the other to
                    // GONE.
                    fragment.mDataBinding.layoutRate.setVisibility(View.VISIBLE);
                    fragment.mDataBinding.layoutFund.setVisibility(View.GONE);
                    // 重新设置文本以触发刷新
                    fragment.mDataBinding.etPoint.setText(fragment.mDataBinding.etPoint.getText());
                } else {
                    // Any non-zero position, not only 1, selects the fund block.
                    fragment.mDataBinding.layoutRate.setVisibility(View.GONE);
                    fragment.mDataBinding.layoutFund.setVisibility(View.VISIBLE);
                    // 重新计算一次
                    fragment.mDataBinding.inputDiscount.setInputValue(fragment.mDataBinding.inputDiscount.getInputValue());
                }
                fragment.mDataBinding.tvRateType.setText(text);
                break;
            }
        }
    }

}
