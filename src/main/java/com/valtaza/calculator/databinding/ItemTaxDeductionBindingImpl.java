package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's item_tax_deduction layout (not part of this app's pages).
 */
public class ItemTaxDeductionBindingImpl extends LibraryBinding {

    /**
     * Nothing is bound here; LibraryBinding supplies the empty binding methods.
     */
    public ItemTaxDeductionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
