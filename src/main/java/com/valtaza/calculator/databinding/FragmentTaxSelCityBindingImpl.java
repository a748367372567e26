package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's fragment_tax_sel_city layout (not part of this app's pages).
 */
public class FragmentTaxSelCityBindingImpl extends LibraryBinding {

    /**
     * Nothing is bound here; LibraryBinding supplies the empty binding methods.
     */
    public FragmentTaxSelCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
