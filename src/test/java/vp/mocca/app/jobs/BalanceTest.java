package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.model.CreditModel;

/** The balance module shows the card's balance from the backend, and shows it again on a refresh. */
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
        CreditFragment balance = AppHost.waitForFragment(main, CreditFragment.class);
        AppHost.waitUntil("the balance", () -> AppHost.visibleTexts(main).contains("€ 23.50"));

        // The user taps the refresh action and, once the balance is loaded again, leaves the app:
        // nothing of the screen stays on the credit model.
        CreditModel credit = ModelManager.getInstance().getCreditModel();
        int loads = AppHost.sBackend.callCount("VpMob_GetLimtsByCard");
        balance.onOptionsItemSelected(new RoboMenuItem(R.id.action_update));
        SwipeRefreshLayout refresh = main.findViewById(R.id.fragment_credit_srl);
        AppHost.waitUntil("the balance loaded again", () -> AppHost.sBackend.callCount("VpMob_GetLimtsByCard") > loads
                && !refresh.isRefreshing() && !credit.isBusy());
        AppHost.top().pause();
        assertEquals(0, credit.countObservers());
    }
}
