/*
 * Declares the views of the unit conversion screen and the click listener slot that the generated
 * subclass applies to them. The constructor stores the seven views it is given and passes 0 to
 * ViewDataBinding, so no observable fields are registered. clickListener starts null and is set
 * only through the abstract setClickListener; the implementation shown here also schedules a
 * rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentConvertBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent5Container containerBottom;
    @NonNull
    public final StkEvent1Container containerTop;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * Not final and not set by the constructor, so it stays null until setClickListener runs.
     */
    @Nullable
    public View.OnClickListener clickListener;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    public FragmentConvertBinding( @NonNull DataBindingComponent bindingComponent,
                                      View root_, @NonNull StkEvent1Container containerTop, @NonNull StkEvent5Container containerBottom,
                                      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView ivBack, @NonNull NestedScrollView scrollContent,
                                      @NonNull TextView tvFirst, @NonNull TextView tvSecond)
    {
        super((Object) bindingComponent, root_, 0);
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.scrollContent = scrollContent;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * An implementation must store the listener and flag it dirty, so that the next binding pass
     * pushes it to the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
