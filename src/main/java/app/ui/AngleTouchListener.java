/*
 * Turns a drag on a view into an angle reading. After the finger passes the touch slop, each move
 * asks the activity for the angle measured from the view's bottom-left corner and caps it at 180.
 * It then rotates the pointer view and shows the angle rounded to one decimal. Gesture state lives
 * in fields that are reset at construction, on down and on up or cancel, and an x of -1 means no
 * gesture has started. An up with no drag becomes a click or a long click, depending on how long
 * the press lasted.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import flc.ast.activity.AngleMeasureActivity;

public final class AngleTouchListener implements View.OnTouchListener {
    public final AngleMeasureActivity activity;
    /**
     * 触摸抖动的像素范围。
     */
    public int touchSlop;

    /**
     * 起始 X 坐标、上一次的 X 和 Y 坐标，以及是否已开始拖动。
     */
    public int startX, lastX, lastY, dragged;

    /**
     * 跟踪触摸事件的速度。
     */
    public VelocityTracker velocityTracker;

    /**
     * 最大和最小抛掷速度。
     */
    public int maxFlingVelocity;
    public int minFlingVelocity;

    /**
     * 构造函数。
     *
     * @param activity 处理触摸事件的 Activity。
     */
    public AngleTouchListener(AngleMeasureActivity activity) {
        this.activity = activity;
        // Starting at -1 lets a MOVE that arrives without a preceding DOWN be detected and
        // initialized.
        reset(-1, -1);
    }

    /**
     * 重置拖动状态。
     *
     * @param x 初始 X 坐标
     * @param y 初始 Y 坐标
     */
    public void reset(int x, int y) {
        startX = x;
        lastX = x;
        lastY = y;
        dragged = 0;
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The constructor has no Context, so these values are loaded on the first touch; zero
        // means not loaded yet.
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        }
        if (maxFlingVelocity == 0) {
            maxFlingVelocity = ViewConfiguration.get(v.getContext()).getScaledMaximumFlingVelocity();
        }
        if (minFlingVelocity == 0) {
            minFlingVelocity = ViewConfiguration.get(v.getContext()).getScaledMinimumFlingVelocity();
        }

        // The tracker is recycled and set to null on up or cancel, so each gesture obtains a fresh
        // one here.
        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }

        /*
         * 将当前 MotionEvent 添加到 velocityTracker 中
         */
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                reset((int) event.getRawX(), (int) event.getRawY());
                v.setPressed(true);
                // Returning true on DOWN keeps this view receiving the rest of the gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // 未经过 ACTION_DOWN 初始化时（startX 为 -1），在此初始化
                if (startX == -1) {
                    reset(x, y);
                    v.setPressed(true);
                }

                // lastX and lastY stay at the down point until dragging starts, so small moves add
                // up: with a slop of 8, moves of 5 then 4 pixels on x start the drag on the second
                // event.
                if (dragged != 1) {
                    int offsetX = Math.abs(x - lastX);
                    int offsetY = Math.abs(y - lastY);
                    if (offsetX < touchSlop && offsetY < touchSlop) {
                        return true;
                    }
                    dragged = 1;
                    int totalOffsetX = Math.abs(x - lastX);
                    int totalOffsetY = Math.abs(y - lastY);
                }
                // 处理滑动事件
                int[] location = new int[2];
                // Screen coordinates match the raw event coordinates used for the touch point.
                v.getLocationOnScreen(location);
                // 视图左下角与底边中点
                float x1 = location[0];
                float y1 = location[1] + v.getHeight();
                float x2 = location[0] + (float) v.getWidth() / 2;
                float y2 = location[1] + v.getHeight();
                // 当前滑动点的位置
                float touchX = event.getRawX();
                float touchY = event.getRawY();

                float angle = activity.calculateAngleFromBottomLeftToTouch(x1, y1, x2, y2, touchX, touchY);

                // Only the upper bound is capped; smaller angles pass through unchanged.
                if (angle > 180) {
                    angle = 180;
                }

                // 旋转指针视图
                activity.mDataBinding.pointerView.setRotation(angle);

                // Rounds to one decimal place: 47.26 becomes 472.6, then 473, then 47.3.
                float preciseAngle = (float) (Math.round(angle * 10) / 10.0);
                activity.mDataBinding.titleText.setText(preciseAngle + "°");

                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final int rawX = (int) event.getRawX();
                final int rawY = (int) event.getRawY();

                final VelocityTracker velocityTracker = this.velocityTracker;
                int velocityX = 0;
                int velocityY = 0;
                if (velocityTracker != null) {
                    // A units value of 1000 gives pixels per second, capped at maxFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    velocityX = (int) velocityTracker.getXVelocity();
                    velocityY = (int) velocityTracker.getYVelocity();

                    velocityTracker.recycle();
                    int absVelocityX = Math.abs(velocityX);
                    int absVelocityY = Math.abs(velocityY);
                    // The recycled tracker must not be reused, so the field is cleared and the
                    // next touch obtains a new one.
                    this.velocityTracker = null;
                }

                v.setPressed(false);

                // Only UP counts, not CANCEL, and only when no drag started; a 400 ms press calls
                // performClick and a 1500 ms press calls performLongClick.
                if (event.getAction() == MotionEvent.ACTION_UP && dragged == 0) {
                    if (event.getEventTime() - event.getDownTime() <= 1000) {
                        v.performClick();
                    } else {
                        v.performLongClick();
                    }
                }

                //恢复数据重置
                reset(-1, -1);
                break;
        }

        // MOVE, UP and CANCEL all return false, so only DOWN reports the event as consumed.
        return false;
    }
}
