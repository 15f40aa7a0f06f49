package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.AppUpdateFragment;

/** Job 51: when the backend asks for a newer app version, the next start stops at the forced update screen. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @BeforeClass
    public static void startStandIns() {
        ScreenTexts.useSeed(seed -> seed.getAsJsonObject("settings").addProperty("App_UpdateInformation",
                "{\"Android\": {\"minimumVersion\": \"9.0.0.0\", \"updateUrl\": \"${BASE}/pages/app-update\"}}"));
        AppHost.startStandIns();
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void anOutdatedAppStopsAtTheUpdateScreen() {
        AppStart.startAndLogIn(false);

        // The user opens the app again: the start asks for the update information first.
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        AppHost.waitForFragment(splash, AppUpdateFragment.class);
        ScreenTexts.clickText(splash, "Update now");

        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppHost.sBackend.mobileServiceUrl().replace("/basicenc", "/pages/app-update"), store.getDataString());
    }
}
