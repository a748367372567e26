package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's fragment_tax_spec_desc layout (not part of this app's pages).
 */
public class FragmentTaxSpecDescBindingImpl extends LibraryBinding {

    /**
     * The empty binding methods come from LibraryBinding; this class only passes the root on.
     */
    public FragmentTaxSpecDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
