/*
 * Gives typed access to the BMI result layout's views: four category image markers, and text views
 * for the BMI, the healthy weight range and the height. The constructor stores each view once.
 * Nothing here computes or formats values, so the screen's own code chooses the marker and sets
 * every text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the BMI result screen: one marker per category, the BMI, the healthy weight range and
 * the height.
 */
public abstract class FragmentBmiCalculatorResultBinding extends ViewDataBinding {
    public final AppCompatImageView viewUnderweight;
    public final AppCompatImageView viewNormal;
    public final AppCompatImageView viewOverweight;
    public final AppCompatImageView viewObese;
    public final TextView tvBmi;
    public final TextView tvHealthyWeight;
    public final TextView tvHeight;

    public FragmentBmiCalculatorResultBinding(DataBindingComponent bindingComponent, View root,
                                              AppCompatImageView viewUnderweight, AppCompatImageView viewNormal,
                                              AppCompatImageView viewOverweight, AppCompatImageView viewObese,
                                              TextView tvBmi, TextView tvHealthyWeight, TextView tvHeight) {
        // Passes 0 observable fields, so ViewDataBinding tracks no variables for this layout and
        // every update has to be set on the views directly.
        super((Object) bindingComponent, root, 0);
        this.viewUnderweight = viewUnderweight;
        this.viewNormal = viewNormal;
        this.viewOverweight = viewOverweight;
        this.viewObese = viewObese;
        this.tvBmi = tvBmi;
        this.tvHealthyWeight = tvHealthyWeight;
        this.tvHeight = tvHeight;
    }
}
