/*
 * Single click-listener class that serves five different click actions of TaxCalFragment. The
 * integer fixed at construction picks which static fragment handler gets the clicked view.
 */
package app.tax.ui;

import android.view.View;

import com.valtaza.calculator.tax.TaxCalFragment;

public final class TaxCalClickListener implements View.OnClickListener {
    // selects which of the fragment's click handlers runs
    public final int classId;
    public final TaxCalFragment fragment;

    public TaxCalClickListener(TaxCalFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TaxCalFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                TaxCalFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                TaxCalFragment.onThirdViewClick(this.fragment, view);
                return;
            case 3:
                TaxCalFragment.onFourthViewClick(this.fragment, view);
                return;
            // Any classId outside 0 to 3, including negative values, falls through to the fifth
            // handler.
            default:
                TaxCalFragment.onFifthViewClick(this.fragment, view);
                return;
        }
    }
}
