package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the calculator library's activity_ci_cal layout (not part of this app's pages).
 */
public class ActivityCiCalBindingImpl extends LibraryBinding {

    /**
     * Only passes the root on; LibraryBinding makes every binding call a no-op.
     */
    public ActivityCiCalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
