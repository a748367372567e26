/*
 * Typed holder for the tools tab page: a top and a bottom container and seven image buttons, each
 * stored once by the constructor. mClickListener is the one field left unassigned here.
 * setClickListener is abstract, so a concrete subclass decides how the listener reaches the
 * buttons.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding for the tools tab page: two ad containers and the seven tool buttons, each of which
 * gets clickListener.
 */
public abstract class FragmentInstrumentBinding extends ViewDataBinding {
    public final StkEvent1Container containerTop;
    public final StkEvent5Container containerBottom;
    /**
     * All seven tv fields are AppCompatImageView, so only image view methods apply to them.
     */
    public final AppCompatImageView tvBalance;
    public final AppCompatImageView tvCoin;
    public final AppCompatImageView tvLight;
    public final AppCompatImageView tvLocation;
    public final AppCompatImageView tvSound;
    public final AppCompatImageView tvTemperatureHumidity;
    public final AppCompatImageView tvVelocity;
    public View.OnClickListener mClickListener;

    /**
     * The seven buttons share one type and arrive positionally. Their order must match the
     * assignments below, or a tap would be reported for the wrong field.
     */
    public FragmentInstrumentBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container containerTop,
            StkEvent5Container containerBottom, AppCompatImageView tvBalance, AppCompatImageView tvCoin, AppCompatImageView tvLight,
            AppCompatImageView tvLocation, AppCompatImageView tvSound, AppCompatImageView tvTemperatureHumidity, AppCompatImageView tvVelocity) {
        super((Object) bindingComponent, root, 0);
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.tvBalance = tvBalance;
        this.tvCoin = tvCoin;
        this.tvLight = tvLight;
        this.tvLocation = tvLocation;
        this.tvSound = tvSound;
        this.tvTemperatureHumidity = tvTemperatureHumidity;
        this.tvVelocity = tvVelocity;
    }

    /**
     * Until this is called, mClickListener stays null.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
