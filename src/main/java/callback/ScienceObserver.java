/*
 * Switches ConvertFragment's child fragments between the two calculator pages. Each observed
 * string is a class's simple name. The page named is hidden and the other is shown in one
 * child-fragment transaction.
 */
package callback;

import androidx.lifecycle.Observer;

import flc.ast.fragment.ConvertFragment;
import flc.ast.fragment.science.ScienceCalculatorFragment;
import flc.ast.fragment.science.SimpleCalculatorFragment;

/**
 * Receives the class name of the calculator whose switchMode key was pressed, hides that one and
 * shows the other.
 */
public final class ScienceObserver implements Observer<String> {
    public final ConvertFragment fragment;
    public final ScienceCalculatorFragment science;
    public final SimpleCalculatorFragment simple;

    public ScienceObserver(ConvertFragment fragment, ScienceCalculatorFragment science, SimpleCalculatorFragment simple) {
        this.fragment = fragment;
        this.science = science;
        this.simple = simple;
    }

    @Override
    public void onChanged(String name) {
        // A name that matches neither class is ignored, so no transaction is committed.
        if (SimpleCalculatorFragment.class.getSimpleName().equals(name)) {
            // commitAllowingStateLoss lets the switch go through after the fragment's state has
            // been saved, where commit would throw; the change in visibility may then be lost if
            // that state is restored.
            fragment.getChildFragmentManager().beginTransaction().show(science).hide(simple).commitAllowingStateLoss();
        } else if (ScienceCalculatorFragment.class.getSimpleName().equals(name)) {
            fragment.getChildFragmentManager().beginTransaction().show(simple).hide(science).commitAllowingStateLoss();
        }
    }
}
