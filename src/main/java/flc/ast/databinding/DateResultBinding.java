/*
 * Exposes the one date text of its layout as a final field. No observed fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DateResultBinding extends ViewDataBinding {
    public final TextView dateText;

    public DateResultBinding(DataBindingComponent bindingComponent, View root, TextView dateText) {
        super((Object) bindingComponent, root, 0);
        this.dateText = dateText;
    }
}
