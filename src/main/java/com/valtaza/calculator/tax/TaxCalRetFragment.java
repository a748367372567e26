package com.valtaza.calculator.tax;

import com.valtaza.calculator.tax.model.TaxCalRetBean;

import stark.common.basic.base.BaseFragment;

/**
 * Result page of the income-tax calculator (not part of this app's pages).
 */
public abstract class TaxCalRetFragment extends BaseFragment {

    /**
     * Ignores both the fragment and the result; a new result changes nothing here.
     */
    public static void onCalRetChanged(TaxCalRetFragment fragment, TaxCalRetBean result) {
    }
}
