/*
 * Holds the views of the decibel meter layout: a circular progress bar, text views for the maximum
 * and the minimum, and a StkTextView for the value. A subclass finds these views and passes them
 * in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import stark.common.basic.view.StkTextView;

public abstract class FragmentDecibelMeterBinding extends ViewDataBinding {

    public final CircularProgressBar cpbDecibel;

    public final TextView tvMax;

    public final TextView tvMin;

    public final StkTextView tvValue;

    public FragmentDecibelMeterBinding(DataBindingComponent bindingComponent, View root,
        CircularProgressBar cpbDecibel, TextView tvMax, TextView tvMin,
        StkTextView tvValue) {
        // An observed local field count of 0 means no data object in this layout is watched.
        super((Object) bindingComponent, root, 0);
        this.cpbDecibel = cpbDecibel;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvValue = tvValue;
    }
}
