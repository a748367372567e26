/*
 * Holds the views of the horizontal measure layout: a PlaneView and text views for the bottom
 * distance, the height and the top distance, which a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PlaneView;

public abstract class FragmentHorizontalMeasureBinding extends ViewDataBinding {

    public final PlaneView planeView;

    public final TextView tvBottomDistance;

    public final TextView tvHeight;

    public final TextView tvTopDistance;

    public FragmentHorizontalMeasureBinding(DataBindingComponent bindingComponent, View root,
        PlaneView planeView, TextView tvBottomDistance, TextView tvHeight,
        TextView tvTopDistance) {
        // Passes 0 observed local fields because no data object in this layout is watched.
        super((Object) bindingComponent, root, 0);
        this.planeView = planeView;
        this.tvBottomDistance = tvBottomDistance;
        this.tvHeight = tvHeight;
        this.tvTopDistance = tvTopDistance;
    }
}
