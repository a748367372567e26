/*
 * Holds the views of the date-push layout, namely the included date_result binding and a date text
 * view, together with the CalendarDate variable that a subclass renders.
 */
package flc.ast.databinding;

import solar.CalendarDate;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDatePushBinding extends ViewDataBinding {

    /**
     * Written by setDateInfo in the subclass and read during its binding pass.
     */
    public CalendarDate mDateInfo;

    public final DateResultBinding dateResult;

    public final TextView dateText;

    public FragmentDatePushBinding(DataBindingComponent bindingComponent, View root,
        DateResultBinding dateResult, TextView dateText) {
        // Reserves one observed local field, which the subclass maps to the included binding.
        super((Object) bindingComponent, root, 1);
        this.dateResult = dateResult;
        this.dateText = dateText;
    }

    /**
     * Implementations store the date, set a dirty bit and schedule a rebind.
     */
    public abstract void setDateInfo(CalendarDate dateInfo);
}
