/*
 * Scientific-layout calculator. It supplies its expression and result views from the binding and
 * has no memory indicator. On top of the base class's tag-based handlers, it observes the inverse
 * and radian streams again and sets labels straight on named binding views. That includes a second
 * angle-unit label that always shows the unit not in use. Its switchMode click posts its simple
 * class name to the activity-shared ScienceViewModel, and any other click goes to the base key
 * handling.
 */
package flc.ast.fragment.science;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import flc.ast.R;
import flc.ast.databinding.FragmentCalculatorScienceBinding;

public class ScienceCalculatorFragment extends BaseCalculatorFragment<FragmentCalculatorScienceBinding> {

    /**
     * The same activity-scoped instance that SimpleCalculatorFragment uses, so both post to one
     * clickLiveData.
     */
    private ScienceViewModel mViewModel;

    @Override
    public TextView getExpressionTextView() {
        return mDataBinding.tvExpression;
    }

    @Override
    public TextView getResultTextView() {
        return mDataBinding.tvResult;
    }

    @Override
    public TextView getStateMemory() {
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_calculator_science;
    }

    @Override
    public void initView() {
        super.initView();
        mViewModel = new ViewModelProvider(requireActivity()).get(ScienceViewModel.class);

        mDataBinding.switchMode.setOnClickListener(this);

        // The fragment itself is the lifecycle owner here, and these handlers run alongside the
        // base class's observers on every change.
        mExpressionViewModel.getInverseLiveData().observe(this, this::onInverseStateChanged);
        mExpressionViewModel.getRadLiveData().observe(this, this::onRadStateChanged);
    }

    /**
     * 给相应按键设置合适的text
     *
     * @param inverse
     */
    private void onInverseStateChanged(boolean inverse) {
        if (inverse) {
            setViewTextFor(this, mDataBinding.tvLn, R.string.ex_inverse_ln);
            setViewTextFor(this, mDataBinding.tvLog, R.string.ex_inverse_log);
            setViewTextFor(this, mDataBinding.tvSin, R.string.ex_inverse_sin);
            setViewTextFor(this, mDataBinding.tvCos, R.string.ex_inverse_cos);
            setViewTextFor(this, mDataBinding.tvTan, R.string.ex_inverse_tan);
        } else {
            setViewTextFor(this, mDataBinding.tvLn, R.string.ex_ln);
            setViewTextFor(this, mDataBinding.tvLog, R.string.ex_log);
            setViewTextFor(this, mDataBinding.tvSin, R.string.ex_sin);
            setViewTextFor(this, mDataBinding.tvCos, R.string.ex_cos);
            setViewTextFor(this, mDataBinding.tvTan, R.string.ex_tan);
        }
    }

    /**
     * Example: when isRad is true, tvAngleUnit shows rad and tvOtherAngleUnit shows deg; false
     * swaps the two.
     */
    private void onRadStateChanged(boolean isRad) {
        if (isRad) {
            setViewTextFor(this, mDataBinding.tvAngleUnit, R.string.ex_rad);
            setViewTextFor(this, mDataBinding.tvOtherAngleUnit, R.string.ex_deg);
        } else {
            setViewTextFor(this, mDataBinding.tvAngleUnit, R.string.ex_deg);
            setViewTextFor(this, mDataBinding.tvOtherAngleUnit, R.string.ex_rad);
        }
    }

    /**
     * Static bridge to the private setViewText, used by ScienceStateObserver.
     */
    public static void setViewTextFor(ScienceCalculatorFragment fragment, AppCompatTextView textView, @StringRes int res) {
        fragment.setViewText(textView, res);
    }

    /**
     * A null view is ignored, so a layout without one of these labels does not fail.
     */
    private void setViewText(TextView viewClicked, @StringRes int res) {
        if (viewClicked != null) {
            viewClicked.setText(res);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.switchMode) {
            // The simple class name tells the listener which screen asked to switch modes.
            mViewModel.clickLiveData.setValue(this.getClass().getSimpleName());
        } else {
            super.onClickCallback(view);
        }
    }
}
