/*
 * Supplies pages to a ViewPager2 in one of two modes fixed by the constructor. Mode 0 comes from a
 * LoanFragment and hands out fragments from a prepared list, using the list's size as the count.
 * Mode 1 comes from a TaxCalActivity and builds a new tax fragment on each request, based on the
 * activity's mShowMode. The source field holds either the list or the activity and is cast back
 * according to mode.
 */
package app.loan;

import app.tax.ShowMode;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valtaza.calculator.tax.RemunerationFragment;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.calculator.tax.TaxCalFragment;
import com.valtaza.calculator.tax.YearEndAwardFragment;

import flc.ast.fragment.loan.LoanFragment;

import java.util.ArrayList;

/**
 * Tab页适配器。
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final int mode;

    public final Object source;

    public TabPagerAdapter(LoanFragment fragment, ArrayList<Fragment> source) {
        super(fragment);
        this.mode = 0;
        this.source = source;
    }

    /**
     * Source supplies mShowMode and mTabTitles; host owns the adapter's fragments.
     */
    public TabPagerAdapter(TaxCalActivity source, TaxCalActivity host) {
        super(host);
        this.mode = 1;
        this.source = source;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (mode == 0) {
            // Hands back the list's own instance for that position; a position beyond the list
            // throws.
            return ((ArrayList<Fragment>) source).get(position);
        } else {
            TaxCalActivity activity = (TaxCalActivity) source;
            // A single-kind show mode returns that one fragment type for any position;
            // getItemCount reports one page then.
            if (activity.mShowMode == ShowMode.SALARY_ONLY) {
                return new TaxCalFragment();
            }
            if (activity.mShowMode == ShowMode.YEAR_END_AWARD_ONLY) {
                return new YearEndAwardFragment();
            }
            if (activity.mShowMode == ShowMode.REMUNERATION_ONLY) {
                return new RemunerationFragment();
            }
            // Otherwise position picks the page: 0 salary, 1 year-end award, 2 or more
            // remuneration.
            if (position == 0) {
                return new TaxCalFragment();
            } else if (position == 1) {
                return new YearEndAwardFragment();
            } else {
                return new RemunerationFragment();
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mode == 0) {
            return ((ArrayList<Fragment>) source).size();
        } else {
            TaxCalActivity activity = (TaxCalActivity) source;
            // In ALL mode, the page count follows the tab titles, e.g. three titles give three
            // pages, or 0 when titles are null.
            if (activity.mShowMode == ShowMode.ALL) {
                return activity.mTabTitles != null ? activity.mTabTitles.length : 0;
            } else {
                return 1;
            }
        }
    }

}
