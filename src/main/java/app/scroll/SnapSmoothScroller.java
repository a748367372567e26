package app.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

/**
 * 用于 DiscreteScrollLayoutManager 的平滑滚动器
 */
public final class SnapSmoothScroller extends LinearSmoothScroller {
    public final DiscreteScrollLayoutManager manager;
    public SnapSmoothScroller(DiscreteScrollLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return manager.o.k(-manager.k);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return manager.o.l(-manager.k);
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // Caps |dx| at manager.h_3, so duration grows linearly with distance only up to that
        // bound; e.g. dx of half h_3 gives proportion 0.5.
        float proportion = (float) Math.min(Math.abs(dx), manager.h_3) / manager.h_3;
        // Floors the proportion at 1%, so a zero dx still scales manager.r by 0.01 before
        // truncation.
        float limitedProportion = Math.max(0.01f, proportion);
        return (int) (manager.r * limitedProportion);
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(manager.o.k(manager.k), manager.o.l(manager.k));
    }
}
