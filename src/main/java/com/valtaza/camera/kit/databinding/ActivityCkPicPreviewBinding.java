package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera kit's photo preview screen (not part of this app's pages).
 */
public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public ImageView ivPreview;

    protected ActivityCkPicPreviewBinding(Object bindingComponent, View root) {
        // 0 observed local fields: nothing here triggers a rebind.
        super(bindingComponent, root, 0);
    }
}
