package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.WireCardV2Fragment;

/**
 * Switch the automatic reload on (authorised on the provider's page) and off again. A
 * minimum balance outside the allowed range is refused at the field.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomaticReloadTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void automaticReloadOnAndOff() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();
        openReload(main);

        AppHost.type(main, R.id.et_automatic_reload_view_item_reload_saldo, "1");
        AppHost.type(main, R.id.et_automatic_reload_view_item_reload_value, "20");
        AppHost.click(main, R.id.btn_automatic_reload_view_item);
        assertEquals("The value is not in the allowed range.",
                String.valueOf(((TextInputLayout) main.findViewById(R.id.til_automatic_reload_view_item_reload_saldo)).getError()));
        assertEquals(0, AppHost.sBackend.callCount("VpMob_DoAuthorization"));

        AppHost.type(main, R.id.et_automatic_reload_view_item_reload_saldo, "10");
        AppHost.click(main, R.id.btn_automatic_reload_view_item);
        AppHost.waitForFragment(main, WireCardV2Fragment.class);
        AppHost.waitUntil("the payment page", () -> main.findViewById(R.id.webview_webview_item) != null);
        WebView page = main.findViewById(R.id.webview_webview_item);
        // The provider's page authorises the card and sends the browser back to the app's return address.
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        shadowOf(page).getWebViewClient().onPageStarted(page, connection.getHeaderField("Location"), null);
        assertEquals("Automatic top-up is active.", CreditScreens.message());
        AppHost.waitForFragment(main, CreditFragment.class);
        // The balance screen reloads its news; the message stays until the user closes it.
        AppHost.waitUntil("the news reloaded", () -> !ModelManager.getInstance().getNewsFeedModel().isBusy());
        assertEquals("Automatic top-up is active.", CreditScreens.message());
        CreditScreens.dismissMessage();
        JsonObject recharge = card(cardId).getAsJsonObject("CardAutomaticRecharge");
        assertEquals(1000, recharge.get("MinimumSaldoInCent").getAsInt());
        assertEquals(2000, recharge.get("ReloadValueInCent").getAsInt());

        // Robolectric's spinner reports a selection at once, where a device does it on the next
        // layout; the top-up card would then be asked for it half built. So no payment type is
        // preselected on this second visit.
        ModelManager.getInstance().getCreditModel().setLastPaymentType(null);
        openReload(main);
        AppHost.waitUntil("the deactivate button", () -> "Deactivate".contentEquals(
                ((android.widget.TextView) main.findViewById(R.id.btn_automatic_reload_view_item)).getText()));
        AppHost.click(main, R.id.btn_automatic_reload_view_item);
        AppHost.confirmDialog();
        assertEquals("Automatic top-up is switched off.", CreditScreens.waitForMessage());
        assertFalse(card(cardId).has("CardAutomaticRecharge"));
    }

    /** The top-up screen, scrolled down to the automatic reload card. */
    private static void openReload(MainActivity main) {
        CreditScreens.openTopUp(main);
        AppHost.waitUntil("the automatic reload card", () -> {
            RecyclerView list = main.findViewById(R.id.fragment_credit_topup_rv);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return main.findViewById(R.id.btn_automatic_reload_view_item) != null;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject card(String cardId) {
        return AppHost.sBackend.personOfCard(cardId).getAsJsonArray("Cards").get(0).getAsJsonObject();
    }
}
