/*
 * ViewModel factory that gives a CustomWageViewModel the CityWage passed to the factory.
 */
package app.tax.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.viewmodel.CustomWageViewModel;

public final class CustomWageViewModelFactory implements ViewModelProvider.Factory {
    public final CityWage cityWage;

    public CustomWageViewModelFactory(CityWage cityWage) {
        this.cityWage = cityWage;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        CustomWageViewModel customWageViewModel = new CustomWageViewModel();
        customWageViewModel.cityWage = this.cityWage;
        return customWageViewModel;
    }
}
