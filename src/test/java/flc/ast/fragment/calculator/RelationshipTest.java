/*
 * Opens the kinship fragment from the calculator tab and works it like a user. Relation buttons,
 * found by tag, extend the chain text; views found by numeric id ask for the answer, toggle the
 * reverse view, remove a link or reset. Answers come from scripts run on ScriptRunner.executor and
 * are posted to the main thread. For that reason answer queues a marker task on the same executor
 * and idles the looper once the marker has run.
 */
package flc.ast.fragment.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentRelationshipBinding;
import script.ScriptRunner;

/** Kinship calculator: a chain of relations in, the title (or what that person calls me) out. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest {

    private FragmentRelationshipBinding b;
    /**
     * Root view of the binding, in which relation buttons are looked up by their tag.
     */
    private View root;

    @Before
    public void openRelationship() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCalculator).performClick();
        main.findViewById(0x7f090253).performClick();
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        b = ((RelationshipFragment) activity.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
        root = b.getRoot();
    }

    private void tap(String... relations) {
        for (String relation : relations) {
            // Each relation button's tag is the relation text it adds to the chain.
            root.findViewWithTag(relation).performClick();
        }
    }

    private void press(int id) {
        root.findViewById(id).performClick();
    }

    /** Waits until the scripts asked so far have answered on the main thread, then returns the answer. */
    private String answer() throws InterruptedException {
        // The marker task only counts down the latch; the test then waits at most 300 seconds for
        // it before idling the main looper to apply what the scripts posted.
        CountDownLatch done = new CountDownLatch(1);
        ScriptRunner.executor.execute(done::countDown);
        assertTrue(done.await(300, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        return b.resultText.getText().toString();
    }

    private String chain() {
        return b.inputText.getText().toString();
    }

    @Test
    public void namesTheRelativeAndWhatTheyCallMe() throws InterruptedException {
        tap("爸爸", "哥哥");
        assertEquals("我的爸爸的哥哥", chain());
        press(0x7f09076b);
        assertEquals("伯父", answer());

        // The reverse toggle hides the chain, shows the reverse layout and asks what that relative
        // calls me.
        press(0x7f09074d);
        assertEquals(View.VISIBLE, b.reverseLayout.getVisibility());
        assertEquals(View.GONE, b.inputText.getVisibility());
        assertEquals("侄子/侄女", answer());

        // Reset returns the chain to 我, clears the result and turns reverse off, so new taps build
        // a fresh chain.
        press(0x7f09072f);
        assertEquals("我", chain());
        assertEquals("", b.resultText.getText().toString());
        assertFalse(b.reverseToggle.isSelected());
        assertEquals(View.VISIBLE, b.inputText.getVisibility());
        tap("妈妈", "妈妈");
        press(0x7f09076b);
        assertEquals("外婆", answer());
    }

    @Test
    public void backResetAndTheSpouseButtonsFollowTheLastLink() throws InterruptedException {
        press(0x7f09076b);
        // With no links the answer is 自己; removing a link from the bare chain leaves 我.
        assertEquals("自己", answer());
        press(0x7f09071c);
        assertEquals("我", chain());

        tap("妈妈");
        // The two gender buttons follow the last link: after 妈妈 only the female one is enabled,
        // after 老公 only the male one.
        assertTrue(b.femaleGenderButton.isEnabled());
        assertFalse(b.maleGenderButton.isEnabled());
        tap("老公");
        assertEquals("我的妈妈的老公", chain());
        assertFalse(b.femaleGenderButton.isEnabled());
        assertTrue(b.maleGenderButton.isEnabled());
        tap("女儿");
        // Removing a link restores the button state of the new last link, and on the bare chain
        // both buttons are enabled.
        press(0x7f09071c);
        assertEquals("我的妈妈的老公", chain());
        assertTrue(b.maleGenderButton.isEnabled());
        press(0x7f09071c);
        press(0x7f09071c);
        assertEquals("我", chain());
        assertTrue(b.femaleGenderButton.isEnabled());
        assertTrue(b.maleGenderButton.isEnabled());

        tap("女儿");
        press(0x7f09074d);
        answer();
        tap("儿子");
        // Tapping a relation while reversed turns reverse off and extends the chain again.
        assertFalse(b.reverseToggle.isSelected());
        assertEquals("我的女儿的儿子", chain());
        assertEquals("外孙", answer());

        tap("儿子", "老婆");
        assertTrue(b.femaleGenderButton.isEnabled());
        assertFalse(b.maleGenderButton.isEnabled());
        // Reset re-enables the male button along with clearing the chain.
        press(0x7f09072f);
        assertTrue(b.maleGenderButton.isEnabled());
        tap("女儿", "老婆");
        press(0x7f09076b);
        // A chain with no known title shows the no-answer string.
        assertEquals(root.getContext().getString(R.string.relationship_no_answer), answer());
    }
}
