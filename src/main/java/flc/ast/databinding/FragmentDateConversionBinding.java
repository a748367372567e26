/*
 * Declares the date conversion binding, which holds a nested DateResultBinding and a result text
 * view. The constructor passes 1 as the local field count to ViewDataBinding, reserving one
 * observable slot. The CalendarDate value lives in mUnitType and is set through the abstract
 * setUnitType.
 */
package flc.ast.databinding;

import solar.CalendarDate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDateConversionBinding extends ViewDataBinding
{
    @NonNull
    public final DateResultBinding dateResult;
    @NonNull
    public final TextView tvResult;
    @Nullable
    public CalendarDate mUnitType;
    public FragmentDateConversionBinding(@NonNull DataBindingComponent bindingComponent,
                                            View root_, @NonNull DateResultBinding dateResult, @NonNull TextView tvResult)
    {
        super((Object) bindingComponent, root_, 1);
        this.dateResult = dateResult;
        this.tvResult = tvResult;
    }

    public abstract void setUnitType(@Nullable CalendarDate UnitType);
}
