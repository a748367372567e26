/*
 * One Observer class that copies BaseCalculatorFragment's private stream handlers, choosing its
 * behaviour from the index fixed at construction. Index 0 sets the expression text, 1 sets the
 * result text, 2 sets the inverse function-key labels, and any other index sets the radian/degree
 * key label. It reaches the fragment only through the public TextView getters and the static
 * setKeyText bridge. Each branch casts the incoming value to the type it expects, so pairing an
 * index with a LiveData of another type throws ClassCastException.
 */
package flc.ast.fragment.science;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valtaza.calculator.science.CalKey;

import flc.ast.R;

public final class CalculatorStateObserver implements Observer {
    /**
     * Any value other than 0, 1 or 2 falls through to the angle-unit branch.
     */
    public final int index;
    public final BaseCalculatorFragment fragment;

    public CalculatorStateObserver(BaseCalculatorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0: {
                // A null TextView from the subclass skips the update, as in the fragment's own
                // handler.
                TextView expressionTextView = fragment.getExpressionTextView();
                if (expressionTextView != null) {
                    expressionTextView.setText((String) value);
                }
                return;
            }
            case 1: {
                TextView resultTextView = fragment.getResultTextView();
                if (resultTextView != null) {
                    resultTextView.setText((String) value);
                }
                return;
            }
            case 2:
                // The value is unboxed to boolean, so a null value would throw
                // NullPointerException here.
                if ((boolean) value) {
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.LN, R.string.ex_inverse_ln);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.LOG, R.string.ex_inverse_log);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.SIN, R.string.ex_inverse_sin);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.COS, R.string.ex_inverse_cos);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.TAN, R.string.ex_inverse_tan);
                } else {
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.LN, R.string.ex_ln);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.LOG, R.string.ex_log);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.SIN, R.string.ex_sin);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.COS, R.string.ex_cos);
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.TAN, R.string.ex_tan);
                }
                return;
            default:
                // true means radian mode and labels the RAD key with the rad string; false gives
                // it the deg string.
                if ((boolean) value) {
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.RAD, R.string.ex_rad);
                } else {
                    BaseCalculatorFragment.setKeyText(fragment, CalKey.RAD, R.string.ex_deg);
                }
                return;
        }
    }
}
