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
        return manager.orientationHelper.getPendingDx(-manager.pendingScroll);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return manager.orientationHelper.getPendingDy(-manager.pendingScroll);
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // Caps |dx| at manager.scrollToChangeCurrent, so duration grows linearly with distance only
        // up to that bound; e.g. dx of half scrollToChangeCurrent gives proportion 0.5.
        float proportion = (float) Math.min(Math.abs(dx), manager.scrollToChangeCurrent) / manager.scrollToChangeCurrent;
        // Floors the proportion at 1%, so a zero dx still scales manager.timeForItemSettle by 0.01
        // before truncation.
        float limitedProportion = Math.max(0.01f, proportion);
        return (int) (manager.timeForItemSettle * limitedProportion);
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(manager.orientationHelper.getPendingDx(manager.pendingScroll), manager.orientationHelper.getPendingDy(manager.pendingScroll));
    }
}
