package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.fragment.conversion.UnitConvertFragment;

/**
 * Watches the converter's input (mode 1: the amount in the from unit) and recomputes the result
 * after every edit.
 */
public class UnitTextWatcher implements TextWatcher {

    private final UnitConvertFragment fragment;
    private final int mode;

    public UnitTextWatcher(UnitConvertFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any other mode ignores edits. The callback runs after every change, including text set
        // by code, so each one recomputes the result.
        if (mode == 1) {
            fragment.updateResult();
        }
    }
}
