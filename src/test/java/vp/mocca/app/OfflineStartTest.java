package vp.mocca.app;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.OfflineFragment;

/** A fresh install started while the backend can't be reached ends on the app's offline screen. */
@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
        AppHost.sBackend.stop();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Before
    public void prepareDevice() {
        // Runs before each test, so each launch starts from a prepared device.
        AppHost.prepareDevice();
    }

    @Test
    public void startWithTheBackendDownEndsOnTheOfflineScreen() {
        // get() yields the launched splash activity, on which the offline fragment is then
        // awaited.
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();

        AppHost.waitForFragment(splash, OfflineFragment.class);
    }
}
