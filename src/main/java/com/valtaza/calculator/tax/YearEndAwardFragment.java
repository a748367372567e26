package com.valtaza.calculator.tax;

import androidx.fragment.app.Fragment;

/**
 * Year-end award tax page of the income-tax calculator (not part of this app's pages).
 */
public class YearEndAwardFragment extends Fragment {
}
