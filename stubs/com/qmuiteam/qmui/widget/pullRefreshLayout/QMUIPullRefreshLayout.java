// Stand-in for QMUI's pull-to-refresh layout (com.qmuiteam.qmui): it moves its target view back to
// the top.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class QMUIPullRefreshLayout extends FrameLayout {

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetViewToTop(View targetView) {
        View target = targetView != null ? targetView : getChildAt(0);
        if (target != null) {
            target.setTranslationY(0);
        }
    }
}
