package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;


import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * Logged in as demo, the user adds another account's card from Settings: the backend
 * merges the accounts and demo now holds the card. Logging in with the own account again is
 * refused as already connected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MergeAccountsTest {

    private static final String MONAT_CARD = "c0ffee00-0000-4000-8000-000000000003";

    @BeforeClass
    public static void startStandIns() {
        // Started once for the class, so the call counts asserted below include the calls made by
        // the login as well.
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void addedCardIsMergedIntoTheAccount() {
        MainActivity main = AppStart.startAndLogIn(false);

        main = addCard(main, AppHost.sBackend.userName(), AppHost.sBackend.password());
        assertEquals("This account is already connected.", answerInfoDialog());
        // The dialog dismissed, the test takes up whichever MainActivity the app shows next
        // instead of the one it started with.
        main = AppHost.follow(MainActivity.class);
        // A count of zero shows the refusal happened before the merge request was ever sent.
        assertEquals(0, AppHost.sBackend.callCount("VpMob_MergeAccounts"));

        // The returned activity is not used; the merged screen is followed afresh below.
        addCard(main, "monat", "monat1234");
        assertEquals("The card has been added to your account.", answerInfoDialog());
        MainActivity merged = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(merged, SettingsFragment.class);
        AppHost.waitUntil("the settings list", () -> AppHost.visibleTexts(merged).contains("Add card"));
        // Demo's account now holds monat's card as well.
        JsonObject owner = AppHost.sBackend.personOfCard(MONAT_CARD);
        assertEquals("demo", owner.get("UserName").getAsString());
    }

    /** Settings, "Add card", and a login with the other account's credentials. */
    private static MainActivity addCard(MainActivity main, String user, String password) {
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Add card");
        // The wizard is the activity that "Add card" started, taken from the app's started
        // activities.
        WizardActivity wizard = AppHost.follow(WizardActivity.class);
        // Started over MainActivity in its task, the wizard is not the task's root.
        shadowOf(wizard).setIsTaskRoot(false);
        AppHost.waitForFragment(wizard, LoginFragment.class);
        AppHost.type(wizard, R.id.login_view_item_username, user);
        AppHost.type(wizard, R.id.login_view_item_password, password);
        AppHost.click(wizard, R.id.login_view_item_button);
        // The same activity it was given, so the caller can keep its reference.
        return main;
    }

    private static String answerInfoDialog() {
        // The latest dialog may still be an earlier one or not yet shown, so both its type and its
        // visibility are checked.
        AppHost.waitUntil("an info dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the tasks posted by the click, such as the dismissal, before the message text is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }
}
