/*
 * Abstract base for a row that binds a single CalRecord, held in record, and passes its local
 * field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valtaza.calculator.science.CalRecord;

public abstract class ItemCalculatorHistoryBinding extends ViewDataBinding {


    public CalRecord record;
    public ItemCalculatorHistoryBinding(Object component, View root, int localFieldCount
            ) {
        super(component, root, localFieldCount);
    }
}
