/*
 * Declares the view references shared by the simple calculator binding. The constructor stores the
 * two text views and the container, and it passes 0 to ViewDataBinding, so no observable fields
 * are registered.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the simple calculator. It exposes the result and expression text views and the
 * switchMode key.
 */
public abstract class FragmentCalculatorSimpleBinding extends ViewDataBinding
{
    /**
     * Holds the ConstraintLayout the constructor receives as layoutKeypad.
     */
    @NonNull
    public final ConstraintLayout switchMode;
    @NonNull
    public final AppCompatTextView tvExpression;
    @NonNull
    public final AppCompatTextView tvResult;
    public FragmentCalculatorSimpleBinding( @NonNull DataBindingComponent bindingComponent,
                                               View root_, @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvExpression, @NonNull ConstraintLayout layoutKeypad)
    {
        super((Object) bindingComponent, root_, 0);
        this.tvResult = tvResult;
        this.tvExpression = tvExpression;
        this.switchMode = layoutKeypad;
    }
}
