package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.WireCardV2Fragment;

/**
 * Top up by bank card through the provider's page (the seeded Viveum connection): the
 * backend hands out the page, the page takes the payment and sends the browser back to the app's
 * return address, and the app books it. An amount under the connection's minimum is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPageTopUpTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void bankCardTopUpThroughThePaymentPage() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();
        int before = AppHost.sBackend.balanceInCent(cardId);
        CreditScreens.openTopUp(main);

        CreditScreens.topUp(main, "Bank card", "2");
        assertEquals("The amount is below the minimum top-up.", CreditScreens.waitForMessage());
        assertEquals(0, AppHost.sBackend.callCount("VpMob_DoPayment"));
        CreditScreens.dismissMessage();

        CreditScreens.topUp(main, "Bank card", "20");
        AppHost.waitForFragment(main, WireCardV2Fragment.class);
        AppHost.waitUntil("the payment page", () -> main.findViewById(R.id.webview_webview_item) != null);
        WebView page = main.findViewById(R.id.webview_webview_item);
        String paymentUrl = shadowOf(page).getLastLoadedUrl();
        assertTrue(paymentUrl, paymentUrl.startsWith(AppHost.sBackend.mobileServiceUrl().replace("/basicenc", "/pay/")));
        assertEquals("2000", AppHost.sBackend.lastCall("VpMob_DoPayment").get("amountInCent").getAsString());

        // The page takes the payment and sends the browser on; the web view reports the new address.
        String returnUrl = open(paymentUrl);
        assertTrue(returnUrl, returnUrl.endsWith("/pages/payment-return?state=success"));
        shadowOf(page).getWebViewClient().onPageStarted(page, returnUrl, null);
        assertEquals("The card has been topped up.", CreditScreens.message());
        // Back on the balance screen, which shows the new balance.
        AppHost.waitForFragment(main, CreditFragment.class);
        AppHost.waitUntil("the new balance", () -> AppHost.visibleTexts(main).contains("€ 43.50"));
        assertEquals(before + 2000, AppHost.sBackend.balanceInCent(cardId));
        // The balance screen has reloaded its news meanwhile; the message stays until the user closes it.
        AppHost.waitUntil("the news reloaded", () -> !ModelManager.getInstance().getNewsFeedModel().isBusy());
        assertEquals("The card has been topped up.", CreditScreens.message());
        // Once it is closed, the last top-up shown is today's, without a manual refresh.
        CreditScreens.dismissMessage();
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        AppHost.waitUntil("today's top-up as the last one", () -> {
            TextView lastTopUp = main.findViewById(R.id.topup_view_item_date);
            return lastTopUp != null && lastTopUp.getText().toString().startsWith(today);
        });
    }

    /** Loads the page as the browser does and returns the address it redirects to. */
    private static String open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }
}
