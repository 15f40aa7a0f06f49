/*
 * Runs salary deduction through three rounds in Settings, each driven through the screens and
 * checked in the backend's person record. The first round activates it with a PIN; the save button
 * stays disabled until the agree box is ticked. The second round changes the PIN. The third round
 * deactivates it and holds the success message open for five seconds before pressing OK. The
 * Config qualifier gives every test here a 400 by 2000 dp screen.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.ActivateIDChargingFragment;
import vp.mocca.app.gui.fragments.ChangePINFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * In Settings the user activates salary deduction with a PIN (the backend moves the
 * person into the deduction group), then changes the PIN, then deactivates it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class IdChargingTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void activateChangePinAndDeactivate() {
        MainActivity main = AppStart.startAndLogIn(false);
        // Read once; every later check reads the person behind this card again, so it sees the
        // latest backend state.
        String cardId = AppHost.sBackend.cardId();

        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Salary deduction inactive");
        AppHost.waitForFragment(main, ActivateIDChargingFragment.class);
        AppHost.type(main, R.id.et_pin_input_new_pin, "2468");
        AppHost.type(main, R.id.et_pin_input_new_pin_repeat, "2468");
        // Save waits for the agreement as well.
        assertFalse(main.findViewById(R.id.btn_activate_id_charging_save).isEnabled());
        // performClick toggles the agree box, which together with the two equal PINs lets save
        // proceed.
        main.findViewById(R.id.cbx_activate_id_charging_agree).performClick();
        AppHost.click(main, R.id.btn_activate_id_charging_save);
        // The neutral button is the OK of the success message; the backend state is only checked
        // after it.
        AppHost.answerDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("2468", AppHost.sBackend.personOfCard(cardId).get("PIN").getAsString());
        // Activation moves the person into group 200; the deactivation check below expects 100
        // again.
        assertEquals(200, AppHost.sBackend.personOfCard(cardId).get("CustomerGroupNumber").getAsInt());

        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Change PIN");
        AppHost.waitForFragment(main, ChangePINFragment.class);
        AppHost.type(main, R.id.et_pin_input_new_pin, "1357");
        AppHost.type(main, R.id.et_pin_input_new_pin_repeat, "1357");
        AppHost.click(main, R.id.btn_change_pin_save);
        AppHost.answerDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("1357", AppHost.sBackend.personOfCard(cardId).get("PIN").getAsString());

        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Salary deduction active");
        // Confirms the question that guards deactivation.
        AppHost.confirmDialog();
        // The message stays while the reloads behind it are answered, until the user presses OK.
        long read = System.currentTimeMillis() + 5000;
        AppHost.waitUntil("the user reading the message", () -> System.currentTimeMillis() > read);
        AppHost.answerDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(100, AppHost.sBackend.personOfCard(cardId).get("CustomerGroupNumber").getAsInt());
        // The Settings label turns back to the inactive text once the reloaded data reaches the
        // screen.
        AppHost.waitUntil("deduction inactive", () -> AppHost.visibleTexts(main).contains("Salary deduction inactive"));
    }
}
