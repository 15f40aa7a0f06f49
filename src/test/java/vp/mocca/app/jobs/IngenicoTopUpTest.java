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
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.CreditTopupFragment;
import vp.mocca.app.gui.fragments.IngenicoFragment;

/**
 * Top up by bank card on the Ingenico page, with a restaurant configured only for it: the
 * app hands the page the payment form, and returns to the balance when the page reaches the accept
 * address.
 */
@RunWith(RobolectricTestRunner.class)
public class IngenicoTopUpTest {

    private static final String SHOP = "https://payments.shop.example/";

    @BeforeClass
    public static void startStandIns() {
        CreditScreens.seedWithSettings("ViveumConfiguration", null, "IngenicoConfiguration",
                "PSPID=standin;SHA-IN=standin-sha-in;SHA-OUT=standin-sha-out;IngenicoLanguage=de_DE;IngenicoCurrency=EUR;"
                + "IngenicoMinimumLoadValueInCent=500;IngenicoAcceptUrl=" + SHOP + "success;IngenicoCancelUrl=" + SHOP + "cancel;"
                + "IngenicoDeclineUrl=" + SHOP + "decline;IngenicoExceptionUrl=" + SHOP + "exception;"
                + "IngenicoHomeUrl=" + SHOP + "home;IngenicoBackUrl=" + SHOP + "back");
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty("standin.seed");
    }

    @Test
    public void bankCardTopUpOnTheIngenicoPage() {
        MainActivity main = AppStart.startAndLogIn(false);
        CreditScreens.openTopUp(main);

        // The provider declines the card: the app says so and goes back to the top-up screen.
        CreditScreens.topUp(main, "Bank card", "12");
        AppHost.waitForFragment(main, IngenicoFragment.class);
        WebView declined = main.findViewById(R.id.webview_fragment_ingenico);
        AppHost.waitUntil("the payment form", () -> shadowOf(declined).getLastLoadData() != null);
        shadowOf(declined).getWebViewClient().onPageStarted(declined, SHOP + "decline?orderID=1&STATUS=2", null);
        assertEquals("The top-up failed.", CreditScreens.message());
        CreditScreens.dismissMessage();
        AppHost.confirmDialog(); // "Leave the payment?", as after the exception address
        AppHost.waitForFragment(main, CreditTopupFragment.class);
        AppHost.waitUntil("the payment types", () -> CreditScreens.paymentTypes(main) != null);

        CreditScreens.topUp(main, "Bank card", "12");
        AppHost.waitForFragment(main, IngenicoFragment.class);
        WebView page = main.findViewById(R.id.webview_fragment_ingenico);
        AppHost.waitUntil("the payment form", () -> shadowOf(page).getLastLoadData() != null);
        String form = shadowOf(page).getLastLoadData().data;
        assertTrue(form, form.contains("action=\"https://secure.ogone.com/ncol/prod/orderstandard_utf8.asp\""));
        assertTrue(form, form.contains("name=\"AMOUNT\" value=\"1200\""));
        assertTrue(form, form.contains("name=\"PSPID\" value=\"standin\""));

        // The provider's page ends on the accept address.
        shadowOf(page).getWebViewClient().onPageStarted(page, SHOP + "success?orderID=1&STATUS=9", null);
        assertEquals("The card has been topped up.", CreditScreens.message());
        AppHost.waitForFragment(main, CreditFragment.class);
    }
}
