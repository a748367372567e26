/*
 * Holds a back image, a ruler view and a value text as final fields. The constructor sets them
 * once and tells ViewDataBinding there are no observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.RulerView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityRulerBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final RulerView rulerView;
    public final StkTextView valueText;

    public ActivityRulerBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backImage, RulerView rulerView, StkTextView valueText) {
        super((Object) bindingComponent, root, 0);
        this.backImage = backImage;
        this.rulerView = rulerView;
        this.valueText = valueText;
    }
}
