package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's item_tax_pick_item layout (not part of this app's pages).
 */
public class ItemTaxPickItemBindingImpl extends LibraryBinding {

    /**
     * The empty binding methods come from LibraryBinding; this class only passes the root on.
     */
    public ItemTaxPickItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
