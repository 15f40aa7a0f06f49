package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.CreditTopupFragment;
import vp.mocca.app.gui.fragments.PINOverlayFragment;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.NewsFeedModel;

/** Top up by salary deduction; the PIN is asked first, a wrong one is counted. */
@RunWith(RobolectricTestRunner.class)
public class TopUpByIdTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void topUpBySalaryDeductionAfterThePin() throws InterruptedException {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();
        int before = AppHost.sBackend.balanceInCent(cardId);

        // On a busy phone the news and its header setting are both in before the top-up screen
        // handles either (its main-thread tasks run one at a time until it has asked for both):
        // the first starts the configuration chain (again one task at a time until it asks), and
        // that answer is in before the second, which asks for the first key again. The chain
        // still runs once: the first key twice, the nine after it once each.
        ApplicationSettingModel settings = ModelManager.getInstance().getApplicationSettingModel();
        NewsFeedModel news = ModelManager.getInstance().getNewsFeedModel();
        AppHost.openModule(main, "MODULE_SALDO");
        AppHost.waitForFragment(main, CreditFragment.class);
        AppHost.tap(main, R.id.topup_view_item_button);
        for (long end = System.currentTimeMillis() + 30000; !(main.getCurrentFragment() instanceof CreditTopupFragment)
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AppHost.whileMainThreadBusy(() -> settings.isBusy() || news.isBusy());
        int settingCalls = AppHost.sBackend.callCount("VpMob_GetApplicationSetting");
        for (long end = System.currentTimeMillis() + 30000; !settings.isBusy() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AppHost.whileMainThreadBusy(settings::isBusy);
        AppHost.waitUntil("the payment types", () -> CreditScreens.paymentTypes(main) != null);
        assertEquals(11, AppHost.sBackend.callCount("VpMob_GetApplicationSetting") - settingCalls);

        CreditScreens.topUp(main, "Salary deduction", "10");
        AppHost.waitForFragment(main, PINOverlayFragment.class);
        AppHost.type(main, R.id.et_enter_pin_item_pin, "9999");
        AppHost.click(main, R.id.btn_enter_pin_item_save);
        assertEquals("The PIN is wrong.", CreditScreens.waitForMessage());
        assertEquals(1, AppHost.sBackend.personOfCard(cardId).get("WrongPINEntries").getAsInt());
        CreditScreens.dismissMessage();

        AppHost.type(main, R.id.et_enter_pin_item_pin, "1234");
        AppHost.click(main, R.id.btn_enter_pin_item_save);
        assertEquals("The card has been topped up.", CreditScreens.waitForMessage());
        assertEquals(before + 1000, AppHost.sBackend.balanceInCent(cardId));
        assertEquals(0, AppHost.sBackend.personOfCard(cardId).get("WrongPINEntries").getAsInt());
    }
}
