package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera kit's shutter bar (not part of this app's pages).
 */
public abstract class LayoutCkShootBarBinding extends ViewDataBinding {
    public ImageView shootButton;

    protected LayoutCkShootBarBinding(Object bindingComponent, View root) {
        // 0 observed local fields: nothing here triggers a rebind.
        super(bindingComponent, root, 0);
    }
}
