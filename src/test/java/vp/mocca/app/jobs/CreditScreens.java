package vp.mocca.app.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import vp.mocca.app.AppHost;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.gui.fragments.CreditTopupFragment;

/** The user's hands on the balance and top-up screens, for the credit job tests. */
final class CreditScreens {

    private CreditScreens() {
    }

    /**
     * Makes the backend stand-in start from the seed with these application settings changed
     * (null removes one), before AppHost.startStandIns.
     */
    static void seedWithSettings(String... keysAndValues) {
        AppHost.useSeed(seed -> {
            com.google.gson.JsonObject settings = seed.getAsJsonObject("settings");
            for (int i = 0; i < keysAndValues.length; i += 2) {
                settings.remove(keysAndValues[i]);
                if (keysAndValues[i + 1] != null) {
                    settings.addProperty(keysAndValues[i], keysAndValues[i + 1]);
                }
            }
        });
    }

    /** From home: the balance module, then its "top up now" button, until the payment types are offered. */
    static CreditTopupFragment openTopUp(MainActivity main) {
        AppHost.openModule(main, "MODULE_SALDO");
        AppHost.waitForFragment(main, CreditFragment.class);
        AppHost.click(main, R.id.topup_view_item_button);
        CreditTopupFragment topUp = AppHost.waitForFragment(main, CreditTopupFragment.class);
        AppHost.waitUntil("the payment types", () -> paymentTypes(main) != null);
        return topUp;
    }

    /** The payment types the spinner offers, or null while there is none. */
    static java.util.List<String> paymentTypes(MainActivity main) {
        Spinner spinner = main.findViewById(R.id.credit_topup_view_item_payment_type);
        if (spinner == null || spinner.getAdapter() == null || spinner.getAdapter().getCount() == 0) {
            return null;
        }
        java.util.List<String> types = new java.util.ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            types.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return types;
    }

    /** Picks the payment type by its label, types the amount (null: none) and taps the top-up button. */
    static void topUp(MainActivity main, String paymentType, String amount) {
        Spinner spinner = main.findViewById(R.id.credit_topup_view_item_payment_type);
        spinner.setSelection(paymentTypes(main).indexOf(paymentType));
        shadowOf(Looper.getMainLooper()).idle();
        if (amount != null) {
            AppHost.type(main, R.id.credit_topup_view_item_amount, amount);
        }
        AppHost.click(main, R.id.credit_topup_view_item_button);
    }

    /** Scrolls the list down, as the user does, until the text is on the screen. */
    static void scrollTo(MainActivity main, int listId, String text) {
        AppHost.waitUntil("\"" + text + "\" in the list", () -> {
            RecyclerView list = main.findViewById(listId);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                if (AppHost.visibleTexts(main).contains(text)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Waits for the app's message dialog and returns its text. */
    static String waitForMessage() {
        AppHost.waitUntil("a message", () -> message() != null);
        return message();
    }

    /** The text of the message dialog on the screen, or null. */
    static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(android.R.id.message);
        return text == null ? null : String.valueOf(text.getText());
    }

    /** Answers the message dialog with its OK button. */
    static void dismissMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
