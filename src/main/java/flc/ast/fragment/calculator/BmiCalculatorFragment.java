/*
 * Collects age, height and weight under a metric or imperial tab and passes the figures to the
 * result page. initData selects the metric tab, so the unit flag starts false; cleanAndSelect
 * restyles both tabs and sets the flag from the tapped tab. start checks the three fields,
 * converts imperial input to centimetres and kilograms, and sends a serialized BmiData under the
 * key "data" to BmiCalculatorResultFragment.
 */
package flc.ast.fragment.calculator;

import model.BmiData;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import input.ImeActionCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentBmiCalculatorBinding;

import filter.DigitsInputFilter;

import stark.common.basic.base.BaseNoModelFragment;

public class BmiCalculatorFragment extends BaseNoModelFragment<FragmentBmiCalculatorBinding> {

    /** Whether the imperial tab is selected: height is then in inches and weight in pounds. */
    private boolean mImperial;

    public int onCreate() {
        return R.layout.fragment_bmi_calculator;
    }

    public void initView() {
        mDataBinding.btnCalculate.setOnClickListener(this);
        mDataBinding.tabMetric.setOnClickListener(this);
        mDataBinding.tabImperial.setOnClickListener(this);

        // Height and weight share one filter instance and a 6-character cap; age gets its own
        // filter and a 3-character cap.
        DigitsInputFilter filter = new DigitsInputFilter(0);
        mDataBinding.etHeight.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(6)});
        mDataBinding.etWeight.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(6)});

        filter = new DigitsInputFilter(1);
        mDataBinding.etAge.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(3)});

        // Only the weight field gets the editor-action handler, built on this fragment.
        mDataBinding.etWeight.setOnEditorActionListener(new ImeActionCallback(this));
    }

    public void initData() {
        // Going through performClick runs the same path as a tap, so the metric styling and
        // mImperial = false are set in one place.
        mDataBinding.tabMetric.performClick();
    }

    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == 2131298116 || id == 2131298142) {
            cleanAndSelect((TextView) view);
        } else if (id == 2131298164) {
            start();
        }
    }

    /**
     * Public static door into the private start(), for callers outside this class.
     */
    public static void performStart(BmiCalculatorFragment fragment) {
        fragment.start();
    }

    private void cleanAndSelect(TextView selectView) {
        mDataBinding.tabMetric.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.tabMetric.setBackground(null);
        TextViewCompat.setCompoundDrawableTintList(mDataBinding.tabMetric, ColorStateList.valueOf(Color.parseColor("#CAD6D3")));
        mDataBinding.tabImperial.setTextColor(Color.parseColor("#1B1B1B"));
        mDataBinding.tabImperial.setBackground(null);
        TextViewCompat.setCompoundDrawableTintList(mDataBinding.tabImperial, ColorStateList.valueOf(Color.parseColor("#CAD6D3")));

        selectView.setTextColor(Color.parseColor("#27CEC8"));
        selectView.setBackgroundColor(Color.WHITE);
        TextViewCompat.setCompoundDrawableTintList(selectView, ColorStateList.valueOf(Color.parseColor("#27CEC8")));
        // Identity check against the imperial tab: any other selected view, metric included, means
        // metric.
        mImperial = selectView == mDataBinding.tabImperial;
    }

    private void start() {
        // Fields are checked in the order age, height, weight; the first empty one shows its own
        // hint as a toast and nothing is sent.
        for (TextView view : new TextView[]{mDataBinding.etAge, mDataBinding.etHeight, mDataBinding.etWeight}) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                ToastUtils.showShort(view.getHint().toString());
                return;
            }
        }

        BmiData bmiData = new BmiData();
        // the age is parsed but its value is not used
        Integer.parseInt(mDataBinding.etAge.getText().toString());
        bmiData.height = Float.parseFloat(mDataBinding.etHeight.getText().toString());
        bmiData.weight = Float.parseFloat(mDataBinding.etWeight.getText().toString());
        // The result screen takes centimetres and kilograms
        if (mImperial) {
            bmiData.height *= 2.54f;
            bmiData.weight *= 0.45359237f;
        }

        Bundle args = new Bundle();
        // The key "data" must match the one BmiCalculatorResultFragment reads.
        args.putSerializable("data", bmiData);
        BaseWithFragmentActivity.goTo(mContext, getString(2131755057), BmiCalculatorResultFragment.class, args);
    }
}
