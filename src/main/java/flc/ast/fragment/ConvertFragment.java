/*
 * Hosts two screens in one tab: an embedded calculator area and a scrollable list of unit
 * categories, switched by two header labels. initView stacks a simple and a science calculator in
 * one container and lets an activity-scoped ScienceViewModel decide which is shown, through a
 * ScienceObserver tied to this fragment's lifecycle. A tap on a view tagged with a UnitCategory
 * opens that category's converter. The more-menu builds its voice label from whichever calculator
 * is on top.
 */
package flc.ast.fragment;

import popup.MoreMenuSelectListener;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import callback.ScienceObserver;

import com.blankj.utilcode.util.FragmentUtils;
import com.lxj.xpopup.XPopup;
import com.valtaza.calculator.util.CalPrefUtil;

import unit.UnitCategory;

import flc.ast.R;
import flc.ast.databinding.FragmentConvertBinding;
import flc.ast.fragment.conversion.UnitConvertFragment;
import flc.ast.fragment.science.BaseCalculatorFragment;
import flc.ast.fragment.science.ScienceCalculatorFragment;
import flc.ast.fragment.science.ScienceViewModel;
import flc.ast.fragment.science.SimpleCalculatorFragment;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ConvertFragment extends BaseNoModelFragment<FragmentConvertBinding> {

    public int onCreate() {
        return R.layout.fragment_convert;
    }

    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.containerTop);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.containerBottom);
        mDataBinding.setClickListener(this);

        SimpleCalculatorFragment simpleCalculator = new SimpleCalculatorFragment();
        ScienceCalculatorFragment scienceCalculator = new ScienceCalculatorFragment();
        int containerId = mDataBinding.fragmentContainer.getId();
        FragmentManager fm = getChildFragmentManager();
        CalPrefUtil.isScienceCalculator();
        // The simple calculator is added visible and the science one hidden, so the simple one
        // shows first until clickLiveData switches them.
        FragmentUtils.add(fm, simpleCalculator, containerId, SimpleCalculatorFragment.class.getSimpleName(), false);
        FragmentUtils.add(fm, scienceCalculator, containerId, ScienceCalculatorFragment.class.getSimpleName(), true);
        // The view model comes from the host activity, not this fragment, so any fragment of the
        // same activity asking for ScienceViewModel gets this same instance.
        ViewModelProvider vmp = new ViewModelProvider(requireActivity());
        ScienceViewModel scienceViewModel = vmp.get(ScienceViewModel.class);
        // Observation follows this fragment's lifecycle, so the observer stops receiving changes
        // once the fragment is destroyed.
        scienceViewModel.clickLiveData.observe(this, new ScienceObserver(this, scienceCalculator, simpleCalculator));
    }

    public void initData() {
    }

    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == 2131296840) {
            showMoreMenu();
        } else if (id == 2131298082) {
            mDataBinding.tvFirst.setTextColor(Color.parseColor("#ff1b1b1b"));
            mDataBinding.tvSecond.setTextColor(Color.parseColor("#ffb9b9b9"));
            mDataBinding.fragmentContainer.setVisibility(View.VISIBLE);
            mDataBinding.scrollContent.setVisibility(View.GONE);
            mDataBinding.ivBack.setVisibility(View.VISIBLE);
        } else if (id == 2131298178) {
            mDataBinding.tvFirst.setTextColor(Color.parseColor("#ffb9b9b9"));
            mDataBinding.tvSecond.setTextColor(Color.parseColor("#ff1b1b1b"));
            mDataBinding.fragmentContainer.setVisibility(View.GONE);
            mDataBinding.scrollContent.setVisibility(View.VISIBLE);
            mDataBinding.ivBack.setVisibility(View.INVISIBLE);
        } else {
            // Any other clicked view is treated as a unit entry; views whose tag is not a
            // UnitCategory do nothing.
            Object tag = view.getTag();
            if (tag instanceof UnitCategory) {
                UnitCategory unitCategory = (UnitCategory) tag;
                UnitConvertFragment.goTo(mContext, unitCategory);
            }
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void showMoreMenu() {
        String[] modeArray = getResources().getStringArray(2130903048);
        // getTopShow returns the child fragment now shown, i.e. whichever calculator the observer
        // last revealed; the cast relies on it being a BaseCalculatorFragment.
        BaseCalculatorFragment currentFragment = (BaseCalculatorFragment)
            FragmentUtils.getTopShow(getChildFragmentManager());
        // The voice item's label follows the calculator's state: array entry 0 when voice is off,
        // entry 1 when it is on.
        String voiceName = modeArray[0];
        if (currentFragment.isVoiceEnabled()) {
            voiceName = modeArray[1];
        }
        String[] items = {getString(2131755156), voiceName};
        // The selection handler gets the same fragment whose voice state built the label.
        new XPopup.Builder(mContext)
            .atView(mDataBinding.ivBack)
            .asAttachList(items, null, new MoreMenuSelectListener(4, this, currentFragment))
            .show();
    }
}
