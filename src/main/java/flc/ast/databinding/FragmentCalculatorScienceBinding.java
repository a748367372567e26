/*
 * Typed holder for the scientific calculator's views. These are the expression and result texts,
 * the two angle-unit labels, the sin, cos, tan, ln and log labels, and the switchMode container.
 * Each field is assigned once in the constructor and marked @NonNull, so callers can skip null
 * checks as long as the constructor received real views. No binding variables are declared.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the scientific calculator: expression and result texts, the labels that change
 * with INV and RAD, and the switchMode key. Constructor views come in ascending id order.
 */
public abstract class FragmentCalculatorScienceBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView tvAngleUnit;
    @NonNull
    public final AppCompatTextView tvResult;
    @NonNull
    public final AppCompatTextView tvOtherAngleUnit;
    @NonNull
    public final AppCompatTextView tvExpression;
    @NonNull
    public final AppCompatTextView tvCos;
    @NonNull
    public final AppCompatTextView tvLn;
    @NonNull
    public final AppCompatTextView tvLog;
    @NonNull
    public final AppCompatTextView tvSin;
    @NonNull
    public final ConstraintLayout switchMode;
    @NonNull
    public final AppCompatTextView tvTan;

    /**
     * Every view is a positional argument, and all but switchMode share the type
     * AppCompatTextView. Reordering them would still compile but would store views in the wrong
     * fields, so the order must match the assignments below.
     */
    public FragmentCalculatorScienceBinding(@NonNull DataBindingComponent bindingComponent, View root_,
                                            AppCompatTextView tvAngleUnit, AppCompatTextView tvResult,
                                            AppCompatTextView tvOtherAngleUnit, AppCompatTextView tvExpression,
                                            AppCompatTextView tvCos, AppCompatTextView tvLn, AppCompatTextView tvLog,
                                            AppCompatTextView tvSin, ConstraintLayout switchMode, AppCompatTextView tvTan)
    {
        // The third argument, 0, is the number of observable fields ViewDataBinding watches.
        super((Object) bindingComponent, root_, 0);
        this.tvAngleUnit = tvAngleUnit;
        this.tvResult = tvResult;
        this.tvOtherAngleUnit = tvOtherAngleUnit;
        this.tvExpression = tvExpression;
        this.tvCos = tvCos;
        this.tvLn = tvLn;
        this.tvLog = tvLog;
        this.tvSin = tvSin;
        this.switchMode = switchMode;
        this.tvTan = tvTan;
    }
}
