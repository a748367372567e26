package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's activity_tax_main layout (not part of this app's pages).
 */
public class ActivityTaxMainBindingImpl extends LibraryBinding {

    /**
     * Nothing is bound here; LibraryBinding supplies the empty binding methods.
     */
    public ActivityTaxMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
