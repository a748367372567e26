package input;

import android.view.KeyEvent;
import android.widget.TextView;

import flc.ast.fragment.calculator.BmiCalculatorFragment;

/**
 * The weight field's keyboard action: starts the BMI calculation as the calculate button does.
 */
public class ImeActionCallback implements TextView.OnEditorActionListener {

    private final BmiCalculatorFragment mFragment;

    public ImeActionCallback(BmiCalculatorFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BmiCalculatorFragment.performStart(mFragment);
        // Returning true consumes the action. Every action id starts the calculation, not only
        // "done".
        return true;
    }
}
