package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.PINOverlayFragment;

/** Job 16d: top up by salary deduction; the PIN is asked first, a wrong one is counted. */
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
    public void topUpBySalaryDeductionAfterThePin() {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();
        int before = AppHost.sBackend.balanceInCent(cardId);
        CreditScreens.openTopUp(main);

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
