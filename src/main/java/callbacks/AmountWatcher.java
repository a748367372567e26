package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.fragment.loan.GroupFragment;

/**
 * Text watcher of a loan input page's fields; kind 2 (the LPR points field) refreshes the shown
 * LPR-plus-points rate after each edit.
 */
public final class AmountWatcher implements TextWatcher {

    public final GroupFragment fragment;

    public final int kind;

    public AmountWatcher(GroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any other kind ignores edits; only the points field changes the shown rate.
        if (kind == 2) {
            GroupFragment.updateLpr(fragment);
        }
    }
}
