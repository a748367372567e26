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

    public TaxObserver(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                // classId 0 requires a SelectCityFragment and a List value; a mismatch throws
                // ClassCastException.
                SelectCityFragment.onCityListChanged((SelectCityFragment) this.fragment, (List) obj);
                return;
            default:
                // Every other classId assumes a TaxCalRetFragment and a TaxCalRetBean value.
                TaxCalRetFragment.onCalRetChanged((TaxCalRetFragment) this.fragment, (TaxCalRetBean) obj);
                return;
        }
    }
}
