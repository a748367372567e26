/*
 * Holds the views of the magnifier layout: two image views, a CameraX PreviewView and a zoom seek
 * bar, which a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMagnifierBinding extends ViewDataBinding {

    public final AppCompatImageView ivPicture;

    public final AppCompatImageView ivSelectPic;

    public final PreviewView previewView;

    public final AppCompatSeekBar sbZoom;

    public FragmentMagnifierBinding(DataBindingComponent bindingComponent, View root,
        AppCompatImageView ivPicture, AppCompatImageView ivSelectPic, PreviewView previewView,
        AppCompatSeekBar sbZoom) {
        // Passes 0 observed local fields, so no data object here is watched.
        super((Object) bindingComponent, root, 0);
        this.ivPicture = ivPicture;
        this.ivSelectPic = ivSelectPic;
        this.previewView = previewView;
        this.sbZoom = sbZoom;
    }
}
