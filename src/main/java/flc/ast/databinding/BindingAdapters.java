package flc.ast.databinding;

import android.text.InputType;
import android.view.View;

import stark.common.basic.view.InputUnitView;

/**
 * Static view setup that the loan page's binding applies to its inputs.
 */
public class BindingAdapters {

    /**
     * Kind 6: the InputUnitView's field takes decimal numbers (amounts, rates, factors).
     */
    public static void apply(int kind, View view) {
        if (kind == 6) {
            ((InputUnitView) view).getEtInput().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }
}
