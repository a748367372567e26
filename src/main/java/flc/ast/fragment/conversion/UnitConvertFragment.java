/*
 * Converts an amount typed into one edit box between two units of the UnitCategory passed in the
 * "type" argument. initData puts the category's default unit on both sides, and each text change
 * leads to updateResult, which stores input and result on the two UnitItem objects and rebinds
 * them. Tapping either side opens an anchored popup dialog that lists the units, and goTo opens
 * the fragment inside BaseWithFragmentActivity with a category-based title. Subclasses can supply
 * their own unit list through getAllUnits.
 */
package flc.ast.fragment.conversion;

import app.util.ToolHelper;

import unit.UnitCategory;

import bean.UnitItem;

import callback.ISelectUnitListener;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import app.callbacks.UnitTextWatcher;

import filter.DigitsInputFilter;

import click.UnitClickListener;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentUnitConvertBinding;
import flc.ast.dialog.UnitConvertDialog;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * 单位转换Fragment
 */
public class UnitConvertFragment extends BaseNoModelFragment<FragmentUnitConvertBinding> {
    /**
     * Falls back to LENGTH only when arguments exist but carry no category.
     */
    private UnitCategory mConvertType; //单位类型

    @Override
    public int onCreate() {
        return R.layout.fragment_unit_convert;
    }

    public static void goTo(Context context, UnitCategory data) {
        Bundle bundle = new Bundle();
        // The key "type" must match the one initData reads.
        bundle.putSerializable("type", data);
        BaseWithFragmentActivity.goTo(context, getTitle(data), UnitConvertFragment.class, bundle);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mConvertType = (UnitCategory) arguments.getSerializable("type");
            if (mConvertType == null) {
                mConvertType = UnitCategory.LENGTH; //默认长度单位
            }
        }
        // Both sides start on the same default unit, so the first result equals the input.
        UnitItem defUnit = ToolHelper.getUnitDefault(mConvertType);
        mDataBinding.setFromUnit(defUnit);
        mDataBinding.setToUnit(defUnit);
    }

    /**
     * Base version returns null; subclasses such as ExchangeRateFragment override it to give the
     * dialog a unit list.
     */
    public List<UnitItem> getAllUnits() {
        return null;
    }

    /**
     * Shows the typed amount on the from unit and its conversion on the to unit; an empty or
     * unfinished number clears both. Nothing happens before both units are known.
     */
    public void updateResult() {
        UnitItem fromUnit = mDataBinding.fromUnit;
        UnitItem toUnit = mDataBinding.toUnit;
        if (fromUnit == null || toUnit == null) {
            return;
        }
        String input = String.valueOf(mDataBinding.inputEdit.getText());
        String result = fromUnit.convertTo(input, toUnit);
        fromUnit.value = result == null ? "" : input;
        toUnit.value = result == null ? "" : result;
        // Passing the same objects back to the binding makes it refresh the views bound to them.
        mDataBinding.setFromUnit(fromUnit);
        mDataBinding.setToUnit(toUnit);
    }

    @Override
    public void initView() {
        mDataBinding.inputEdit.addTextChangedListener(new UnitTextWatcher(this, 1));
        DigitsInputFilter filter = new DigitsInputFilter(2);
        // Replaces any filters set in the layout; LengthFilter caps the input at 15 characters.
        mDataBinding.inputEdit.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(15)});

        mDataBinding.fromContainer.setOnClickListener(this);
        mDataBinding.toContainer.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.fromContainer:
                // The second argument tells the listener which side changes: 0 for the from unit,
                // 1 for the to unit.
                show(v, mDataBinding.fromUnit, new UnitClickListener(this, 0));
                break;
            case R.id.toContainer:
                show(v, mDataBinding.toUnit, new UnitClickListener(this, 1));
                break;
        }
    }

    /**
     * 单位选择
     *
     * @param unitBean 单位
     */
    private void show(View v, UnitItem unitBean, ISelectUnitListener listener) {
        UnitConvertDialog dialog = new UnitConvertDialog(mContext);
        dialog.setConvertType(mConvertType);
        // The dialog gets the current unit so it can show it, and gets null as the unit list
        // unless a subclass overrides getAllUnits.
        dialog.setAllUnits(getAllUnits());
        dialog.setUnitBean(unitBean);
        dialog.setISelectUnitListener(listener);
        BasePopupView popupView = new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .isDestroyOnDismiss(true)
                .atView(v)
                .asCustom(dialog);
        popupView.show();
    }

    private static String getTitle(UnitCategory data) {
        String title = StringUtils.getString(R.string.unitConvert_title_4);
        // Uses the enum's declaration order, so reordering UnitCategory changes the titles;
        // ordinals above 13 keep the generic title.
        switch (data.ordinal()) {
            case 0:
                title = StringUtils.getString(R.string.length);
                break;
            case 1:
                title = StringUtils.getString(R.string.weight);
                break;
            case 2:
                title = StringUtils.getString(R.string.temperature);
                break;
            case 3:
                title = StringUtils.getString(R.string.area);
                break;
            case 4:
                title = StringUtils.getString(R.string.volume);
                break;
            case 5:
                title = StringUtils.getString(R.string.speed);
                break;
            case 6:
                title = StringUtils.getString(R.string.worktime);
                break;
            case 7:
                title = StringUtils.getString(R.string.time);
                break;

            case 8:
                title = StringUtils.getString(R.string.force);
                break;
            case 9:
                title = StringUtils.getString(R.string.pressure);
                break;
            case 10:
                title = StringUtils.getString(R.string.energy);
                break;
            case 11:
                title = StringUtils.getString(R.string.electric);
                break;
            case 12:
                title = StringUtils.getString(R.string.power);
                break;
            case 13:
                title = StringUtils.getString(R.string.money);
                break;
        }
        return title;
    }
}
