package com.valtaza.calculator.mortgage;

import androidx.fragment.app.Fragment;

/**
 * Base page of the calculator library's own mortgage screen (not part of this app's pages).
 */
public abstract class BaseMortFragment extends Fragment {

    /**
     * Static, with the fragment passed in; it uses neither argument.
     */
    public static void onOptionSelected(BaseMortFragment fragment, int position) {
    }
}
