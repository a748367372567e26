package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding of the camera kit's ID-card camera screen (not part of this app's pages).
 */
public abstract class ActivityCkIdCameraBinding extends ViewDataBinding {
    public CameraView cameraView;
    public ImageView ivPhoto;
    /**
     * Typed as View, not ImageView like ivPhoto.
     */
    public View ivMask;
    public View takeLayout;
    public View confirmLayout;

    protected ActivityCkIdCameraBinding(Object bindingComponent, View root) {
        // 0 observed local fields: nothing here triggers a rebind.
        super(bindingComponent, root, 0);
    }
}
