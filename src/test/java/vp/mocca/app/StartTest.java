package vp.mocca.app;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.gui.activities.MainActivity;

/** A fresh install starts, goes through the wizard with the seeded user and lands on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void freshInstallLogsInAndShowsTheBalanceOnTheHomeScreen() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.waitUntil("the seeded balance", () -> AppHost.visibleTexts(main).contains("€ 23.50"));
        assertTrue(AppHost.sBackend.callCount("VpMob_Login") == 1);
    }
}
