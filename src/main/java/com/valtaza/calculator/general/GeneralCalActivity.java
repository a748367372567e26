/*
 * Screen that hosts the calculator fragment in one container, with the theme mode passed in
 * through an intent extra. start builds that intent. initMyData reads the theme mode and sets the
 * status bar before super.onCreate runs. initView adds one fragment made with that mode, unless
 * the container already holds one.
 */
package com.valtaza.calculator.general;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valtaza.calculator.R;
import com.valtaza.calculator.databinding.ActivityCalGeneralBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.constant.ThemeMode;
import stark.common.basic.utils.StatusBarUtils;

public class GeneralCalActivity extends BaseNoModelActivity<ActivityCalGeneralBinding> {

    private ThemeMode mThemeMode = ThemeMode.LIGHT;

    /**
     * Skipping an already added fragment, or a container that already holds one (restored after
     * recreation), prevents a second copy in the container.
     */
    private void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        // Skipping here also covers recreation, when the container already holds a restored
        // fragment.
        if (fragment.isAdded() || fm.findFragmentById(R.id.fl_cal_fragment_contain) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_cal_fragment_contain, fragment);
        // Commits even if the activity state was already saved, rather than throwing; such a
        // transaction is not part of the saved state.
        ft.commitAllowingStateLoss();
    }

    private void initMyData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra may be missing or null, and then the light theme is used.
            mThemeMode = (ThemeMode) intent.getSerializableExtra("theme_mode");
            if (mThemeMode == null) {
                mThemeMode = ThemeMode.LIGHT;
            }
        }

        // Each theme passes its own system UI flag to the status bar helper.
        if (mThemeMode == ThemeMode.LIGHT) {
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public static void start(Context context, ThemeMode themeMode) {
        Intent intent = new Intent(context, GeneralCalActivity.class);
        // Starting an activity from a non-Activity context requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("theme_mode", themeMode);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cal_general;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addFragment(GeneralCalFragment.newInstance(mThemeMode));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so mThemeMode and the status bar are set before the base
        // class's creation steps.
        initMyData();
        super.onCreate(savedInstanceState);
    }
}
