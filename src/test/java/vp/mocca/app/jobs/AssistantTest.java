package vp.mocca.app.jobs;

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
import vp.mocca.app.gui.fragments.AssistantFragment;
import vp.mocca.app.gui.fragments.AssistantOverlayFragment;
import vp.mocca.app.gui.fragments.HomeFragment;

/**
 * Job 35: on Home, a long press on the balance card brings up the assistant with its word on the
 * balance, and closing it returns to Home; the assistant module shows the restaurant's advisor page.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void theAssistantOnHomeAndItsPage() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.waitUntil("the balance card", () -> main.findViewById(R.id.home_view_half_card_item_card_view) != null);
        main.findViewById(R.id.home_view_half_card_item_card_view).performLongClick();
        AppHost.waitForFragment(main, AssistantOverlayFragment.class);
        AppHost.waitUntil("the assistant's word", () -> AppHost.visibleTexts(main).contains("This is your current balance."));
        AppHost.click(main, R.id.container_overlay_close);
        AppHost.waitForFragment(main, HomeFragment.class);

        AppHost.openModule(main, "MODULE_ASSISTENT");
        AppHost.waitForFragment(main, AssistantFragment.class);
        AppHost.waitUntil("the advisor page", () -> main.findViewById(R.id.webview_webview_item) != null);
        String url = shadowOf((WebView) main.findViewById(R.id.webview_webview_item)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/pages/advisor"));
    }
}
