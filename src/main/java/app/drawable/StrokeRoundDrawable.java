/*
 * A GradientDrawable that recolours its stroke from a ColorStateList on each state change. When
 * autoRound is set, it also rounds its corners to half the shorter side on each bounds change.
 * Callers set strokeWidth, strokeColor and autoRound directly, and these are read only inside the
 * callbacks, so a change shows at the next state or bounds change.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

/**
 * 可按状态切换边框颜色、可按短边自动圆角的Drawable
 */
public final class StrokeRoundDrawable extends GradientDrawable {

    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * 边框宽度
     */
    public int strokeWidth;

    /**
     * 边框颜色
     */
    public ColorStateList strokeColor;

    /**
     * 是否自动圆角
     */
    public boolean autoRound;

    /**
     * Reporting stateful when the stroke colours vary makes the view pass its state changes to
     * onStateChange.
     */
    @Override
    public boolean isStateful() {
        //noinspection ConstantConditions
        return (strokeColor != null && strokeColor.isStateful()) || super.isStateful();
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        if (!autoRound) {
            return;
        }
        // 按短边一半设置圆角
        int side = Math.min(bounds.width(), bounds.height());
        // Integer division: 101x40 bounds give a radius of 20, so the short ends become
        // semicircles.
        setCornerRadius(side / 2);
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean drawableStateChanged = super.onStateChange(state);
        if (strokeColor != null) {
            int newColor = strokeColor.getColorForState(state, DEFAULT_VALUE);
            setStroke(strokeWidth, newColor);
            // Returns true whenever a colour list is set, even if the colour is unchanged, which
            // asks for a redraw.
            return true;
        }
        return drawableStateChanged;
    }

}
