package flc.ast.databinding;

import android.text.InputType;
import android.view.View;

import stark.common.basic.view.InputUnitView;

/**
 * Binding adapters of the app's layouts, picked by number: static view setup that a binding
 * applies to its views.
 */
public class BindingAdapters {

    /**
     * Applies binding adapter {@code kind} to the view.
     * Kind 6 (the loan page's inputs): the InputUnitView's field takes decimal numbers (amounts,
     * rates, factors).
     * Kind 20 is the magnifier's camera preview, which needs nothing set: the preview is started by
     * MagnifierFragment.
     */
    public static void apply(int kind, View view) {
        // Any other kind, including 20, leaves the view unchanged. Kind 6 casts to InputUnitView,
        // so applying it to any other view throws ClassCastException.
        if (kind == 6) {
            ((InputUnitView) view).getEtInput().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }
}
