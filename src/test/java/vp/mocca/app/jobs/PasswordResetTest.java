/*
 * Runs three rounds on the wizard's login page: an empty input, an address with no account, and
 * the seeded user's address. enterReset taps forgot password, waits for the input AlertDialog,
 * types into the first EditText found in it and confirms. requestReset wraps this and waits until
 * the backend's VpMob_ResetPassword count rises. answerInfoDialog waits for the info dialog, reads
 * its message and closes it, so the next round doesn't find it. The person's
 * _passwordResetRequested marker tells the two addresses apart.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.WizardActivity;

/**
 * "forgot password" sends the reset for the e-mail address entered; an address of no
 * account gets the same confirmation, so nobody learns which addresses have accounts. An empty
 * field sends nothing and leaves no waiting dialog behind.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    /**
     * Expected verbatim for both addresses.
     */
    private static final String SENT = "We have sent you an e-mail to reset your password.";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void resetIsRequestedForTheEnteredAddress() {
        WizardActivity wizard = AppStart.openLoginPage();

        enterReset(wizard, "");
        // Passes when the latest dialog isn't a ProgressDialog or is no longer showing.
        AppHost.waitUntil("the waiting dialog closed", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                || !ShadowDialog.getLatestDialog().isShowing());
        // Zero calls: the empty input never reached the backend.
        assertEquals(0, AppHost.sBackend.callCount("VpMob_ResetPassword"));

        requestReset(wizard, "nobody@standin.invalid");
        assertEquals(SENT, answerInfoDialog());
        // The seeded person gets no marker from a request for an unknown address.
        assertFalse(AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).has("_passwordResetRequested"));

        requestReset(wizard, "demo@standin.invalid");
        assertEquals(SENT, answerInfoDialog());
        assertTrue(AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).has("_passwordResetRequested"));
    }

    private static void requestReset(WizardActivity wizard, String input) {
        // Counted before entering, so the wait ends on this request rather than an earlier one.
        int before = AppHost.sBackend.callCount("VpMob_ResetPassword");
        enterReset(wizard, input);
        AppHost.waitUntil("the reset request", () -> AppHost.sBackend.callCount("VpMob_ResetPassword") > before);
    }

    /** Taps "forgot password", enters the input and confirms. */
    private static void enterReset(WizardActivity wizard, String input) {
        AppHost.click(wizard, R.id.login_view_password_forgotten);
        // A non-null positive button is also required before the test reads and clicks it.
        AppHost.waitUntil("the input dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fills the first EditText in the dialog's view tree.
        editText(dialog.getWindow().getDecorView()).setText(input);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth-first, with children in index order, and returns the first EditText it
     * meets, or null when there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String answerInfoDialog() {
        // This wait requires a shown neutral button, whereas the input dialog's wait checks the
        // positive one.
        AppHost.waitUntil("an info dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL) != null
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).isShown());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Read before the click, since the dialog is closed right after.
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }
}
