// Stand-in for the DiscreteScrollView carousel library (com.yarolegovich.discretescrollview), with the
// members app/scroll and app/task/FragmentRunnable.kt name; nothing in the app shows one.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Notifies that the current item changed. */
    public void notifyCurrentItemChanged() {
    }
}
