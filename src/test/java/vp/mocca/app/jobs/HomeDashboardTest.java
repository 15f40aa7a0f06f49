package vp.mocca.app.jobs;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;

/** The home screen's cards show the user's balance, bonus level, last receipt and news. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void homeCardsShowTheUsersData() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.waitUntil("the cards filled", () -> AppHost.visibleTexts(main).contains("Welcome!")
                && AppHost.visibleTexts(main).contains("€ -10.80 (Betriebsrestaurant Nord)"));
        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("€ 23.50"));
        // The points of the seeded meals reach the second level of the bonus program.
        assertTrue(texts.toString(), texts.contains("Gratis Dessert"));
        assertTrue(texts.toString(), texts.contains("Good to have you here. Menu, balance and more are waiting for you."));
    }
}
