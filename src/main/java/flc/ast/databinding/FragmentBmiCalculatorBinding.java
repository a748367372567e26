/*
 * Holds the views of the BMI input layout as public final fields, so screen code can reach them
 * without lookups. The constructor only stores them and hands the root to ViewDataBinding. No
 * variables or listener setters are declared, so the tabs, fields and button are wired by the code
 * that uses the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding for the BMI input screen: age, height and weight fields, the metric/imperial tabs and the
 * calculate button.
 */
public abstract class FragmentBmiCalculatorBinding extends ViewDataBinding {
    public final EditText etAge;
    public final EditText etHeight;
    public final AppCompatEditText etWeight;
    public final StkTextView tabMetric;
    public final StkTextView tabImperial;
    public final StkTextView btnCalculate;

    public FragmentBmiCalculatorBinding(DataBindingComponent bindingComponent, View root, EditText etAge,
                                        EditText etHeight, AppCompatEditText etWeight, StkTextView tabMetric,
                                        StkTextView tabImperial, StkTextView btnCalculate) {
        // The 0 is the number of observable fields ViewDataBinding tracks; this binding tracks
        // none.
        super((Object) bindingComponent, root, 0);
        this.etAge = etAge;
        this.etHeight = etHeight;
        this.etWeight = etWeight;
        this.tabMetric = tabMetric;
        this.tabImperial = tabImperial;
        this.btnCalculate = btnCalculate;
    }
}
