/*
 * Opens the timer fragment from the calculator tab and drives it through its binding. The wheel's
 * pickers and the preset list choose a duration, and the start button swaps the selection layout
 * for the timing layout. Robolectric's main looper is then advanced so the ticks fire. The tests
 * cover counting to the end with the progress ring full, pause and resume keeping the count,
 * stopping back to the wheel, and a zero duration being refused with a toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentTimerBinding;
import flc.ast.fragment.calculator.TimerFragment;

/** Timer: pick a duration, count it up with the progress ring, pause, stop. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    /**
     * Host activity built from the intent the main screen started; the tests use it to resolve the
     * strings the fragment shows.
     */
    private BaseWithFragmentActivity activity;
    /**
     * Binding of the timer fragment found in openTimer; every test reads and clicks views through
     * it.
     */
    private FragmentTimerBinding b;

    @Before
    public void openTimer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCalculator).performClick();
        main.findViewById(0x7f090263).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        // Runs the fragment transaction the host has posted, so the timer fragment is attached
        // before the search below.
        ShadowLooper.idleMainLooper();
        // If no TimerFragment is found, b stays null and each test fails on its first use of it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TimerFragment) {
                b = ((TimerFragment) f).mDataBinding;
            }
        }
    }

    /** The user turns one wheel (0 hours, 2 minutes, 4 seconds) to a value. */
    private void turn(int wheel, int value) {
        NumberPicker picker = (NumberPicker) b.timeWheel.getChildAt(wheel);
        int old = picker.getValue();
        picker.setValue(value);
        // setValue alone does not call the change listener, so the test calls it the way a user's
        // turn would, passing the old and new values.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets time pass a second at most at a time: Robolectric moves its clock on by a frame (15 ms)
     * whenever a tick redraws, so a longer single step would stop short of the last tick.
     */
    private void pass(long millis) {
        // Example: pass(2500) idles 1000, then 1000, then 500 ms.
        for (long left = millis; left > 0; left -= 1000) {
            ShadowLooper.idleMainLooper(Math.min(left, 1000), TimeUnit.MILLISECONDS);
        }
    }

    private String shown() {
        return b.tvTime.getText().toString();
    }

    private View preset(int position) {
        // Measures the preset list and lays it out in a 2000 by 200 box so its view holders exist;
        // without layout, findViewHolderForAdapterPosition would return null.
        b.rvTime.measure(0, 0);
        b.rvTime.layout(0, 0, 2000, 200);
        return b.rvTime.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void countsThreeSecondsAndStopsWithTheRingFull() {
        turn(4, 3);
        b.btnStartTimer.performClick();

        assertEquals(View.VISIBLE, b.llTiming.getVisibility());
        assertEquals(View.GONE, b.llSelectTime.getVisibility());
        assertEquals(activity.getString(R.string.time_txt, 0, 0, 3), b.tvTotalTime.getText().toString());
        assertEquals("00:00", shown());
        // Example: after 999 ms the first tick has not fired, and one more millisecond brings the
        // display to 00:01.
        pass(999);
        assertEquals("00:00", shown());
        pass(1);
        assertEquals("00:01", shown());
        pass(1000);
        assertEquals("00:02", shown());
        pass(1000);
        assertEquals("00:03", shown());
        assertEquals(b.timerProgress.progressMax, b.timerProgress.progress, 0f);
        // Five more seconds past the total change nothing, so the count has stopped at the chosen
        // duration.
        pass(5000);
        assertEquals("00:03", shown());
    }

    @Test
    public void pauseHoldsTheCountAndResumeGoesOn() {
        // Picking a preset also moves the wheel, as the three asserts below show.
        preset(0).performClick();
        assertEquals(5, b.timeWheel.getSelectedMinute());
        assertEquals(0, b.timeWheel.getSelectedHour());
        assertEquals(0, b.timeWheel.getSelectedSecond());
        assertTrue(preset(0).isSelected());
        b.btnStartTimer.performClick();
        pass(2000);
        assertEquals("00:02", shown());

        // The same control pauses and resumes: ten paused seconds leave both the count and the
        // ring where they were.
        b.ivTimerStart.performClick();
        pass(10000);
        assertEquals("00:02", shown());
        assertTrue(b.timerProgress.progress < b.timerProgress.progressMax);

        b.ivTimerStart.performClick();
        // After resuming, the next tick still needs a full second, so 999 ms is not enough.
        pass(999);
        assertEquals("00:02", shown());
        pass(1);
        assertEquals("00:03", shown());
    }

    @Test
    public void stopReturnsToTheWheelAndZeroIsRefused() {
        turn(2, 10);
        // Turning the minute picker to 10 marks the matching preset at position 1 as selected.
        assertTrue(preset(1).isSelected());
        b.btnStartTimer.performClick();
        pass(4000);
        b.ivTimerStop.performClick();
        assertEquals(View.VISIBLE, b.llSelectTime.getVisibility());
        assertEquals(View.GONE, b.llTiming.getVisibility());
        // After stop, the last shown time stays and no further ticks change it.
        pass(3000);
        assertEquals("00:04", shown());

        // Starting again resets the count and the ring to zero before the first tick.
        b.btnStartTimer.performClick();
        assertEquals("00:00", shown());
        assertEquals(0f, b.timerProgress.progress, 0f);
        pass(1000);
        assertEquals("00:01", shown());
        b.ivTimerStop.performClick();

        // With every wheel at zero, the preset loses its selection, and start shows the tip toast
        // without leaving the selection layout.
        turn(2, 0);
        assertFalse(preset(1).isSelected());
        b.btnStartTimer.performClick();
        assertEquals(activity.getString(R.string.timer_tip_3), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.llSelectTime.getVisibility());
        assertEquals(View.GONE, b.llTiming.getVisibility());
    }
}
