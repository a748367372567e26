package com.valtaza.calculator.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valtaza.calculator.R;
import com.valtaza.calculator.databinding.FragmentCalGeneralNightBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.constant.ThemeMode;

/** The library's general calculator screen: start, keys, results, history, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class GeneralCalTest {

    /**
     * This must match the page's error text exactly; it fills the result line for every invalid
     * expression.
     */
    private static final String ERROR = "表达式错误！";

    private ActivityController<GeneralCalActivity> controller;
    private GeneralCalActivity activity;
    private View root;

    private GeneralCalFragment open(ThemeMode mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from that intent and keeps the theme extra.
        GeneralCalActivity.start(app, mode);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(GeneralCalActivity.class, intent).setup();
        activity = controller.get();
        GeneralCalFragment page = (GeneralCalFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_cal_fragment_contain);
        // setup() has already run the page through resume, so its view exists here.
        root = page.requireView();
        return page;
    }

    /** Presses the keys named by the characters: digits, . + - × ÷ =, A (AC), C (change), D (DEL). */
    private void press(String keys) {
        for (char c : keys.toCharArray()) {
            int id;
            switch (c) {
                case '.': id = R.id.tv_point; break;
                case '+': id = R.id.tv_add; break;
                case '-': id = R.id.tv_sub; break;
                case '×': id = R.id.tv_multi; break;
                case '÷': id = R.id.tv_divide; break;
                case '=': id = R.id.tv_equal_sign; break;
                case 'A': id = R.id.tv_ac; break;
                case 'C': id = R.id.tv_change; break;
                case 'D': id = R.id.tv_del; break;
                default:
                    // Any character not listed above must be a digit; another one indexes outside
                    // the array and throws.
                    id = new int[]{R.id.tv_num0, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4,
                            R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9}[c - '0'];
            }
            root.findViewById(id).performClick();
            // Idling after each click applies the posted updates before the next key is pressed.
            ShadowLooper.idleMainLooper();
        }
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String expression() {
        return text(R.id.tv_func);
    }

    private String result() {
        return text(R.id.tv_equal_expression);
    }

    /** AC, then the keys; returns what the result line shows. */
    private String calc(String keys) {
        // The leading AC makes each calculation start from an empty expression.
        press("A" + keys);
        return result();
    }

    @Test
    public void startLight_calculates_showsHistory_errors_delAndAc() {
        GeneralCalFragment page = open(ThemeMode.LIGHT);
        assertFalse(page.mDataBinding instanceof FragmentCalGeneralNightBindingImpl);
        int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertNotEquals(0, ui & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        press("7-2×3=");
        assertEquals("7-2×3", expression());
        // The result carries an "=" prefix and is shown as a double: 7-2×3 gives "=1.0".
        assertEquals("=1.0", result());
        assertEquals("7-2×3=1.0", text(R.id.tv_history));

        press("5÷0=");
        assertEquals("5÷0", expression());
        assertEquals(ERROR, result());

        // DEL drops the last character, a trailing operator included; on one character it clears
        press("A12+D");
        assertEquals("12", expression());
        press("DD");
        assertEquals("", expression());
        // after a result DEL clears everything; AC and the change key clear too
        press("9+1=");
        assertEquals("=10.0", result());
        press("D");
        assertEquals("", expression());
        assertEquals("", result());
        press("34C");
        assertEquals("", expression());
        // history keeps the last result
        assertEquals("9+1=10.0", text(R.id.tv_history));
    }

    @Test
    public void startNight_showsNightLayout_recreatedKeepsOnePage() {
        GeneralCalFragment page = open(ThemeMode.NIGHT);
        assertTrue(page.mDataBinding instanceof FragmentCalGeneralNightBindingImpl);
        int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(0, ui & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        press("6×7=");
        assertEquals("=42.0", result());

        // a rotation restores the page; no second one is stacked over it
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void validity_leadingDoubledTrailingOperatorsAndZeroDivisors() {
        open(ThemeMode.LIGHT);
        // An empty expression is invalid.
        assertEquals(ERROR, calc("="));
        assertEquals(ERROR, calc("5+="));
        // A zero divisor written as 0.0 is caught too, while 0.5 is accepted and 5÷0.5 gives 10.
        assertEquals(ERROR, calc("5÷0.0="));
        assertEquals("=10.0", calc("5÷0.5="));
        // a trailing operator after a non-zero divisor, and a later zero divisor
        assertEquals(ERROR, calc("1÷0.5+="));
        assertEquals(ERROR, calc("1÷2+3÷0="));
        // an operator key replaces the previous operator; a leading operator is not taken
        press("A3+×");
        assertEquals("3×", expression());
        press("A+");
        assertEquals("", expression());
        // a point only once per number, "0." for a number that starts with it
        press("A1.5.+.2=");
        // The second point in 1.5 is ignored, and ".2" becomes "0.2".
        assertEquals("1.5+0.2", expression());
        // an operator after a result continues from it, a negative one too
        assertEquals("=-3.0", calc("2-5="));
        press("+1=");
        assertEquals("-3.0+1", expression());
        assertEquals("=-2.0", result());
    }

    @Test
    public void precedence_multiplyDivideFirst_sameLevelLeftToRight() {
        open(ThemeMode.LIGHT);
        // Here 2 + 12 - 3 = 11, because × and ÷ are done first.
        assertEquals("=11.0", calc("2+3×4-6÷2="));
        assertEquals("=5.0", calc("8-2-1="));
        assertEquals("=1.0", calc("8÷4÷2="));
        assertEquals("=26.0", calc("2×3+4×5="));
        // Results stop after 8 decimals.
        assertEquals("=0.33333333", calc("1÷3="));
    }
}
