/*
 * Opens the ruler from the tools tab and checks two things: dragging the indicator updates the
 * reading, shown with one decimal, and a drag past the end stops at the last tick. The shadow
 * below swaps in a holder whose canvas is a fixed bitmap. The test then calls each registered
 * surface callback itself and polls until the draw thread's first reading has reached the main
 * thread.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import flc.ast.activity.RulerActivity;
import flc.ast.view.RulerView;

/**
 * Ruler: drag the indicator, read centimetres and millimetres. Robolectric's own SurfaceView holder
 * never creates the surface and its lockCanvas() returns null (in both graphics modes), so this test
 * gives the view a holder whose canvas draws into a bitmap and announces the surface itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RulerTest.ShadowBitmapSurfaceView.class)
public class RulerTest {

    /**
     * Registered through Config, so every SurfaceView in this test class, RulerView included,
     * answers getHolder with the holder kept in its own shadow.
     */
    @Implements(SurfaceView.class)
    public static class ShadowBitmapSurfaceView extends ShadowSurfaceView {
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            // A fixed 1080 by 2400 bitmap gives the draw thread a canvas of known size. Each
            // lockCanvas call wraps the same bitmap in a new Canvas.
            private final Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);

            @Override
            public Canvas lockCanvas() {
                return new Canvas(bitmap);
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /**
     * Sends a down, a move and an up at the same y, 10 ms apart, so the view sees a single drag
     * from fromX to toX.
     */
    private static void drag(RulerView ruler, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 100, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void dragShowsTheReadingAndStopsAtTheLastTick() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabTools).performClick();
        main.findViewById(0x7f09025e).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class, intent).setup().get();
        RulerView ruler = activity.mDataBinding.rulerView;

        // The surface comes up: the ruler's draw thread measures the ruler and reports 0.0.
        ShadowSurfaceView.FakeSurfaceHolder holder = (ShadowSurfaceView.FakeSurfaceHolder) ruler.getHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Polls up to 500 times, 10 ms apart, because the reading is set from the draw thread
        // through the main looper; each idle runs whatever has been posted by then.
        for (int i = 0; i < 500 && !"0.0".contentEquals(activity.mDataBinding.valueText.getText()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("0.0", activity.mDataBinding.valueText.getText().toString());
        // The ruler must reach more than 37 ticks past its start edge, or the 3.7 drag below would
        // be clamped.
        assertTrue(ruler.maxLineX > ruler.edgeOffset + 37 * ruler.tickSpacing);

        // Example: moving 37 tick spacings right of the current line reads 37 ticks, shown as 3.7.
        drag(ruler, ruler.lineX, ruler.lineX + 37 * ruler.tickSpacing);
        assertEquals("3.7", activity.mDataBinding.valueText.getText().toString());

        drag(ruler, ruler.lineX, ruler.lineX + 10000);
        // The last tick's index is the clamped distance over the spacing, rounded; for example,
        // 123 ticks would be shown as 12.3.
        int last = Math.round((ruler.maxLineX - ruler.edgeOffset) / ruler.tickSpacing);
        assertEquals(ruler.maxLineX, ruler.lineX, 0f);
        assertEquals(last / 10 + "." + last % 10, activity.mDataBinding.valueText.getText().toString());

        activity.mDataBinding.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
