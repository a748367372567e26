package com.valtaza.calculator.tax;

import androidx.fragment.app.Fragment;

/**
 * Remuneration tax page of the income-tax calculator (not part of this app's pages).
 */
public class RemunerationFragment extends Fragment {
}
