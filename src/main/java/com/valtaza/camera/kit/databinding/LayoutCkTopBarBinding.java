package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera kit's camera top bar (not part of this app's pages).
 */
public abstract class LayoutCkTopBarBinding extends ViewDataBinding {
    public View optionsView;

    protected LayoutCkTopBarBinding(Object bindingComponent, View root) {
        // 0 observed local fields: no rebind is triggered.
        super(bindingComponent, root, 0);
    }
}
