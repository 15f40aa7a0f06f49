package vp.mocca.app.jobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;

/** The balance module shows the card's balance from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void balanceModuleShowsTheCardsBalance() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_SALDO");
        AppHost.waitForFragment(main, CreditFragment.class);
        AppHost.waitUntil("the balance", () -> AppHost.visibleTexts(main).contains("€ 23.50"));
    }
}
