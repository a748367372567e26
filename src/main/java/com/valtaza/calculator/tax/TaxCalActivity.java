package com.valtaza.calculator.tax;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.tax.ShowMode;

/**
 * Screen of the income-tax calculator (not part of this app's pages): its tabs follow the show mode.
 */
public class TaxCalActivity extends FragmentActivity {
    public ShowMode mShowMode = ShowMode.ALL;
    public String[] mTabTitles = new String[0];

    /** Gives the tab at that position its title. */
    public static void configureTab(TaxCalActivity activity, TabLayout.Tab tab, int position) {
        // position must be below mTabTitles.length. The array starts empty, so titles must be set
        // before any tab is configured.
        tab.setText(activity.mTabTitles[position]);
    }
}
