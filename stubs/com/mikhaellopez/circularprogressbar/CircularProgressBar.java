// Stand-in for com.mikhaellopez:circularprogressbar's CircularProgressBar; written from its callers: a
// ring whose filled arc shows progress out of progressMax (setProgressMax, setProgress), plus the
// members FragmentRunnable's indeterminate step (type 8) names: indeterminateMode,
// indeterminateModeHandler, indeterminateModeRunnable, progressDirectionIndeterminateMode,
// setProgressDirectionIndeterminateMode(bar, direction), isToRight(direction),
// setProgressWithAnimation(bar, progress, flags).
package com.mikhaellopez.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.task.FragmentRunnable;

import widget.ProgressDirection;

public class CircularProgressBar extends View {

    public float progress;
    public float progressMax = 100f;
    public boolean indeterminateMode;
    /** Posts the indeterminate step; null while not indeterminate. */
    public Handler indeterminateModeHandler;
    /** The indeterminate step. */
    public final Runnable indeterminateModeRunnable = new FragmentRunnable(this, 8);
    /** Direction the ring fills in. */
    public ProgressDirection progressDirectionIndeterminateMode = ProgressDirection.TO_RIGHT;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 8 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(width);
        backgroundPaint.setColor(Color.parseColor("#DDDDDD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
        invalidate();
    }

    /** Sets the direction the ring fills in. */
    public static void setProgressDirectionIndeterminateMode(CircularProgressBar bar, ProgressDirection direction) {
        bar.progressDirectionIndeterminateMode = direction;
        bar.invalidate();
    }

    /** Whether a ring filling in this direction is filling clockwise. */
    public static boolean isToRight(ProgressDirection direction) {
        return direction == ProgressDirection.TO_RIGHT;
    }

    /** Animates the progress to the given value; flags are unused. */
    public static void setProgressWithAnimation(CircularProgressBar bar, float progress, int flags) {
        // Fixed 1500 ms, no earlier animation cancelled; the library takes a duration,
        // interpolator and delay.
        ValueAnimator animator = ValueAnimator.ofFloat(bar.progress, progress);
        animator.setDuration(1500L);
        animator.addUpdateListener(a -> bar.setProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressPaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, backgroundPaint);
        // Drawn from progress even in indeterminate mode, which the library animates separately.
        float sweep = progressMax > 0 ? 360f * progress / progressMax : 0f;
        canvas.drawArc(rect, -90f, isToRight(progressDirectionIndeterminateMode) ? sweep : -sweep, false, progressPaint);
    }
}
