/*
 * Opens the jobs board and checks that it shows only job offers. It first waits for the one job
 * offer, and only then checks that titles of other feed items are absent.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertFalse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.JobsFragment;

/** The jobs board shows the feed's job offers and none of its other items. */
@RunWith(RobolectricTestRunner.class)
public class JobsBoardTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void theBoardShowsOnlyJobOffers() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_JOBS");
        AppHost.waitForFragment(main, JobsFragment.class);
        // Waiting for the offer first keeps the absence checks below from passing on a screen that
        // has not loaded yet.
        AppHost.waitUntil("the job offer", () -> AppHost.visibleTexts(main).contains("We are hiring"));
        List<String> texts = AppHost.visibleTexts(main);
        // Titles of the feed's other items; passing texts.toString() as the message prints
        // everything visible when one of them is found.
        for (String other : new String[] {"Welcome!", "New: vegetable curry", "Sustainability", "Cooking class on Friday"}) {
            assertFalse(texts.toString(), texts.contains(other));
        }
    }
}
