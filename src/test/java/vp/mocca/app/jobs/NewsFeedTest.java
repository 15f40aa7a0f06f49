package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.MenuFragment;
import vp.mocca.app.gui.fragments.NewsFragment;

/**
 * Job 33: a news item opens what it links to; one that deactivates on selection, tapped with the
 * assistant switched off, is activated at the backend, opens its link and leaves the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void newsItemsOpenAndADeactivatingOneLeavesTheFeed() {
        MainActivity main = AppStart.startAndLogIn(false);
        // What the Settings switch "Assistant" stores when the user turns it off (SettingsTest taps it).
        ServiceProvider.getInstance().getLocalStorageService().setAssistantEnabled(false);

        AppHost.openModule(main, "MODULE_NEWS");
        AppHost.waitForFragment(main, NewsFragment.class);
        AppHost.clickText(main, "Cooking class on Friday");
        AppHost.waitForFragment(main, MenuFragment.class);

        AppHost.openModule(main, "MODULE_NEWS");
        AppHost.waitForFragment(main, NewsFragment.class);
        AppHost.clickText(main, "Your opinion counts");
        Intent[] opened = new Intent[1];
        AppHost.waitUntil("the item's link opened", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(opened[0].getAction()));
        assertTrue(opened[0].getDataString(), opened[0].getDataString().endsWith("/pages/survey"));
        assertEquals(7, AppHost.sBackend.lastCall("VpMob_ActivateNewsFeed").get("newsFeedId").getAsInt());
        AppHost.waitUntil("the feed without the item", () -> AppHost.visibleTexts(main).contains("Cooking class on Friday")
                && !AppHost.visibleTexts(main).contains("Your opinion counts"));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
