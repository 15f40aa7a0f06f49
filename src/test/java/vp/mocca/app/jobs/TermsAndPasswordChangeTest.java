/*
 * Drives the first-login path for user neu through the wizard: each step types into or taps views
 * by id, then waits for the next fragment before touching its views. Between steps it checks the
 * backend record of NEU_CARD. First, the mismatched repeat must have made no password-change call.
 * Then the stored hash must equal what md5() computes for the new password, and finally the terms
 * record must be marked accepted.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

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
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.LegalDisclaimerFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.gui.fragments.SetPasswordFragment;

/**
 * User neu must set a new password at the first login (a repeat that differs is
 * refused), then accepts the terms of use; the location has the nutrient module, so the health
 * data and activity level pages follow before home.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAndPasswordChangeTest {

    /**
     * Must be the card the backend holds for user neu, because personOfCard reads the hash and the
     * terms from it.
     */
    private static final String NEU_CARD = "c0ffee00-0000-4000-8000-000000000002";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void newPasswordThenTermsThenHome() {
        WizardActivity wizard = AppStart.openLoginPage();
        AppHost.type(wizard, R.id.login_view_item_username, "neu");
        AppHost.type(wizard, R.id.login_view_item_password, "start123");
        AppHost.click(wizard, R.id.login_view_item_button);

        AppHost.waitForFragment(wizard, SetPasswordFragment.class);
        AppHost.type(wizard, R.id.et_change_password_new_pw, "neu12345");
        AppHost.type(wizard, R.id.et_change_password_new_pw_repeat, "neu54321");
        AppHost.click(wizard, R.id.btn_change_password_save);
        assertEquals("The passwords do not match.",
                String.valueOf(((TextInputLayout) wizard.findViewById(R.id.til_change_password_new_pw)).getError()));
        // The mismatch is refused on the screen before any password-change call reaches the
        // backend.
        assertEquals(0, AppHost.sBackend.callCount("VpMob_ChangePassword"));

        AppHost.type(wizard, R.id.et_change_password_new_pw_repeat, "neu12345");
        AppHost.click(wizard, R.id.btn_change_password_save);

        AppHost.waitForFragment(wizard, LegalDisclaimerFragment.class);
        // Expected stored form: v01_ followed by the uppercase hex MD5 of the new password.
        assertEquals("v01_" + md5("neu12345"), AppHost.sBackend.personOfCard(NEU_CARD).get("PasswordHash").getAsString());
        // The checkbox may not exist yet when the fragment is attached, so the test waits for it
        // before checking it.
        AppHost.waitUntil("the agree box", () -> wizard.findViewById(R.id.cbx_legal_disclaimer_agree) != null);
        ((CheckBox) wizard.findViewById(R.id.cbx_legal_disclaimer_agree)).setChecked(true);
        AppHost.click(wizard, R.id.btn_legal_disclaimer_continue);

        AppHost.waitForFragment(wizard, PersonalDataFragment.class);
        AppHost.click(wizard, R.id.btn_personal_data_skip);
        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        AppHost.click(wizard, R.id.btn_activity_level_skip);

        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(main, HomeFragment.class);
        JsonObject terms = AppHost.sBackend.personOfCard(NEU_CARD).getAsJsonObject("_terms");
        assertTrue(terms.getAsJsonObject("TERMSOFUSE").get("IsAccepted").getAsBoolean());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Hashes the UTF-8 bytes; the 16-byte MD5 digest yields 32 hex characters.
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // %02X pads to two digits and uppercases; a negative byte such as -1 prints
                // unsigned as FF, and 10 prints as 0A.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Turns the checked exceptions of getInstance and getBytes into a test failure.
            throw new AssertionError(e);
        }
    }
}
