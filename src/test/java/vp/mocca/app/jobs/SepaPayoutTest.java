/*
 * Pays the whole balance out through the SEPA form. The credit list is scrolled to its last item
 * to reach the payout card. The first IBAN differs from the valid one in its last digit: the
 * backend refuses it, and the balance stays at 2350 cents. The valid IBAN is then typed, the
 * confirmation quotes € 23.50, and after confirming, the balance reads € 0.00 on screen and 0 at
 * the backend. The last checks read the fields of the recorded payout call.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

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
import vp.mocca.app.gui.fragments.SEPAPayoutFragment;

/** Pay the balance out to a bank account; an invalid IBAN is answered with the error. */
@RunWith(RobolectricTestRunner.class)
public class SepaPayoutTest {

    /**
     * Written with spaces, as a user would type it, while the backend call is checked for the
     * compact form.
     */
    private static final String IBAN = "AT61 1904 3002 3457 3201";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void balanceIsPaidOutToTheAccount() {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();
        AppHost.openModule(main, "MODULE_SALDO");
        AppHost.waitForFragment(main, CreditFragment.class);
        AppHost.waitUntil("the payout card", () -> {
            RecyclerView list = main.findViewById(R.id.fragment_credit_rv);
            // Scrolled on every poll because the payout card is the list's last item, and
            // findViewById only finds rows the list has laid out.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return main.findViewById(R.id.payout_view_item_button) != null;
        });
        AppHost.click(main, R.id.payout_view_item_button);
        AppHost.waitForFragment(main, SEPAPayoutFragment.class);

        AppHost.type(main, R.id.sepa_payout_view_item_et_accountholder, "Dana Demo");
        AppHost.type(main, R.id.sepa_payout_view_item_et_iban, "AT61 1904 3002 3457 3202");
        AppHost.type(main, R.id.sepa_payout_view_item_et_bic, "BKAUATWW");
        AppHost.click(main, R.id.sepa_payout_view_item_btn_payout);
        // Confirms the payout question, so the wrong IBAN actually reaches the backend.
        AppHost.confirmDialog();
        // The check digits are wrong: the backend refuses the account.
        assertEquals("The IBAN was not accepted.", CreditScreens.waitForMessage());
        // 2350 cents is the € 23.50 quoted in the confirmation below; the refusal leaves it
        // untouched.
        assertEquals(2350, AppHost.sBackend.balanceInCent(cardId));
        CreditScreens.dismissMessage();

        AppHost.type(main, R.id.sepa_payout_view_item_et_iban, IBAN);
        AppHost.click(main, R.id.sepa_payout_view_item_btn_payout);
        assertEquals("Do you want to pay out your balance of € 23.50 now?", CreditScreens.waitForMessage());
        AppHost.confirmDialog();

        AppHost.waitForFragment(main, CreditFragment.class);
        AppHost.waitUntil("the balance paid out", () -> AppHost.visibleTexts(main).contains("€ 0.00"));
        // The balance screen has reloaded its news meanwhile; the message stays until the user closes it.
        AppHost.waitUntil("the news reloaded", () -> !ModelManager.getInstance().getNewsFeedModel().isBusy());
        // message() reads without waiting, so this checks that the message is still open after the
        // news reload.
        assertEquals("The payout has been ordered.", CreditScreens.message());
        assertEquals(0, AppHost.sBackend.balanceInCent(cardId));
        // The spaces are gone: "AT61 1904 3002 3457 3201" arrives as "AT611904300234573201".
        assertEquals("AT611904300234573201", AppHost.sBackend.lastCall("VpMob_PayoutSaldo").get("iban").getAsString());
        // The amount paid is the whole balance, 2350 cents, sent as a string value.
        assertEquals("2350", AppHost.sBackend.lastCall("VpMob_PayoutSaldo").get("saldoInCent").getAsString());
    }
}
