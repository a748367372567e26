/*
 * Checks the exchange-rate page against a local rate server started before each test and stopped
 * after it. The server's address is published through a system property. open() reaches the page
 * from the calculator tab, then pumps the main looper until the loading dialog closes. It checks
 * conversion with served rates, then the failure toast when the server is down or serves an empty
 * list through a data file named by another property.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import bean.UnitItem;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentUnitConvertBindingImpl;
import flc.ast.fragment.conversion.ExchangeRateFragment;
import stark.common.api.RateServer;
import stark.common.api.StkResApi;

/** Exchange rate: currencies and rates from the local rate service. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRateTest {

    private MainActivity main;
    private ExchangeRateFragment page;
    private FragmentUnitConvertBindingImpl b;

    @Before
    public void startService() throws Exception {
        // Whatever start returns is published under RATE_URL_KEY so the page's requests go to this
        // server.
        System.setProperty(StkResApi.RATE_URL_KEY, RateServer.start(0));
    }

    @After
    public void stopService() {
        RateServer.stop();
        System.clearProperty(StkResApi.RATE_URL_KEY);
        // DATA_KEY is set only by the failure case, and both properties are cleared so the next
        // test starts clean.
        System.clearProperty(RateServer.DATA_KEY);
    }

    /** Opens the exchange-rate page from the calculator tab and waits for the service's answer. */
    private void open() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCalculator).performClick();
        // The button with this resource id starts the exchange-rate page in a new activity, whose
        // intent carries the title checked below.
        main.findViewById(0x7f090251).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        assertEquals(main.getString(0x7f100147), intent.getStringExtra("title"));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExchangeRateFragment) {
                page = (ExchangeRateFragment) f;
            }
        }
        b = (FragmentUnitConvertBindingImpl) page.mDataBinding;
        // Up to 500 rounds of 20 ms, about 10 s. Sleeping lets the request finish off the main
        // thread, and idling runs the posted answer that closes the dialog.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse("loading closes", ShadowDialog.getLatestDialog().isShowing());
        // Flushes pending data binding so fromUnit, toUnit and the texts reflect the loaded rates.
        b.executePendingBindings();
    }

    @Test
    public void convertsByTheServedRates() throws Exception {
        open();
        // Both sides start on the same currency, the one named here.
        assertEquals(12, page.getAllUnits().size());
        assertEquals("中国人民币", b.fromUnit.name);
        assertEquals("中国人民币", b.toUnit.name);

        b.inputEdit.setText("100");
        UnitConvertTest.row(b.toContainer, "美元").performClick();
        b.executePendingBindings();
        // 100 in the from currency becomes 13.8 in the chosen one, with its code shown beside the
        // value.
        assertEquals("13.8", b.toValueText.getText().toString());
        assertEquals("USD", b.toTypeText.getText().toString());

        UnitConvertTest.row(b.fromContainer, "日元").performClick();
        b.executePendingBindings();
        // Changing the from side recomputes with the input kept at 100.
        assertEquals("0.657142857143", b.toValueText.getText().toString());
    }

    @Test
    public void serviceDownOrNoRatesShowsTheFailureToast() throws Exception {
        // Stopped before opening, so the request fails: the toast appears and no unit is ever
        // chosen.
        RateServer.stop();
        open();
        assertEquals(main.getString(0x7f10036b), ShadowToast.getTextOfLatestToast());
        assertNull(b.fromUnit);

        File empty = File.createTempFile("rates", ".json");
        Files.write(empty.toPath(), "{\"rateList\": []}".getBytes("UTF-8"));
        System.setProperty(RateServer.DATA_KEY, empty.getPath());
        // Restarted to serve a file whose rateList is empty; that too must end in the failure
        // toast.
        System.setProperty(StkResApi.RATE_URL_KEY, RateServer.start(0));
        // Without the reset, the toast from the first opening could satisfy the next assertion.
        ShadowToast.reset();
        open();
        assertEquals(main.getString(0x7f10036b), ShadowToast.getTextOfLatestToast());
        assertNull(b.fromUnit);
        empty.delete();
    }
}
