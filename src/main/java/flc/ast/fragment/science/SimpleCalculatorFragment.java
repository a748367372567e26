/*
 * Basic-layout calculator that relies on the base class for key handling, labels and voice. It
 * supplies its expression and result views and no memory indicator. Its switchMode button posts
 * "SimpleCalculatorFragment" to the shared ScienceViewModel to ask for a mode change.
 */
package flc.ast.fragment.science;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import flc.ast.R;
import flc.ast.databinding.FragmentCalculatorSimpleBinding;

public class SimpleCalculatorFragment extends BaseCalculatorFragment<FragmentCalculatorSimpleBinding> {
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
        return R.layout.fragment_calculator_simple;
    }

    @Override
    public void initView() {
        super.initView();
        // The same activity-scoped instance as in ScienceCalculatorFragment, so both screens write
        // to one clickLiveData.
        mViewModel = new ViewModelProvider(requireActivity()).get(ScienceViewModel.class);

        mDataBinding.switchMode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        // Only the switchMode button is handled here; every other click goes to the base class's
        // CalKey tag handling.
        if (i == R.id.switchMode) {
            mViewModel.clickLiveData.setValue(this.getClass().getSimpleName());
        } else {
            super.onClickCallback(view);
        }
    }
}
