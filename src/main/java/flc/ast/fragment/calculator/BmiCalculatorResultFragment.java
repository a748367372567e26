/*
 * Shows the result for the BmiData passed in the arguments, in centimetres and kilograms: BMI to
 * one decimal, the healthy weight range for that height, and one highlighted category band.
 * initData depends on mPeople, which initView sets.
 */
package flc.ast.fragment.calculator;

import model.BmiData;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentBmiCalculatorResultBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class BmiCalculatorResultFragment extends BaseNoModelFragment<FragmentBmiCalculatorResultBinding> {

    public int onCreate() {
        return R.layout.fragment_bmi_calculator_result;
    }

    private BmiData mPeople;

    public void initView() {
        if (getArguments() == null) {
            return;
        }
        mPeople = (BmiData) getArguments().getSerializable("data");
    }

    public void initData() {
        getBMI();
        mDataBinding.tvHeight.setText(String.valueOf(mPeople.height));
    }

    private void getBMI() {
        float bmiHeight = mPeople.height;
        float bmiWeight = mPeople.weight;

        // Weight over height in cm squared, times 10000, gives kg/m²; the extra ×10, round and /10
        // keep one decimal. Example: 70 kg and 175 cm give 22.857, stored as 22.9.
        float bmi = (float) (Math.round((bmiWeight / (bmiHeight * bmiHeight)) * 10000 * 10)) / 10;
        mDataBinding.tvBmi.setText(bmi + "");

        mDataBinding.tvHealthyWeight.setText(calculateHealthyWeight(bmiHeight));

        // Both below 15 and up to 18.5 show the underweight view; then up to 23.9 is normal, up to
        // 28.0 overweight, above that obese.
        if (bmi < 15) {
            mDataBinding.viewUnderweight.setVisibility(View.VISIBLE);
        } else if (bmi <= 18.5) {
            mDataBinding.viewUnderweight.setVisibility(View.VISIBLE);
        } else if (bmi <= 23.9) {
            mDataBinding.viewNormal.setVisibility(View.VISIBLE);
        } else if (bmi <= 28.0) {
            mDataBinding.viewOverweight.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.viewObese.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the BMI limits 18.6 and 23.9 to the height in metres; 175 cm gives "57.0kg -
     * 73.2kg".
     */
    private String calculateHealthyWeight(double heightCentimeters) {
        double heightMeters = heightCentimeters / 100;

        double lowerLimitWeight = 18.6 * heightMeters * heightMeters;
        double upperLimitWeight = 23.9 * heightMeters * heightMeters;

        return String.format("%.1fkg - %.1fkg", lowerLimitWeight, upperLimitWeight);
    }
}
