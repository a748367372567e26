/*
 * Single LiveData observer class shared by two fragments. The constructor integer picks whether a
 * new value is handled as the city list or as a tax result.
 */
package app.tax.ui;

import androidx.lifecycle.Observer;

import com.valtaza.calculator.tax.SelectCityFragment;
import com.valtaza.calculator.tax.TaxCalRetFragment;
import com.valtaza.calculator.tax.model.TaxCalRetBean;

import java.util.List;

import stark.common.basic.base.BaseFragment;

public final class TaxObserver implements Observer {
    // 0 observes the city list, anything else the tax result
    public final int classId;
    public final BaseFragment fragment;

    public TaxObserver(BaseFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0:
                // The casts require classId 0 to be paired with a SelectCityFragment and a List
                // value; a wrong pairing throws ClassCastException.
                SelectCityFragment.onCityListChanged((SelectCityFragment) this.fragment, (List) value);
                return;
            // Any non-zero classId treats the fragment as a TaxCalRetFragment and the value as a
            // TaxCalRetBean.
            default:
                TaxCalRetFragment.onCalRetChanged((TaxCalRetFragment) this.fragment, (TaxCalRetBean) value);
                return;
        }
    }
}
