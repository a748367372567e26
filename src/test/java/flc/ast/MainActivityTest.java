/*
 * Drives MainActivity under Robolectric. The first test checks that the three tabs show one page
 * fragment at a time by hiding the other two. The second checks that a tool view on the calculator
 * page starts BaseWithFragmentActivity, with the fragment class and the title carried in the
 * intent. It then builds that activity from the captured intent, so the started screen is checked
 * without a real launch.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.CalculatorFragment;
import flc.ast.fragment.ConvertFragment;
import flc.ast.fragment.InstrumentFragment;
import flc.ast.fragment.calculator.BmiCalculatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first fragment held by the support manager that is an instance of type. Hidden
     * fragments are included, which is what lets the tab test read isHidden on pages not on
     * screen. Fails the test with the class's simple name when none matches.
     */
    private static Fragment page(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void tabsSwitchTheThreePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Right after setup the instrument page is shown, while the calculator and convert pages
        // are already added but hidden.
        assertFalse(page(activity, InstrumentFragment.class).isHidden());
        assertTrue(page(activity, CalculatorFragment.class).isHidden());
        assertTrue(page(activity, ConvertFragment.class).isHidden());

        activity.findViewById(R.id.tabCalculator).performClick();
        assertTrue(page(activity, InstrumentFragment.class).isHidden());
        assertFalse(page(activity, CalculatorFragment.class).isHidden());
        assertTrue(activity.findViewById(R.id.tabCalculator).isSelected());

        activity.findViewById(R.id.tabConvert).performClick();
        assertFalse(page(activity, ConvertFragment.class).isHidden());
        assertTrue(page(activity, CalculatorFragment.class).isHidden());
    }

    @Test
    public void aToolButtonOpensItsPageWithTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tabCalculator).performClick();
        // The clicked view is found by a numeric resource id; the intent it starts carries the
        // fragment class under the content key.
        activity.findViewById(2131296839).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BmiCalculatorFragment.class, intent.getSerializableExtra("content"));

        BaseWithFragmentActivity screen = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        // Idling the main looper runs pending fragment transactions and posted work, so the title
        // and the fragment are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(2131755056), screen.mTitle.getTitle().getText().toString());
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof BmiCalculatorFragment);
        // The title bar's back control finishes the screen.
        screen.mTitle.getBack().performClick();
        assertTrue(screen.isFinishing());
    }
}
