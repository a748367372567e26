/*
 * Marks a tab's custom view as selected and bolds its text when the tab is chosen, and reverses
 * both when it loses selection; reselection changes nothing.
 */
package app.loan;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab样式监听器，用于设置TabLayout自定义标签视图的选中样式。
 */
public final class TabStyleListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Tabs without a custom view are skipped; a custom view that is not a TextView would make
        // the cast below throw.
        if (customView == null) {
            return;
        }
        customView.setSelected(true);
        ((TextView) tab.getCustomView()).setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        customView.setSelected(false);
        ((TextView) tab.getCustomView()).setTypeface(null, Typeface.NORMAL);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
