/*
 * Loads the money rate list from StkResApi while showing a loading dialog, and supplies it as the
 * unit list of the inherited conversion screen.
 */
package flc.ast.fragment.conversion;

import app.callbacks.CallbackDispatcher;

import bean.UnitItem;

import flc.ast.R;

import java.util.List;

import stark.common.api.StkResApi;

/**
 * 汇率Fragment
 */
public class ExchangeRateFragment extends UnitConvertFragment {

    /**
     * Null until something assigns it; getAllUnits returns it as is.
     */
    public List<UnitItem> mAllUnitBean;

    @Override
    public void initData() {
        showDialog(getString(R.string.util_loading));
        StkResApi.getMoneyRateList(this, new CallbackDispatcher(this, 20));
    }

    @Override
    public List<UnitItem> getAllUnits() {
        return mAllUnitBean;
    }
}
