/*
 * Holds the views of the date-interval layout: the included date_result binding and the start and
 * end date text views, which a subclass supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDateIntervalBinding extends ViewDataBinding {

    public final DateResultBinding dateResult;

    public final TextView tvEndDate;

    public final TextView tvStartDate;

    public FragmentDateIntervalBinding(DataBindingComponent bindingComponent, View root,
        DateResultBinding dateResult, TextView tvEndDate, TextView tvStartDate) {
        // Reserves one observed local field, which the subclass maps to the included binding as
        // local field 0.
        super((Object) bindingComponent, root, 1);
        this.dateResult = dateResult;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }
}
