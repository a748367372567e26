/*
 * Opens the BMI input fragment from the calculator tab and drives it. Three fields are filled, and
 * calculation runs from the button or from the keyboard's done action. Each run starts a new
 * result screen, which the test builds from the captured intent. Checks cover metric and imperial
 * input, the BMI, healthy range and height shown, which of four category views is visible, the
 * toast for an empty field, what each field's filter lets through, and the borders between
 * categories.
 */
package flc.ast.fragment.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentBmiCalculatorBinding;
import flc.ast.databinding.FragmentBmiCalculatorResultBinding;

/** BMI: age, height and weight in, BMI, healthy range and category out. */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    /**
     * Host of the input page; the result screens it starts are read from its shadow.
     */
    private BaseWithFragmentActivity input;
    private FragmentBmiCalculatorBinding b;

    @Before
    public void openBmi() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCalculator).performClick();
        main.findViewById(0x7f090247).performClick();
        input = open(shadowOf(main).getNextStartedActivity());
        b = ((BmiCalculatorFragment) page(input)).mDataBinding;
    }

    private static BaseWithFragmentActivity open(Intent intent) {
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        // Idles so the fragment transaction runs before page reads the first fragment.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment page(BaseWithFragmentActivity activity) {
        // Takes the page to be the first fragment the manager holds.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void enter(String age, String height, String weight) {
        b.etAge.setText(age);
        b.etHeight.setText(height);
        b.etWeight.setText(weight);
    }

    /** Calculates with the button and returns the opened result screen. */
    private FragmentBmiCalculatorResultBinding result() {
        b.btnCalculate.performClick();
        Intent next = shadowOf(input).getNextStartedActivity();
        // Each call builds a fresh result screen from the intent the click started.
        return ((BmiCalculatorResultFragment) page(open(next))).mDataBinding;
    }

    /**
     * Joins the names of every visible category view, so zero or two visible views give a wrong
     * string instead of passing.
     */
    private static String category(FragmentBmiCalculatorResultBinding r) {
        String shown = "";
        View[] views = {r.viewUnderweight, r.viewNormal, r.viewOverweight, r.viewObese};
        String[] names = {"underweight", "normal", "overweight", "obese"};
        for (int i = 0; i < views.length; i++) {
            if (views[i].getVisibility() == View.VISIBLE) {
                shown += names[i];
            }
        }
        return shown;
    }

    @Test
    public void calculatesFromTheButtonAndFromTheKeyboard() {
        // Metric is the starting unit tab, marked by its highlight colour.
        assertEquals(Color.parseColor("#27CEC8"), b.tabMetric.getCurrentTextColor());
        assertEquals(Color.parseColor("#1B1B1B"), b.tabImperial.getCurrentTextColor());

        enter("30", "175", "70");
        FragmentBmiCalculatorResultBinding r = result();
        // Example: 70 / 1.75² = 70 / 3.0625 = 22.86, shown as 22.9. The healthy range equals 18.6
        // and 23.9 times 3.0625, that is 56.96 and 73.19, rounded to one decimal.
        assertEquals("22.9", r.tvBmi.getText().toString());
        assertEquals("57.0kg - 73.2kg", r.tvHealthyWeight.getText().toString());
        assertEquals("175.0", r.tvHeight.getText().toString());
        assertEquals("normal", category(r));

        b.etWeight.setText("95");
        // The done action on the weight field also calculates, starting a result screen whose
        // title is checked next.
        b.etWeight.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(input.getString(0x7f100031), next.getStringExtra("title"));
        r = ((BmiCalculatorResultFragment) page(open(next))).mDataBinding;
        // 95 / 3.0625 = 31.02, shown as 31.0.
        assertEquals("31.0", r.tvBmi.getText().toString());
        assertEquals("obese", category(r));
    }

    @Test
    public void imperialTabTakesInchesAndPounds() {
        b.tabImperial.performClick();
        enter("30", "69", "154");
        FragmentBmiCalculatorResultBinding r = result();
        // Example: 703 × 154 / 69² = 22.74, shown as 22.7.
        assertEquals("22.7", r.tvBmi.getText().toString());
        assertEquals("normal", category(r));
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        // Idles first so the toast posted through ToastUtils is the latest one.
        ShadowLooper.idleMainLooper();
        return text(ShadowToast.getLatestToast().getView());
    }

    /**
     * Joins, depth first, the text of every TextView under view; a view that is neither a TextView
     * nor a group adds nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String found = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += text(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    @Test
    public void stopsAtTheFirstEmptyFieldWithItsHint() {
        // Only one hint is shown; with all three fields empty it is age's, and no result screen
        // starts either time.
        enter("30", "", "70");
        b.btnCalculate.performClick();
        assertEquals(b.etHeight.getHint().toString(), toast());
        assertNull(shadowOf(input).getNextStartedActivity());

        enter("", "", "");
        b.btnCalculate.performClick();
        assertEquals(b.etAge.getHint().toString(), toast());
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    /** Types key by key, as the input filters see a keyboard. */
    private static String type(android.widget.EditText field, String keys) {
        // Clears the field first, so the filter judges each key only against the earlier keys of
        // this run.
        field.setText("");
        for (char key : keys.toCharArray()) {
            field.getText().append(key);
        }
        return field.getText().toString();
    }

    @Test
    public void fieldsTakeOnlyTheirKindOfNumber() {
        // Age drops the dot from 3.5 and refuses the last 0 of 1000.
        assertEquals("35", type(b.etAge, "3.5"));
        assertEquals("100", type(b.etAge, "1000"));
        // Height drops the letter and the second dot; weight keeps at most three decimals.
        assertEquals("175.5", type(b.etHeight, "17a5.5."));
        assertEquals("70.123", type(b.etWeight, "70.12345"));
    }

    /** At 100 cm the BMI equals the weight, so each weight is a BMI at a category border. */
    @Test
    public void categoryThresholds() {
        // Each pair is a weight and its expected category. 18.5 and 18.6 sit on either side of one
        // border, as do 23.9 and 24, and 28 and 28.1.
        String[][] cases = {{"14", "underweight"}, {"18.5", "underweight"}, {"18.6", "normal"},
                {"23.9", "normal"}, {"24", "overweight"}, {"28", "overweight"}, {"28.1", "obese"}};
        for (String[] c : cases) {
            enter("40", "100", c[0]);
            assertEquals(c[0], c[1], category(result()));
        }
    }
}
