package com.valtaza.calculator.tax;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Special-deduction list of the income-tax calculator (not part of this app's pages).
 */
public abstract class DeductionFragment extends BaseNoModelFragment {
    /**
     * Not assigned in this class, so it stays null until it is set from outside.
     */
    public BaseQuickAdapter mAdapter;
}
