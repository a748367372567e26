package com.valtaza.calculator.general;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.calculator.R;
import com.valtaza.calculator.databinding.FragmentCalGeneralBinding;
import com.valtaza.calculator.databinding.FragmentCalGeneralNightBinding;

import stark.common.basic.constant.ThemeMode;

/**
 * The general four-function calculator page: the light or the night layout, chosen by the theme
 * mode it is created with, supplies the keys and displays that AbsCalFragment wires up.
 */
public class GeneralCalFragment extends AbsCalFragment<ViewDataBinding> {

    private static final String KEY_THEME_MODE = "theme_mode";

    private boolean mNight;

    public static GeneralCalFragment newInstance(ThemeMode themeMode) {
        GeneralCalFragment fragment = new GeneralCalFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_THEME_MODE, themeMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreate() {
        Bundle args = getArguments();
        mNight = args != null && args.getSerializable(KEY_THEME_MODE) == ThemeMode.NIGHT;
        return mNight ? R.layout.fragment_cal_general_night : R.layout.fragment_cal_general;
    }

    @Override
    protected void initData() {
    }

    private FragmentCalGeneralBinding light() {
        return (FragmentCalGeneralBinding) mDataBinding;
    }

    private FragmentCalGeneralNightBinding night() {
        return (FragmentCalGeneralNightBinding) mDataBinding;
    }

    @NonNull
    @Override
    public View getAc() {
        return mNight ? night().tvAc : light().tvAc;
    }

    @Nullable
    @Override
    public View getChange() {
        return mNight ? night().tvChange : light().tvChange;
    }

    @NonNull
    @Override
    public View getDel() {
        return mNight ? night().tvDel : light().tvDel;
    }

    @NonNull
    @Override
    public TextView getNum0() {
        return mNight ? night().tvNum0 : light().tvNum0;
    }

    @NonNull
    @Override
    public TextView getNum1() {
        return mNight ? night().tvNum1 : light().tvNum1;
    }

    @NonNull
    @Override
    public TextView getNum2() {
        return mNight ? night().tvNum2 : light().tvNum2;
    }

    @NonNull
    @Override
    public TextView getNum3() {
        return mNight ? night().tvNum3 : light().tvNum3;
    }

    @NonNull
    @Override
    public TextView getNum4() {
        return mNight ? night().tvNum4 : light().tvNum4;
    }

    @NonNull
    @Override
    public TextView getNum5() {
        return mNight ? night().tvNum5 : light().tvNum5;
    }

    @NonNull
    @Override
    public TextView getNum6() {
        return mNight ? night().tvNum6 : light().tvNum6;
    }

    @NonNull
    @Override
    public TextView getNum7() {
        return mNight ? night().tvNum7 : light().tvNum7;
    }

    @NonNull
    @Override
    public TextView getNum8() {
        return mNight ? night().tvNum8 : light().tvNum8;
    }

    @NonNull
    @Override
    public TextView getNum9() {
        return mNight ? night().tvNum9 : light().tvNum9;
    }

    @NonNull
    @Override
    public TextView getPoint() {
        return mNight ? night().tvPoint : light().tvPoint;
    }

    @NonNull
    @Override
    public TextView getAdd() {
        return mNight ? night().tvAdd : light().tvAdd;
    }

    @NonNull
    @Override
    public TextView getSub() {
        return mNight ? night().tvSub : light().tvSub;
    }

    @NonNull
    @Override
    public TextView getMulti() {
        return mNight ? night().tvMulti : light().tvMulti;
    }

    @NonNull
    @Override
    public TextView getDivide() {
        return mNight ? night().tvDivide : light().tvDivide;
    }

    @NonNull
    @Override
    public TextView getEqualSign() {
        return mNight ? night().tvEqualSign : light().tvEqualSign;
    }

    @NonNull
    @Override
    public TextView getFuncView() {
        return mNight ? night().tvFunc : light().tvFunc;
    }

    @NonNull
    @Override
    public TextView getEqualExpressionView() {
        return mNight ? night().tvEqualExpression : light().tvEqualExpression;
    }

    @Nullable
    @Override
    public TextView getHistoryView() {
        return mNight ? night().tvHistory : light().tvHistory;
    }
}
