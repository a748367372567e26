/*
 * Tests the unit converter page reached three ways: a category tag on the convert tab,
 * UnitConvertFragment.goTo, and a tools-page view. Each path is followed by building
 * BaseWithFragmentActivity from the started intent and taking the converter fragment's binding.
 * Units are picked from the dialog list that each side opens, and input is typed into the
 * binding's edit field. The last test checks DigitsInputFilter on its own, on plain EditText
 * fields.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.math.MathContext;

import bean.UnitItem;
import filter.DigitsInputFilter;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentUnitConvertBindingImpl;
import flc.ast.fragment.conversion.UnitConvertFragment;
import unit.UnitCategory;

/** Unit conversion: the convert page's categories and the tools page's angle units. */
@RunWith(RobolectricTestRunner.class)
public class UnitConvertTest {

    /**
     * Intent the last followed page was built from; tests read its title extra.
     */
    private Intent started;
    /**
     * Binding of the converter fragment, set by follow and null until a page has been followed.
     */
    private FragmentUnitConvertBindingImpl b;

    /** Follows the converter page the activity started. */
    private void follow(Activity from) {
        started = shadowOf(from).getNextStartedActivity();
        // Builds the host from the captured intent, so the page opens without a real launch.
        BaseWithFragmentActivity page = Robolectric.buildActivity(BaseWithFragmentActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnitConvertFragment) {
                b = (FragmentUnitConvertBindingImpl) ((UnitConvertFragment) f).mDataBinding;
            }
        }
    }

    private void open(UnitCategory category) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnitConvertFragment.goTo(main, category);
        follow(main);
    }

    private void type(String text) {
        b.inputEdit.setText(text);
        // Flushes the data binding at once, so the bound source and result texts reflect the input
        // before they are read.
        b.executePendingBindings();
    }

    /** Opens one side's unit list; returns the row of the unit with this name. */
    static View row(View container, String name) {
        // Clicking a side's container opens a dialog, which is read back as the latest dialog;
        // idling first makes sure the dialog and its list exist.
        container.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.layoutSelect);
        // A 1000 by 10000 layout lets the list bind a row for each unit it holds, so any row can
        // be fetched by position.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        StkBaseAdapter adapter = (StkBaseAdapter) rv.getAdapter();
        // Matches rows by UnitItem name and fails the test when no unit of that name is listed.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(((UnitItem) adapter.getItem(i)).name)) {
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no unit " + name);
    }

    private void pick(View container, String name) {
        row(container, name).performClick();
        b.executePendingBindings();
    }

    private String result() {
        return b.toValueText.getText().toString();
    }

    @Test
    public void oneKilometreIsAThousandMetres() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabConvert).performClick();
        main.findViewById(R.id.tvSecond).performClick();
        main.findViewById(R.id.scrollContent).findViewWithTag(UnitCategory.LENGTH).performClick();
        follow(main);
        // The category's title reaches the page through the title extra, and both sides start on
        // the same unit.
        assertEquals(main.getString(R.string.length), started.getStringExtra("title"));
        assertEquals("米", b.fromUnit.name);
        assertEquals("米", b.toUnit.name);

        type("1");
        assertTrue("the list shows the current unit picked", row(b.fromContainer, "米").isSelected());
        // The dialog is dismissed so that pick can open the list again.
        ShadowDialog.getLatestDialog().dismiss();
        pick(b.fromContainer, "千米");

        assertEquals("1", b.fromValueText.getText().toString());
        assertEquals("km", b.fromTypeText.getText().toString());
        // Example: 1 of the unit named 千米 shows as 1000 of the unit named 米, with no decimal part.
        assertEquals("1000", result());
        assertEquals("m", b.toTypeText.getText().toString());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void temperaturesByTheirFormulas() {
        open(UnitCategory.TEMPERATURE);
        pick(b.toContainer, "华氏度");
        type("100");
        // Example: 100 becomes 212, and -40 stays -40, the one value where this pair of scales
        // agrees.
        assertEquals("212", result());
        type("-40");
        assertEquals("-40", result());
        // Changing the target re-converts the current input at once: -40 becomes 233.15.
        pick(b.toContainer, "开尔文");
        assertEquals("233.15", result());
        // Once the source is the scale the -40 was last converted into, the same input again gives
        // 233.15.
        pick(b.fromContainer, "华氏度");
        assertEquals("233.15", result());
    }

    @Test
    public void angleUnitsFromTheToolsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabTools).performClick();
        main.findViewById(0x7f09023e).performClick();
        follow(main);
        assertEquals(main.getString(R.string.unitConvert_title_4), started.getStringExtra("title"));
        assertEquals("度", b.fromUnit.name);

        pick(b.toContainer, "弧度");
        type("180");
        // The expected result is pi rounded to 12 significant digits, written as plain text.
        String pi = new BigDecimal(Math.PI).round(new MathContext(12)).toPlainString();
        assertEquals(pi, result());
    }

    @Test
    public void emptyOrUnfinishedInputClearsTheResult() {
        open(UnitCategory.LENGTH);
        pick(b.toContainer, "千米");
        type("1500");
        // Example: 1500 in the starting unit gives 1.5 in 千米, with trailing zeros dropped.
        assertEquals("1.5", result());
        type("");
        assertEquals("", result());
        assertEquals("", b.fromValueText.getText().toString());
        // A lone minus sign is not a number yet, so the result stays empty, even after the target
        // changes.
        type("-");
        assertEquals("", result());
        pick(b.toContainer, "厘米");
        assertEquals("", result());
    }

    /** What each input mode lets through when "-1-2.5.3" is typed key by key. */
    @Test
    public void digitFilterModes() {
        // Indexed by mode; mode 3 is not run, so its null entry is never compared.
        String[] expected = {"12.53", "1253", "-12.53", null, "-1253"};
        for (int mode : new int[]{0, 1, 2, 4}) {
            EditText edit = new EditText(RuntimeEnvironment.getApplication());
            edit.setFilters(new InputFilter[]{new DigitsInputFilter(mode)});
            for (char c : "-1-2.5.3".toCharArray()) {
                // Appending one char at a time puts each key through the filter on its own, judged
                // against what is already there.
                edit.getText().append(c);
            }
            assertEquals("mode " + mode, expected[mode], edit.getText().toString());
        }
    }
}
