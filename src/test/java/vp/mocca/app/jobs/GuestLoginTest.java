/*
 * Runs the guest path through the wizard, from the login choice through the terms screen to home.
 * The test waits for the agree box before it ticks it, then continues to MainActivity. It then
 * checks that the backend made exactly one guest login, that local storage marks a guest, and that
 * the person behind the stored card has the guest name and accepted terms of use.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.LegalDisclaimerFragment;

/** Continue as guest: the backend makes a guest account, the user accepts the terms and lands on home. */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void guestGetsAnAccountAndReachesHome() {
        WizardActivity wizard = AppStart.openLoginChoice();
        AppHost.click(wizard, R.id.btn_login_selection_view_item_login_guest);

        // A guest has accepted no terms yet.
        AppHost.waitForFragment(wizard, LegalDisclaimerFragment.class);
        // The fragment can be current before its view is inflated, so the test waits for the box
        // itself.
        AppHost.waitUntil("the agree box", () -> wizard.findViewById(R.id.cbx_legal_disclaimer_agree) != null);
        ((CheckBox) wizard.findViewById(R.id.cbx_legal_disclaimer_agree)).setChecked(true);
        AppHost.click(wizard, R.id.btn_legal_disclaimer_continue);

        // follow picks up the MainActivity started when the wizard ends.
        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(main, HomeFragment.class);
        // Exactly one guest login, so a repeated tap or a retry would fail the test.
        assertEquals(1, AppHost.sBackend.callCount("VpMob_LoginAsGuest"));
        assertTrue(ServiceProvider.getInstance().getLocalStorageService().isGuestUser());
        // The card ID comes from the app's local storage, not from the backend, so the check links
        // the app's stored card to the backend's person.
        String cardId = ServiceProvider.getInstance().getLocalStorageService().getCardId();
        assertEquals("Gast", AppHost.sBackend.personOfCard(cardId).get("FirstName").getAsString());
        // Ticking the agree box is what gives the new guest its TERMSOFUSE entry under "_terms".
        assertTrue(AppHost.sBackend.personOfCard(cardId).getAsJsonObject("_terms").has("TERMSOFUSE"));
    }
}
