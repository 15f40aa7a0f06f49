/*
 * Opens the imprint module after login and waits until the backend's imprint text is shown word
 * for word.
 */
package vp.mocca.app.jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.ImpressumFragment;

/** The imprint module shows the imprint text of the backend's texts. */
@RunWith(RobolectricTestRunner.class)
public class ImprintTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void imprintModuleShowsTheImprintText() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_IMPRINT");
        AppHost.waitForFragment(main, ImpressumFragment.class);
        // The expected string includes the line breaks, so it must match one visible text in full,
        // not a pieced-together text.
        AppHost.waitUntil("the imprint text", () -> AppHost.visibleTexts(main)
                .contains("Betriebsrestaurant Nord\nTeststraße 1, 1010 Wien\nTest data of the backend stand-in"));
    }
}
