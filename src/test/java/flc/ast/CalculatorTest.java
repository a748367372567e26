/*
 * Robolectric checks of the convert tab's calculators, the voice setting, the history screen and
 * the expression view model's evaluation rules. openConvertPage builds a MainActivity and fills
 * the main, convert, simple and science fields that the UI helpers press keys on. Menu choices go
 * through the dialog opened by the back icon. Spoken output is read from the newest TextToSpeech
 * shadow once readyTts reports it initialised. History rows come from the shared
 * calculation-record DAO, whose table is emptied before every test. The last group drives
 * ExpressionViewModel directly through a character-to-CalKey table.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calc.db.CalRecordDao_Impl;

import com.valtaza.calculator.science.CalDbManager;
import com.valtaza.calculator.science.CalKey;
import com.valtaza.calculator.science.CalRecord;
import com.valtaza.calculator.science.ExpressionViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.text.SimpleDateFormat;
import java.util.Date;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.ConvertFragment;
import flc.ast.fragment.science.BaseCalculatorFragment;
import flc.ast.fragment.science.HistoryFragment;
import flc.ast.fragment.science.ScienceCalculatorFragment;
import flc.ast.fragment.science.SimpleCalculatorFragment;

/**
 * Convert tab: the simple and the scientific calculator, the mode switch, the key voice, and the
 * calculation history.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * All four are replaced on every openConvertPage call, so after a rebuild they refer to the
     * new page only.
     */
    private MainActivity main;
    private ConvertFragment convert;
    private SimpleCalculatorFragment simple;
    private ScienceCalculatorFragment science;

    /**
     * Can run several times in one test to check that a setting survives a rebuilt page. The loop
     * keeps the last ConvertFragment it finds.
     */
    private void openConvertPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabConvert).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConvertFragment) {
                convert = (ConvertFragment) f;
            }
        }
        // Tapping tvFirst shows the calculators. Idling the main looper lets the pending fragment
        // transactions commit, so the lookups by tag below find them.
        convert.mDataBinding.tvFirst.performClick();
        ShadowLooper.idleMainLooper();
        simple = (SimpleCalculatorFragment) convert.getChildFragmentManager().findFragmentByTag("SimpleCalculatorFragment");
        science = (ScienceCalculatorFragment) convert.getChildFragmentManager().findFragmentByTag("ScienceCalculatorFragment");
    }

    /**
     * Each key view carries its CalKey as its view tag, and findViewWithTag matches by equals.
     * Idling after each click runs whatever the click posted before the next key.
     */
    private static void press(BaseCalculatorFragment<?> calculator, CalKey... keys) {
        for (CalKey key : keys) {
            calculator.mDataBinding.getRoot().findViewWithTag(key).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the more menu and taps the item with this text. */
    private void chooseMenu(String text) {
        // The back icon opens the menu dialog, so getLatestDialog returns that menu.
        convert.mDataBinding.ivBack.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View item = findText(dialog.getWindow().getDecorView(), text);
        // If no view has the text, findText returns null and this click throws, failing the
        // caller.
        item.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first and pre-order. A view is checked before its children, the first exact text match
     * wins, and the result is null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The engine of the newest speaker, reported ready as a device would. */
    private static ShadowTextToSpeech readyTts() {
        // Each built page makes its own speaker, so this is called after every openConvertPage.
        // Reporting SUCCESS lets the page start speaking.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    private static CalRecordDao_Impl dao() {
        // Cast to the generated implementation to reach its database field for raw SQL.
        return (CalRecordDao_Impl) CalDbManager.instance().calRecordDao();
    }

    private static int recordCount() {
        try (Cursor c = dao().database.query("select count(*) from tb_cal_record", null)) {
            // count(*) always yields one row; the cursor must be moved onto it before getInt(0).
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Before
    public void emptyHistory() {
        // The DAO singleton outlives each test, so rows saved earlier would shift counts and row
        // positions without this wipe.
        dao().database.getOpenHelper().getWritableDatabase().execSQL("delete from tb_cal_record");
    }

    @Test
    public void computesSwitchesModeAndSpeaksKeys() {
        openConvertPage();
        // Index 0 turns the voice on and index 1 turns it off, as the calls below use them.
        String[] voice = convert.getResources().getStringArray(R.array.calc_voice_menu);
        assertFalse(simple.isHidden());
        assertTrue(science.isHidden());

        press(simple, CalKey.NUM_1, CalKey.ADD, CalKey.NUM_2, CalKey.MULTIPLY, CalKey.NUM_3, CalKey.EQUAL);
        assertEquals("1+2×3", simple.getExpressionTextView().getText().toString());
        // Multiplication binds first: 2 × 3 = 6, then 1 + 6 = 7, shown without a decimal part.
        assertEquals("7", simple.getResultTextView().getText().toString());

        // Both fragments stay attached, and the switch swaps which one is hidden.
        simple.mDataBinding.switchMode.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(simple.isHidden());
        assertFalse(science.isHidden());

        press(science, CalKey.SIN, CalKey.NUM_3, CalKey.NUM_0, CalKey.EQUAL);
        // SIN inserts an open bracket that stays unclosed. The angle unit starts as degrees, so
        // sin 30° = 0.5.
        assertEquals("sin(30", science.getExpressionTextView().getText().toString());
        assertEquals("0.5", science.getResultTextView().getText().toString());
        assertEquals("deg", science.mDataBinding.tvAngleUnit.getText().toString());
        // RAD flips the unit: tvAngleUnit shows the current one and tvOtherAngleUnit the one the
        // key would switch to.
        press(science, CalKey.RAD);
        assertEquals("rad", science.mDataBinding.tvAngleUnit.getText().toString());
        assertEquals("deg", science.mDataBinding.tvOtherAngleUnit.getText().toString());

        press(science, CalKey.NUM_5, CalKey.DIVIDE, CalKey.NUM_0, CalKey.EQUAL);
        assertEquals("5÷0", science.getExpressionTextView().getText().toString());
        // The expression stays on screen while the result line shows the error text.
        assertEquals(ExpressionViewModel.ERROR_TEXT, science.getResultTextView().getText().toString());

        science.mDataBinding.switchMode.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(simple.isHidden());

        // voice on: keys and the result are spoken; the setting outlives the page
        ShadowTextToSpeech tts = readyTts();
        chooseMenu(voice[0]);
        press(simple, CalKey.NUM_8, CalKey.ADD, CalKey.NUM_1, CalKey.EQUAL);
        // The first key pressed after enabling is spoken alone; the result is spoken with a prefix
        // before the value 9.
        assertEquals("8", tts.getSpokenTextList().get(0));
        assertEquals("等于9", tts.getLastSpokenText());

        openConvertPage();
        tts = readyTts();
        // On a freshly built page, with no menu choice made, the key is still spoken, so the
        // setting is stored outside the page.
        press(simple, CalKey.NUM_4);
        assertEquals("4", tts.getLastSpokenText());

        // voice off: nothing more is spoken, also after the page is rebuilt
        chooseMenu(voice[1]);
        press(simple, CalKey.NUM_6, CalKey.EQUAL);
        // Only the earlier "4" is in the list, so neither 6 nor its result was spoken.
        assertEquals(1, tts.getSpokenTextList().size());

        openConvertPage();
        tts = readyTts();
        press(simple, CalKey.NUM_2, CalKey.EQUAL);
        // The new speaker starts empty and stays so, and the page reports the voice as disabled.
        assertTrue(tts.getSpokenTextList().isEmpty());
        assertFalse(simple.isVoiceEnabled());
    }

    /**
     * Set by openHistory so that a test can reach the history activity's title bar.
     */
    private BaseWithFragmentActivity historyActivity;

    private RecyclerView openHistory(Intent intent) {
        BaseWithFragmentActivity activity = historyActivity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Assumes the HistoryFragment is the only, or first, fragment in the activity.
        HistoryFragment history = (HistoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = history.mDataBinding.historyList;
        // The RecyclerView needs a measure and layout pass to bind rows. Without one,
        // findViewHolderForAdapterPosition returns null. The 3000 px height fits all rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** A row as [expression=result, date header or null when hidden, divider shown]. */
    private static String row(RecyclerView list, int position) {
        // The child at index 2 holds the "expression=result" text. The date reads null when the
        // header is not visible.
        ViewGroup item = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        TextView date = item.findViewById(R.id.date);
        return ((TextView) item.getChildAt(2)).getText() + " "
            + (date.getVisibility() == View.VISIBLE ? date.getText() : null) + " "
            + (item.findViewById(R.id.divider).getVisibility() == View.VISIBLE);
    }

    @Test
    public void historyListsSavedCalculationsAndClears() {
        openConvertPage();
        // The second sum starts with a digit after a result, so it is a new calculation, and each
        // EQUAL saved one record.
        press(simple, CalKey.NUM_1, CalKey.ADD, CalKey.NUM_2, CalKey.EQUAL,
            CalKey.NUM_3, CalKey.MULTIPLY, CalKey.NUM_4, CalKey.EQUAL);
        // The history menu item starts the history activity; its intent is taken from the shadow
        // and built by hand.
        chooseMenu(main.getString(R.string.calc_history));
        Intent intent = shadowOf(main).getNextStartedActivity();
        RecyclerView list = openHistory(intent);
        BaseWithFragmentActivity activity = historyActivity;
        assertEquals("计算历史", activity.mTitle.getTitle().getText().toString());

        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first. The first row of a day shows the header and no divider.
        assertEquals("3×4=12 今天 false", row(list, 0));
        // A later row of the same day hides the header.
        assertEquals("1+2=3 null false", row(list, 1));

        // The title bar's end view clears both the adapter and the stored table.
        activity.mTitle.getEnd().performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, recordCount());
    }

    @Test
    public void historyGroupsByDayWithADividerBeforeEachNewDay() {
        long now = System.currentTimeMillis();
        long day = 24 * 3600 * 1000L;
        // Record i gets expression "i+i", result 2i and one of these times: two days ago,
        // yesterday twice, and now.
        long[] times = {now - 2 * day, now - day, now - day, now};
        for (int i = 0; i < times.length; i++) {
            CalRecord record = new CalRecord();
            record.expression = i + "+" + i;
            record.ret = String.valueOf(2 * i);
            record.time = times[i];
            dao().insert(record);
        }
        // The header format for days other than today; it uses the default time zone, like the
        // page under check.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWithFragmentActivity.class)
            .putExtra("content", HistoryFragment.class);
        RecyclerView list = openHistory(intent);

        // Record 3, the newest, heads the list as today with no divider above it.
        assertEquals("3+3=6 今天 false", row(list, 0));
        // A new day starts here, so the row shows the date header and the divider. The two records
        // from yesterday come out as 2, then 1.
        assertEquals("2+2=4 " + format.format(new Date(now - day)) + " true", row(list, 1));
        // Same day as the row above, so it shows neither header nor divider.
        assertEquals("1+1=2 null false", row(list, 2));
        assertEquals("0+0=0 " + format.format(new Date(now - 2 * day)) + " true", row(list, 3));
    }

    // ---- evaluation rules, on the view model alone ----

    /** Types the keys written as characters and returns the result shown. */
    private static String calc(ExpressionViewModel vm, String keys) {
        // Feeds one CalKey per character, then reads whatever the result LiveData holds, which may
        // be an empty string.
        for (char c : keys.toCharArray()) {
            vm.handleClickCalKey(key(c));
        }
        return vm.getCalRetLiveData().getValue();
    }

    private static String calc(String keys) {
        // A fresh view model per call, so no result or mode carries over between checks.
        return calc(new ExpressionViewModel(), keys);
    }

    private static CalKey key(char c) {
        if (c >= '0' && c <= '9') {
            // Relies on NUM_0 to NUM_9 being consecutive in the enum, e.g. '7' maps to the
            // constant at NUM_0.ordinal() + 7.
            return CalKey.values()[CalKey.NUM_0.ordinal() + c - '0'];
        }
        switch (c) {
            case '.': return CalKey.DOT;
            case '+': return CalKey.ADD;
            case '-': return CalKey.MINUS;
            case '*': return CalKey.MULTIPLY;
            case '/': return CalKey.DIVIDE;
            case '%': return CalKey.PERCENT;
            case '(': return CalKey.LEFT_BRACKET;
            case ')': return CalKey.RIGHT_BRACKET;
            case '^': return CalKey.XY;
            case 'r': return CalKey.SQUARE_ROOT;
            case '!': return CalKey.FACTORIAL;
            case 'x': return CalKey.RECIPROCAL;
            case 'p': return CalKey.PI;
            case 'e': return CalKey.E;
            case 's': return CalKey.SIN;
            case 'c': return CalKey.COS;
            case 't': return CalKey.TAN;
            case 'l': return CalKey.LN;
            case 'g': return CalKey.LOG;
            case 'I': return CalKey.INV;
            case 'R': return CalKey.RAD;
            case 'C': return CalKey.CLEAR;
            case 'D': return CalKey.DEL;
            // '=' and any other unlisted character become EQUAL.
            default: return CalKey.EQUAL;
        }
    }

    @Test
    public void operatorsFollowPrecedenceBracketsAndSigns() {
        assertEquals("14", calc("2+3*4="));
        assertEquals("20", calc("(2+3)*4="));
        assertEquals("5", calc("10-2-3="));
        assertEquals("1", calc("8/4/2="));
        // Power groups from the right: 3^2 = 9, then 2^9 = 512. Power also binds tighter than the
        // unary minus in the next line, so -2^2 = -(4).
        assertEquals("512", calc("2^3^2="));
        assertEquals("-4", calc("-2^2="));
        assertEquals("-6", calc("2*-3="));
        assertEquals("0.25", calc("2^-2="));
        // The unclosed bracket is closed at EQUAL: 2 × 7 = 14.
        assertEquals("14", calc("2*(3+4="));
        assertEquals("0.3", calc("0.1+0.2="));
        assertEquals("0.333333333333", calc("1/3="));
        // The second operator replaces the first, so this evaluates 1 × 2 × 3.
        assertEquals("6", calc("1+*2*3="));
    }

    @Test
    public void postfixSignsConstantsAndFunctions() {
        assertEquals("0.5", calc("50%="));
        assertEquals("120", calc("5!="));
        // Large results switch to exponent form with 12 significant digits.
        assertEquals("2.43290200818E+18", calc("20!="));
        assertEquals("0.25", calc("4x="));
        assertEquals("3", calc("r9="));
        assertEquals("6.28318530718", calc("2p="));
        assertEquals("1", calc("le="));
        assertEquals("3", calc("g1000="));
        // INV turns ln into e^x and log into 10^x: e² is about 7.389 and 10² = 100.
        assertEquals("7.38905609893", calc("Il2="));
        assertEquals("100", calc("Ig2="));
    }

    @Test
    public void anglesInDegreesOrRadiansAndInverse() {
        // Degrees by default. cos 90° prints as exact 0 and tan 45° as 1 after rounding, while tan
        // 90° gives the error.
        assertEquals("0", calc("c90="));
        assertEquals("1", calc("t45="));
        assertEquals("30", calc("Is0.5="));
        // R switches to radians, so sin(π / 2) = 1, and arcsin 1 = π / 2 ≈ 1.5708.
        assertEquals("1", calc("Rsp/2="));
        assertEquals("1.57079632679", calc("RIs1="));
        assertEquals(ExpressionViewModel.ERROR_TEXT, calc("t90="));
    }

    @Test
    public void invalidExpressionsShowTheErrorAndInputGoesOn() {
        String[] invalid = {"5/0=", "r(-4=", "(-3)!=", "2.5!=", "1+=", "l0=", "0x=", "Is2="};
        for (String keys : invalid) {
            // The keys are passed as the assertion message, so a failure names the input.
            assertEquals(keys, ExpressionViewModel.ERROR_TEXT, calc(keys));
        }
        ExpressionViewModel vm = new ExpressionViewModel();
        assertEquals(ExpressionViewModel.ERROR_TEXT, calc(vm, "7/0="));
        // After the error, DEL removes "0" and then "÷" from "7÷0", leaving 7.
        assertEquals("7", calc(vm, "DD="));
        assertEquals("", calc(vm, "C"));
        assertEquals("", vm.getContentLiveData().getValue());
        assertEquals("9", calc(vm, "5/0=8+1="));
        // Starting after an error, the multiply key does not continue from the error, and "-2"
        // evaluates on its own to -2.
        assertEquals("-2", calc(vm, "l0=*-2="));
    }

    @Test
    public void afterEqualsDigitsStartOverAndOperatorsGoOnFromTheResult() {
        ExpressionViewModel vm = new ExpressionViewModel();
        assertEquals("-3", calc(vm, "2-5="));
        // An operator right after a result continues from it, negative sign included: content
        // becomes "-3×2".
        assertEquals("-6", calc(vm, "*2="));
        assertEquals("-3×2", vm.getContentLiveData().getValue());
        assertEquals("9", calc(vm, "4+5="));
        assertEquals("4+5", vm.getContentLiveData().getValue());
        // INV and RAD change modes without adding characters, so the content is just "4+1".
        assertEquals("5", calc(vm, "IR4+1="));
        assertEquals("4+1", vm.getContentLiveData().getValue());
        // With no EQUAL the result stays empty. The leading zeros collapse and the second point is
        // ignored, giving content "7.5".
        assertEquals("", calc(vm, "007..5"));
        assertEquals("7.5", vm.getContentLiveData().getValue());
    }
}
