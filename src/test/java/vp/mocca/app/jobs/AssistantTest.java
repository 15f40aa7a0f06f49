package vp.mocca.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.BackendStandIn;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.AssistantFragment;
import vp.mocca.app.gui.fragments.AssistantOverlayFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * On Home, a long press on the balance card brings up the assistant with its word on the
 * balance, and closing it returns to Home; the assistant module shows the restaurant's advisor page.
 * Switched off in Settings, the assistant stays away when Home is opened; switched on, its tip,
 * once tapped, opens its link and goes, and a later word on the balance closes to Home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AssistantTest {

    @BeforeClass
    public static void startStandIns() {
        // The assistant has a tip in German, which goes once tapped and opens its link; in English it
        // stands in the news, so the login shows no tip.
        AppHost.useSeed(seed -> {
            JsonObject tip = JsonParser.parseString("{ID: 9, NewsFeedType_ShortName: ADVISOR, HeaderText: 'Genug trinken',"
                    + " ValidFrom: now-1d, ValidUntil: now+30d, URL: '${BASE}/pages/advisor', IsToDeactivateOnSelection: true,"
                    + " _i18n: {en: {HeaderText: 'Drink enough', ShowInAppModuleId: 10}}}").getAsJsonObject();
            seed.getAsJsonArray("newsFeed").add(tip);
        });
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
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

        // The user switches the assistant off (what the Settings switch "Assistant" stores, SettingsTest
        // taps it) and German on, and taps the launcher's shortcut to Home: Home opens on Home.
        ServiceProvider.getInstance().getLocalStorageService().setAssistantEnabled(false);
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.clickText(main, "Language");
        AppHost.clickText(main, "Deutsch");
        AppHost.waitForFragment(main, SettingsFragment.class);
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        RuntimeEnvironment.getApplication().startActivity(shortcuts.getDynamicShortcuts().get(0).getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AppHost.follow(SplashActivity.class);
        MainActivity home = AppHost.follow(MainActivity.class);
        AppStart.waitForHome(home);
        assertFalse(home.getCurrentFragment() instanceof AssistantOverlayFragment);

        // Switched on again in Settings, the assistant comes on Home with its tip; tapped, the tip opens
        // its link and goes with the assistant. A later word on the balance then closes to Home, not
        // back to the old tip.
        AppHost.openModule(home, "MODULE_SETTINGS");
        AppHost.waitForFragment(home, SettingsFragment.class);
        ServiceProvider.getInstance().getLocalStorageService().setAssistantEnabled(true);
        AppHost.openModule(home, "MODULE_HOME");
        AppHost.waitForFragment(home, AssistantOverlayFragment.class);
        View bubble = home.findViewById(R.id.container_assistant_overlay_assistant);
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        AppHost.clickText(home, "Genug trinken");
        Intent[] opened = new Intent[1];
        AppHost.waitUntil("the tip's link opened", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(opened[0].getAction()));
        assertTrue(opened[0].getDataString(), opened[0].getDataString().endsWith("/pages/advisor"));
        AppHost.waitForFragment(home, HomeFragment.class);
        AppHost.waitUntil("the balance card", () -> home.findViewById(R.id.home_view_half_card_item_card_view) != null);
        home.findViewById(R.id.home_view_half_card_item_card_view).performLongClick();
        AppHost.waitUntil("the assistant's word", () -> AppHost.visibleTexts(home).contains("Das ist Ihr aktuelles Guthaben."));
        AppHost.click(home, R.id.container_overlay_close);
        AppHost.waitForFragment(home, HomeFragment.class);
        assertFalse(AppHost.visibleTexts(home).contains("Genug trinken"));
    }
}
