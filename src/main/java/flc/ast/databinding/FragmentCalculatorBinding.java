/*
 * Typed view holder for the calculator tab page: a top container and a bottom container of two
 * different Stk event types, and six image buttons, all stored once by the constructor. The click
 * listener is the one mutable part. It lives in mClickListener and is applied through the abstract
 * setClickListener, whose body a concrete subclass must supply.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binding for the calculator tab page: two ad containers and the six tool buttons, each of which
 * gets clickListener.
 */
public abstract class FragmentCalculatorBinding extends ViewDataBinding {
    public final StkEvent1Container containerTop;
    public final StkEvent5Container containerBottom;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView seventhImage;
    public final AppCompatImageView sixthImage;
    public final AppCompatImageView menuImage;
    public final AppCompatImageView percentImage;
    public final AppCompatImageView resultImage;
    /**
     * This is the only field the constructor does not set, so it is null until a listener is
     * assigned.
     */
    public View.OnClickListener mClickListener;

    public FragmentCalculatorBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container containerTop,
            StkEvent5Container containerBottom, AppCompatImageView fourthImage, AppCompatImageView seventhImage,
            AppCompatImageView sixthImage, AppCompatImageView menuImage, AppCompatImageView percentImage, AppCompatImageView resultImage) {
        super((Object) bindingComponent, root, 0);
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.fourthImage = fourthImage;
        this.seventhImage = seventhImage;
        this.sixthImage = sixthImage;
        this.menuImage = menuImage;
        this.percentImage = percentImage;
        this.resultImage = resultImage;
    }

    /**
     * Abstract, so how the listener is stored and attached is left to the subclass; nothing here
     * checks for null.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
