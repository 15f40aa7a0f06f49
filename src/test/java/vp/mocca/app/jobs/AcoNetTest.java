package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.AcoNetAccountFragment;
import vp.mocca.app.gui.fragments.AcoNetAccountInfoFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;
import vp.mocca.app.model.LoginModel;

/**
 * In Settings the user links the academic account on the AcoNet registration page (the
 * backend puts the person into the students' group), then opens the linked account and unlinks it,
 * which puts the person back into the standard group; then once more, with the final page reported
 * twice and the unlink answered while the app is in the background.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AcoNetTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void linkThenUnlinkAcademicAccount() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();

        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Identity provider");
        AppHost.waitForFragment(main, AcoNetAccountFragment.class);
        AppHost.waitUntil("the registration page", () -> main.findViewById(R.id.webview_webview_item) != null);
        WebView page = main.findViewById(R.id.webview_webview_item);
        String registrationUrl = shadowOf(page).getLastLoadedUrl();
        assertTrue(registrationUrl, registrationUrl.endsWith("/idp/aconet?restaurantId=" + AppHost.sBackend.restaurantId()
                + "&cardId=" + cardId));

        // The page registers the account and sends the browser on to its final page, which closes the screen.
        String finalUrl = open(registrationUrl);
        shadowOf(page).getWebViewClient().onPageFinished(page, finalUrl);
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.waitUntil("the linked account", () -> AppHost.visibleTexts(main).contains("Connected"));
        assertEquals(300, AppHost.sBackend.personOfCard(cardId).get("CustomerGroupNumber").getAsInt());

        AppHost.clickText(main, "Connected");
        AppHost.waitForFragment(main, AcoNetAccountInfoFragment.class);
        AppHost.click(main, R.id.btn_aco_net_account_view_logout);
        AppHost.confirmDialog();
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.waitUntil("the account unlinked", () -> AppHost.visibleTexts(main).contains("Identity provider"));
        JsonObject person = AppHost.sBackend.personOfCard(cardId);
        assertEquals(100, person.get("CustomerGroupNumber").getAsInt());
        assertFalse(person.get("IsIdentityProviderRegistered").getAsBoolean());

        // The user links it again, and the web view reports the final page twice: the screen goes
        // back once, to Settings.
        AppHost.clickText(main, "Identity provider");
        AppHost.waitForFragment(main, AcoNetAccountFragment.class);
        AppHost.waitUntil("the registration page again", () -> main.findViewById(R.id.webview_webview_item) != null);
        WebView pageAgain = main.findViewById(R.id.webview_webview_item);
        String finalUrlAgain = open(shadowOf(pageAgain).getLastLoadedUrl());
        shadowOf(pageAgain).getWebViewClient().onPageFinished(pageAgain, finalUrlAgain);
        shadowOf(pageAgain).getWebViewClient().onPageFinished(pageAgain, finalUrlAgain);
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.waitUntil("the account linked again", () -> AppHost.visibleTexts(main).contains("Connected"));

        // The user unlinks it and sends the app to the background before the answer comes in (it
        // waits on the login model until then); back in the app once it has come in, the screen
        // has closed and Settings shows the account unlinked.
        AppHost.clickText(main, "Connected");
        AppHost.waitForFragment(main, AcoNetAccountInfoFragment.class);
        AppHost.click(main, R.id.btn_aco_net_account_view_logout);
        LoginModel login = ModelManager.getInstance().getLoginModel();
        AtomicInteger notices = new AtomicInteger();
        Observer answers = (model, argument) -> notices.incrementAndGet();
        login.addObserver(answers);
        synchronized (login) {
            AppHost.confirmDialog();
            AppHost.waitUntil("the unlink at the backend", () -> AppHost.sBackend.personOfCard(cardId).get("CustomerGroupNumber").getAsInt() == 100);
            AppHost.top().pause().stop();
        }
        AppHost.waitUntil("the answer", () -> notices.get() >= 2);
        login.deleteObserver(answers);
        AppHost.top().restart().resume();
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.waitUntil("the account unlinked again", () -> AppHost.visibleTexts(main).contains("Identity provider"));
    }

    /** Loads the page as the browser does and returns the address it sends the browser on to. */
    private static String open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }
}
