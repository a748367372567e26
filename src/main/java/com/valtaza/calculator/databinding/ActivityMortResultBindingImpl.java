package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's activity_mort_result layout (not part of this app's pages).
 */
public class ActivityMortResultBindingImpl extends LibraryBinding {

    /**
     * The empty binding methods come from LibraryBinding; this class only passes the root on.
     */
    public ActivityMortResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
