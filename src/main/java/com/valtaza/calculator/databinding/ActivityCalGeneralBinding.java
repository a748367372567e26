package com.valtaza.calculator.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_cal_general: the container that holds the calculator page. The layout has
 * no variables.
 */
public abstract class ActivityCalGeneralBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCalFragmentContain;

    /**
     * Takes the container that the Impl found under its id.
     */
    protected ActivityCalGeneralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            FrameLayout flCalFragmentContain) {
        // 0 observable local fields: the layout has no variables, so nothing is watched.
        super((Object) bindingComponent, root, 0);
        this.flCalFragmentContain = flCalFragmentContain;
    }
}
