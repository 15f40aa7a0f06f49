/*
 * Drives a sign-up through the wizard's registration form and then logs in with the new account.
 * Form fields are found by their hint text rather than by id: a mismatched confirmation is typed
 * first to check that the button stays disabled, then the matching one is typed. answerInfoDialog
 * reads the confirmation dialog and closes it. The new account's login is expected to stop at the
 * legal disclaimer, with the typed last name stored locally. field and find walk the window's view
 * tree, and answerInfoDialog waits on the latest dialog.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.selnera.core.ServiceProvider;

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
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.LegalDisclaimerFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.RegistrationFragment;

/**
 * A new user signs up (while the repeated password differs, sign-up stays disabled), is
 * told the account was made, and logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class RegistrationTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void newAccountIsRegisteredAndLogsIn() {
        WizardActivity wizard = AppStart.openLoginChoice();
        AppHost.click(wizard, R.id.btn_login_selection_view_item_register);

        AppHost.waitForFragment(wizard, RegistrationFragment.class);
        // find skips views that are not shown, so a non-null result for the last field means the
        // form is on screen and ready to fill.
        AppHost.waitUntil("the sign-up form", () -> field(wizard, "Confirm password") != null);
        field(wizard, "E-mail").getEditText().setText("rita@standin.invalid");
        field(wizard, "First name").getEditText().setText("Rita");
        field(wizard, "Last name").getEditText().setText("Register");
        field(wizard, "User name").getEditText().setText("rita");
        field(wizard, "Password").getEditText().setText("rita1234");
        field(wizard, "Confirm password").getEditText().setText("rita4321");
        // Idles the main looper so any work posted by the text changes runs before the button's
        // enabled state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wizard.findViewById(R.id.btn_button_item_view).isEnabled());

        // With both passwords equal, the same button now submits the form.
        field(wizard, "Confirm password").getEditText().setText("rita1234");
        AppHost.click(wizard, R.id.btn_button_item_view);
        // The dialog is closed inside answerInfoDialog before the wait for the login choice below.
        assertEquals("Your account has been created.\n\nWe have sent you a confirmation e-mail.", answerInfoDialog());

        // The new account logs in; it has not accepted the terms of use yet.
        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);
        AppHost.click(wizard, R.id.btn_login_selection_view_item_login);
        AppHost.waitForFragment(wizard, LoginFragment.class);
        AppHost.type(wizard, R.id.login_view_item_username, "rita");
        AppHost.type(wizard, R.id.login_view_item_password, "rita1234");
        AppHost.click(wizard, R.id.login_view_item_button);
        AppHost.waitForFragment(wizard, LegalDisclaimerFragment.class);
        // The stored last name matches the one typed into the form, so the session belongs to the
        // account just created.
        assertEquals("Register", ServiceProvider.getInstance().getLocalStorageService().getLastName());
    }

    /** The form field whose label starts with the text (required ones carry a mark). */
    private static TextInputLayout field(WizardActivity wizard, String label) {
        // Starts from the decor view so a field anywhere in the window can be reached.
        return find(wizard.getWindow().getDecorView(), label);
    }

    private static TextInputLayout find(View view, String label) {
        // A hidden view is skipped together with its whole subtree, so fields on a fragment that
        // is not shown never match.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            String hint = ((TextInputLayout) view).getHint().toString();
            // Accepts the label exactly or with a required mark: for the label "Password", the
            // hints "Password", "Password*" and "Password *" match, but "Confirm password" does
            // not.
            if (hint.equals(label) || hint.equals(label + "*") || hint.equals(label + " *")) {
                return (TextInputLayout) view;
            }
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, where the first match wins, so if two shown fields carry
            // the same hint, the earlier one in the tree is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextInputLayout found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String answerInfoDialog() {
        AppHost.waitUntil("an info dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is read before the button is clicked, because the neutral button of an
        // AlertDialog dismisses it.
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idles the looper so the work behind the click runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }
}
