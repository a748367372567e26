package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkLinearLayout;

/**
 * A binding with no variables for the compass: the dial, the refresh view, the heading text and the
 * latitude and longitude texts.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {

    public final AppCompatImageView ivCompass;

    /**
     * layoutLevel is a StkLinearLayout container, not a text or image. It is the one view here
     * that holds others.
     */
    public final StkLinearLayout layoutLevel;

    public final TextView tvDegree;

    public final TextView tvDirection;

    public final TextView tvNoSupport;

    /**
     * Views arrive in declaration order: dial, level layout, then the three texts. The texts share
     * one type, so their order is not checked by the compiler.
     */
    public FragmentCompassBinding(DataBindingComponent bindingComponent, View root,
        AppCompatImageView ivCompass, StkLinearLayout layoutLevel, TextView tvDegree,
        TextView tvDirection, TextView tvNoSupport) {
        // Zero local fields are observed.
        super((Object) bindingComponent, root, 0);
        this.ivCompass = ivCompass;
        this.layoutLevel = layoutLevel;
        this.tvDegree = tvDegree;
        this.tvDirection = tvDirection;
        this.tvNoSupport = tvNoSupport;
    }
}
