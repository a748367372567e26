package com.valtaza.calculator.tax.viewmodel;

import androidx.lifecycle.ViewModel;

import com.valtaza.calculator.tax.model.CityWage;

/**
 * State of the custom wage-base page of the income-tax calculator.
 */
public class CustomWageViewModel extends ViewModel {
    /**
     * Null until assigned; the ViewModel keeps it across configuration changes of its owner.
     */
    public CityWage cityWage;
}
