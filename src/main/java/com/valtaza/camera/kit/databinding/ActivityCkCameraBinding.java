/*
 * Holds the camera screen's views for its activity: the camera preview, the bindings of the
 * included shutter and top bars, the record-time text and the other containers.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding of the camera kit's camera screen (not part of this app's pages).
 */
public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public View watermarkView;
    public View cameraContainer;
    public LayoutCkShootBarBinding shootBar;
    public LayoutCkTopBarBinding topBar;
    public TextView recordTimeView;
    public View panelView;
    public CameraView cameraView;

    protected ActivityCkCameraBinding(Object bindingComponent, View root) {
        // The 0 passed up is the count of observed variable fields; this binding observes none.
        super(bindingComponent, root, 0);
    }
}
