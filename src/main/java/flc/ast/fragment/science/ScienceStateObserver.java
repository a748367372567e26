/*
 * One Observer class that serves several screens, choosing its behaviour from the index fixed at
 * construction. Index 0 sets ScienceCalculatorFragment's five function-key labels to their inverse
 * or normal strings. Index 1 sets its two angle-unit labels. Any other index replaces a
 * DeductionFragment adapter's list with the new value. The fragment field is cast to the class
 * each branch needs, so an index must be paired with the matching fragment and LiveData type, or a
 * ClassCastException follows.
 */
package flc.ast.fragment.science;

import androidx.lifecycle.Observer;

import com.valtaza.calculator.tax.DeductionFragment;

import flc.ast.R;
import flc.ast.databinding.FragmentCalculatorScienceBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public final class ScienceStateObserver implements Observer {
    public final int index;
    /**
     * Typed as the common base because the default branch expects a DeductionFragment, not a
     * calculator fragment.
     */
    public final BaseNoModelFragment fragment;

    public ScienceStateObserver(BaseNoModelFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.index) {
            case 0:
                ScienceCalculatorFragment inverseFragment = (ScienceCalculatorFragment) this.fragment;
                // Unboxes the value; each if block returns early, so the code after it is the
                // false case.
                if ((boolean) value) {
                    ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvLn, R.string.ex_inverse_ln);
                    ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvLog, R.string.ex_inverse_log);
                    ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvSin, R.string.ex_inverse_sin);
                    ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvCos, R.string.ex_inverse_cos);
                    ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvTan, R.string.ex_inverse_tan);
                    return;
                }
                ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvLn, R.string.ex_ln);
                ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvLog, R.string.ex_log);
                ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvSin, R.string.ex_sin);
                ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvCos, R.string.ex_cos);
                ScienceCalculatorFragment.setViewTextFor(inverseFragment, inverseFragment.mDataBinding.tvTan, R.string.ex_tan);
                return;
            case 1:
                ScienceCalculatorFragment angleFragment = (ScienceCalculatorFragment) this.fragment;
                // true means radian mode: the main label shows rad and the other label shows deg.
                if ((boolean) value) {
                    ScienceCalculatorFragment.setViewTextFor(angleFragment, angleFragment.mDataBinding.tvAngleUnit, R.string.ex_rad);
                    ScienceCalculatorFragment.setViewTextFor(angleFragment, angleFragment.mDataBinding.tvOtherAngleUnit, R.string.ex_deg);
                    return;
                }
                ScienceCalculatorFragment.setViewTextFor(angleFragment, angleFragment.mDataBinding.tvAngleUnit, R.string.ex_deg);
                ScienceCalculatorFragment.setViewTextFor(angleFragment, angleFragment.mDataBinding.tvOtherAngleUnit, R.string.ex_rad);
                return;
            default:
                DeductionFragment deductionFragment = (DeductionFragment) this.fragment;
                // No list is applied while the adapter is still null. Otherwise the value is
                // passed on as an unchecked raw List.
                if (deductionFragment.mAdapter != null) {
                    deductionFragment.mAdapter.setNewInstance((List) value);
                }
                return;
        }
    }
}
