package dispatch;

import android.view.View;
import android.widget.TextView;

import select.SelectListener;

import flc.ast.fragment.loan.GroupFragment;

/**
 * Selection callback of a loan input page's lists; kind 8 is the term list (1 to 30 years): the
 * pick becomes the model's years and the view's text, and its tag keeps it for the next opening.
 */
public final class DayCallback implements SelectListener {

    public final int kind;

    public final GroupFragment fragment;

    public final View view;

    public DayCallback(int kind, GroupFragment fragment, View view) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onSelect(int position, String text) {
        // Every other kind is ignored.
        if (kind == 8) {
            // parseInt throws NumberFormatException unless the text is a plain whole number such
            // as "30".
            GroupFragment.getLoanModel(fragment).years = Integer.parseInt(text);
            ((TextView) view).setText(text);
            // The tag holds the picked string, not an int.
            view.setTag(text);
        }
    }
}
