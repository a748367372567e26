package com.valtaza.calculator.tax;

import java.util.List;

import stark.common.basic.base.BaseFragment;

/**
 * City picker of the income-tax calculator (not part of this app's pages).
 */
public abstract class SelectCityFragment extends BaseFragment {

    /**
     * Static, with the fragment passed in; it uses neither the fragment nor the list.
     */
    public static void onCityListChanged(SelectCityFragment fragment, List cities) {
    }
}
