package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.WireCardFragment;

/**
 * Top up by bank card on the WireCard (v1) page, with a restaurant configured for it: the
 * app posts the payment form to the provider, and returns to the balance when the page reaches the
 * success address. An amount under the configured minimum is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WireCardTopUpTest {

    @BeforeClass
    public static void startStandIns() {
        CreditScreens.seedWithSettings("WireCardConfiguration", "WireCardBackendUrl=${BASE}/pages/wirecard;"
                + "WireCardMinimumLoadValueInCent=500;WireCardShopId=standin;WireCardQPayCustomerId=D200001;"
                + "WireCardQPayCustomerSecret=standin-secret;WireCardDisplayText=Kantine;WireCardOrderDescription=Aufladung;"
                + "WireCardConfirmUrl=${BASE}/pages/wirecard-confirm;WireCardImageUrl=${BASE}/files/Kantine.png");
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty("standin.seed");
    }

    @Test
    public void bankCardTopUpOnTheWireCardPage() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        CreditScreens.openTopUp(main);

        CreditScreens.topUp(main, "Bank card", "3");
        assertEquals("The amount is below the minimum top-up.", CreditScreens.waitForMessage());
        CreditScreens.dismissMessage();

        CreditScreens.topUp(main, "Bank card", "15");
        AppHost.waitForFragment(main, WireCardFragment.class);
        WebView page = main.findViewById(R.id.webview_fragment_wire_card);
        String form = ModelManager.getInstance().getApplicationSettingModel().getWireCardConnection().getPOST();
        assertTrue(form, form.contains("amount=15.0"));
        assertTrue(form, form.contains("customerId=D200001"));

        // The provider's page ends on the success address.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://pay.example/success?orderId=1", null);
        assertEquals("The card has been topped up.", CreditScreens.message());
        AppHost.waitForFragment(main, CreditFragment.class);
        assertEquals(0, AppHost.sBackend.callCount("VpMob_DoPayment"));
    }
}
