/*
 * Gives each tab a custom TextView, inflated from item_tab_loan, that shows the title at the same
 * index in titles.
 */
package app.loan;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.R;
import flc.ast.fragment.loan.LoanFragment;

/**
 * Tab项标签配置策略。
 */
public final class TabLabelStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final LoanFragment fragment;

    public final String[] titles;

    public TabLabelStrategy(LoanFragment fragment, String[] titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Inflating with a null parent means layout params declared on the item's root are not
        // applied.
        TextView textView = (TextView) LayoutInflater.from(fragment.getContext())
                .inflate(R.layout.item_tab_loan, null);
        // A position past the array end throws, so titles needs an entry for every page.
        String title = this.titles[position];
        textView.setText(title);
        tab.setCustomView(textView);
    }

}
