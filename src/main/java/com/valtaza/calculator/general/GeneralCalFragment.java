/*
 * Supplies the general calculator page's views to AbsCalFragment. newInstance stores the theme
 * mode in the arguments, and onCreate reads it back to pick the night or the light layout. Each
 * getter casts mDataBinding to FragmentCalGeneralBinding and returns one of its fields. A fragment
 * made with the default constructor has no arguments and so gets the light layout.
 */
package com.valtaza.calculator.general;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.calculator.R;
import com.valtaza.calculator.databinding.FragmentCalGeneralBinding;

import stark.common.basic.constant.ThemeMode;

/**
 * The general four-function calculator page: the light or the night layout, chosen by the theme
 * mode it is created with, supplies the keys and displays that AbsCalFragment wires up.
 */
public class GeneralCalFragment extends AbsCalFragment<ViewDataBinding> {

    private static final String KEY_THEME_MODE = "theme_mode";

    public static GeneralCalFragment newInstance(ThemeMode themeMode) {
        GeneralCalFragment fragment = new GeneralCalFragment();
        Bundle args = new Bundle();
        // ThemeMode is stored as a Serializable, so it stays with the fragment's arguments when
        // the fragment is recreated.
        args.putSerializable(KEY_THEME_MODE, themeMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreate() {
        Bundle args = getArguments();
        // Only ThemeMode.NIGHT selects the night layout; a missing bundle, a missing key or any
        // other mode gives the light one. Identity comparison holds for enum constants, including
        // after deserialization.
        boolean night = args != null && args.getSerializable(KEY_THEME_MODE) == ThemeMode.NIGHT;
        return night ? R.layout.fragment_cal_general_night : R.layout.fragment_cal_general;
    }

    @Override
    protected void initData() {
    }

    /** Both layouts bind to FragmentCalGeneralBinding: the same views under the same ids. */
    private FragmentCalGeneralBinding binding() {
        // If onCreate ever returned a layout whose binding does not extend
        // FragmentCalGeneralBinding, every getter would throw ClassCastException here.
        return (FragmentCalGeneralBinding) mDataBinding;
    }

    @NonNull
    @Override
    public View getAc() {
        // The getters read mDataBinding on every call rather than caching views, so they follow
        // whatever binding the field holds at the time.
        return binding().tvAc;
    }

    @Nullable
    @Override
    public View getChange() {
        return binding().tvChange;
    }

    @NonNull
    @Override
    public View getDel() {
        return binding().tvDel;
    }

    @NonNull
    @Override
    public TextView getNum0() {
        return binding().tvNum0;
    }

    @NonNull
    @Override
    public TextView getNum1() {
        return binding().tvNum1;
    }

    @NonNull
    @Override
    public TextView getNum2() {
        return binding().tvNum2;
    }

    @NonNull
    @Override
    public TextView getNum3() {
        return binding().tvNum3;
    }

    @NonNull
    @Override
    public TextView getNum4() {
        return binding().tvNum4;
    }

    @NonNull
    @Override
    public TextView getNum5() {
        return binding().tvNum5;
    }

    @NonNull
    @Override
    public TextView getNum6() {
        return binding().tvNum6;
    }

    @NonNull
    @Override
    public TextView getNum7() {
        return binding().tvNum7;
    }

    @NonNull
    @Override
    public TextView getNum8() {
        return binding().tvNum8;
    }

    @NonNull
    @Override
    public TextView getNum9() {
        return binding().tvNum9;
    }

    @NonNull
    @Override
    public TextView getPoint() {
        return binding().tvPoint;
    }

    @NonNull
    @Override
    public TextView getAdd() {
        return binding().tvAdd;
    }

    @NonNull
    @Override
    public TextView getSub() {
        return binding().tvSub;
    }

    @NonNull
    @Override
    public TextView getMulti() {
        return binding().tvMulti;
    }

    @NonNull
    @Override
    public TextView getDivide() {
        return binding().tvDivide;
    }

    @NonNull
    @Override
    public TextView getEqualSign() {
        return binding().tvEqualSign;
    }

    @NonNull
    @Override
    public TextView getFuncView() {
        return binding().tvFunc;
    }

    @NonNull
    @Override
    public TextView getEqualExpressionView() {
        return binding().tvEqualExpression;
    }

    @Nullable
    @Override
    public TextView getHistoryView() {
        return binding().tvHistory;
    }
}
