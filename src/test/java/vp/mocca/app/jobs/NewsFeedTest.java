package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.JobsFragment;
import vp.mocca.app.gui.fragments.MenuFragment;
import vp.mocca.app.gui.fragments.NewsFragment;

/**
 * A news item opens what it links to; one that deactivates on selection, tapped with the
 * assistant switched off, is activated at the backend, opens its link and leaves the feed. One whose
 * activation the backend refuses, or can't be reached for, is reported and opens nothing later.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @BeforeClass
    public static void startStandIns() {
        // A second poll the feed shows under an ID the backend doesn't know: it refuses its activation.
        AppHost.useSeed(seed -> {
            JsonObject poll = seed.getAsJsonArray("newsFeed").get(6).getAsJsonObject().deepCopy();
            poll.addProperty("ID", 8);
            poll.addProperty("URL", "${BASE}/pages/poll");
            poll.getAsJsonObject("_i18n").getAsJsonObject("en").addProperty("HeaderText", "Quick poll");
            poll.getAsJsonObject("_i18n").getAsJsonObject("en").addProperty("ID", 99);
            seed.getAsJsonArray("newsFeed").add(poll);
        });
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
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

        // The backend refuses the poll: the user is told, and the next reload opens nothing.
        AppHost.clickText(main, "Quick poll");
        AppHost.waitUntil("the error toast", () -> "The data could not be loaded. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitWhileWaiting(main);
        AppHost.openModule(main, "MODULE_JOBS");
        AppHost.waitForFragment(main, JobsFragment.class);
        AppHost.waitUntil("the job offer", () -> AppHost.visibleTexts(main).contains("We are hiring"));
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.getDataString(), String.valueOf(next.getDataString()).endsWith("/pages/poll"));
        }

        // The backend can't be reached.
        AppHost.openModule(main, "MODULE_NEWS");
        AppHost.waitForFragment(main, NewsFragment.class);
        int toasts = ShadowToast.shownToastCount();
        AppHost.sBackend.stop();
        AppHost.clickText(main, "Quick poll");
        AppHost.waitUntil("the error toast", () -> ShadowToast.shownToastCount() > toasts);
        AppHost.waitWhileWaiting(main);
    }
}
