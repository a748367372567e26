package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's fragment_tax_custom_wage layout (not part of this app's pages).
 */
public class FragmentTaxCustomWageBindingImpl extends LibraryBinding {

    /**
     * Nothing is bound here; LibraryBinding supplies the empty binding methods.
     */
    public FragmentTaxCustomWageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
