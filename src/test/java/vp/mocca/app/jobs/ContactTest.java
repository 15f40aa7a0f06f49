package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.ContactFragment;

/**
 * The contact form offers the backend's categories; a message without text is refused at
 * the field, a complete one reaches the backend and is confirmed, and so is one with only an e-mail
 * address or only a phone number to reply to.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void aCompleteMessageIsSentAnEmptyOneIsRefused() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_CONTACT");
        AppHost.waitForFragment(main, ContactFragment.class);
        // The form is taken as built once its send button exists.
        AppHost.waitUntil("the contact form", () -> main.findViewById(R.id.btn_contact_send) != null);
        Spinner categories = main.findViewById(R.id.spinner_contact_category);
        assertEquals(2, categories.getCount());
        assertEquals("Kartenservice", categories.getItemAtPosition(0));
        assertEquals("Küche", categories.getItemAtPosition(1));
        // Index 1 is Küche. The looper is idled so the selection has taken effect before the
        // fields are typed.
        categories.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        AppHost.type(main, R.id.et_contact_subject, "Allergene");
        AppHost.type(main, R.id.et_contact_phone, "+43 660 1234567");
        AppHost.click(main, R.id.btn_contact_send);
        // getError returns a CharSequence that may be null; String.valueOf turns null into "null",
        // so a missing error fails with a readable message.
        assertEquals("Please check your input.", String.valueOf(((TextInputLayout) main.findViewById(R.id.til_contact_message)).getError()));
        assertEquals(0, AppHost.sBackend.callCount("VpMob_SendMessage"));

        AppHost.type(main, R.id.et_contact_message, "Ist im Curry Sellerie?");
        AppHost.click(main, R.id.btn_contact_send);
        AppHost.waitUntil("the message at the backend", () -> AppHost.sBackend.callCount("VpMob_SendMessage") == 1);
        JsonObject sent = AppHost.sBackend.lastCall("VpMob_SendMessage");
        // The chosen category is sent as its contactInformationId.
        assertEquals(1, sent.get("contactInformationId").getAsInt());
        assertEquals("Allergene", sent.get("subject").getAsString());
        assertEquals("Ist im Curry Sellerie?", sent.get("message").getAsString());
        // The e-mail field was never typed into, yet the account's address is sent, so the form
        // starts with it filled in.
        assertEquals("demo@standin.invalid", sent.get("replyEmailAddress").getAsString());
        assertEquals("+43 660 1234567", sent.get("replyTelephoneNumber").getAsString());
        // The confirmation is looked for among every text in the dialog's view tree rather than in
        // one fixed message view.
        AppHost.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains("Your message has been sent."));
        CreditScreens.dismissMessage();

        // One way to reach the user is enough: an e-mail address alone, then a phone number alone.
        sendWithReplyTo(main, "demo@standin.invalid", "");
        assertEquals("demo@standin.invalid", AppHost.sBackend.lastCall("VpMob_SendMessage").get("replyEmailAddress").getAsString());
        sendWithReplyTo(main, "", "+43 660 1234567");
        assertEquals("+43 660 1234567", AppHost.sBackend.lastCall("VpMob_SendMessage").get("replyTelephoneNumber").getAsString());
        // Three in all: the full message and the two sent by sendWithReplyTo; the refused send
        // made no call.
        assertEquals(3, AppHost.sBackend.callCount("VpMob_SendMessage"));
    }

    /** Opens the form, sends a message with this reply address and phone number, and waits for the confirmation. */
    private static void sendWithReplyTo(MainActivity main, String email, String phone) {
        // The count taken here lets the wait below need exactly one new call.
        int sent = AppHost.sBackend.callCount("VpMob_SendMessage");
        AppHost.openModule(main, "MODULE_CONTACT");
        AppHost.waitForFragment(main, ContactFragment.class);
        AppHost.type(main, R.id.et_contact_subject, "Öffnungszeiten");
        AppHost.type(main, R.id.et_contact_message, "Ist am Feiertag offen?");
        // An empty string clears the field, so each send carries just one way to reply.
        AppHost.type(main, R.id.et_contact_email, email);
        AppHost.type(main, R.id.et_contact_phone, phone);
        AppHost.click(main, R.id.btn_contact_send);
        // The wait needs the count to equal one more than before, so a second send would overshoot
        // it and the wait would not succeed.
        AppHost.waitUntil("the message at the backend", () -> AppHost.sBackend.callCount("VpMob_SendMessage") == sent + 1);
        assertEquals("Your message has been sent.", CreditScreens.waitForMessage());
        CreditScreens.dismissMessage();
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        // The walk starts at the latest dialog's decor view, so title, message and button texts
        // are all gathered.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Both checks run for each view, so a view that were both a TextView and a ViewGroup would
        // add its own text and then its children's, in tree order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
