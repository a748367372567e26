/*
 * Static hooks for the salary tax page: five view-click entry points and one option-selection
 * entry point. Each takes the fragment as an argument, and all of their bodies are empty, so a
 * call has no effect.
 */
package com.valtaza.calculator.tax;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Salary tax page of the income-tax calculator (not part of this app's pages).
 */
public class TaxCalFragment extends Fragment {

    public static void onFirstViewClick(TaxCalFragment fragment, View view) {
    }

    public static void onSecondViewClick(TaxCalFragment fragment, View view) {
    }

    public static void onThirdViewClick(TaxCalFragment fragment, View view) {
    }

    public static void onFourthViewClick(TaxCalFragment fragment, View view) {
    }

    public static void onFifthViewClick(TaxCalFragment fragment, View view) {
    }

    public static void onOptionSelected(TaxCalFragment fragment, int position) {
    }
}
