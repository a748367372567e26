package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_cal_general_night: the night layout holds the same keys and displays, under
 * the same ids, as fragment_cal_general.
 */
public class FragmentCalGeneralNightBindingImpl extends FragmentCalGeneralBindingImpl {

    /**
     * Reuses the light binding's slot map, so the night layout must keep every one of those ids.
     */
    public FragmentCalGeneralNightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
