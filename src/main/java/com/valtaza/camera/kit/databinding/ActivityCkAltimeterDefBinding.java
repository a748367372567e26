package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera kit's altimeter screen (not part of this app's pages).
 */
public abstract class ActivityCkAltimeterDefBinding extends ViewDataBinding {
    public ImageView ivStep;

    protected ActivityCkAltimeterDefBinding(Object bindingComponent, View root) {
        // 0 observed local fields: no variable change makes this binding rebind.
        super(bindingComponent, root, 0);
    }
}
