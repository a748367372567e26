/*
 * Exposes the single history RecyclerView of its layout as a final field. The field is set once by
 * the constructor, and 0 observed fields are passed to the superclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCalculatorHistoryBinding extends ViewDataBinding {
    public final RecyclerView historyList;

    public FragmentCalculatorHistoryBinding(DataBindingComponent bindingComponent, View root, RecyclerView historyList) {
        super((Object) bindingComponent, root, 0);
        this.historyList = historyList;
    }
}
