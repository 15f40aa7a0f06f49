package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.AccountFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;
import vp.mocca.app.gui.fragments.ShareAccountDetailsFragment;

/**
 * My account, from Settings: the account is shared as a vCard QR code; a new photo from
 * the gallery, a new e-mail address and a date of birth are saved; the confirmation e-mail is
 * sent again; the password is changed; the card is locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AccountTest {

    @BeforeClass
    public static void startStandIns() throws IOException {
        // The seeded user's own account, not one of an outside service (those keep their password there).
        AppHost.useSeed(seed -> seed.getAsJsonArray("persons").get(0).getAsJsonObject().remove("AdditionalInfo1"));
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        // Clears the system property naming the seed, so test classes run later in the same JVM
        // don't start from this edited seed.
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
    }

    @Test
    public void photoEmailPasswordCardAndShare() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();
        // Snapshot of the person before any change; the later ImageId and PasswordHash checks
        // compare against it.
        JsonObject before = AppHost.sBackend.personOfCard(cardId);

        // Share: the account details as a vCard QR code.
        openAccount(main);
        shadowOf(main).clickMenuItem(R.id.action_share_qr);
        AppHost.waitForFragment(main, ShareAccountDetailsFragment.class);
        // The vCard text is read from the model rather than decoded from the QR image.
        String vCard = ModelManager.getInstance().getPersonalDataModel().getExportedVCard();
        assertTrue(vCard, vCard.startsWith("BEGIN:VCARD") && vCard.contains("demo@standin.invalid"));
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Dana Demo"));
        main.onBackPressed();

        // A photo from the gallery and a new e-mail address.
        accountLoaded(main);
        // The current picture bytes are kept to show later that the uploaded picture differs from
        // them.
        byte[] oldPicture = ModelManager.getInstance().getPersonalDataModel().getPersonPicture();
        assertNotNull(oldPicture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppHost.click(main, R.id.iv_input_form_image_view_item_image);
        AppHost.waitUntil("the picture source choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Idling the main looper runs the queued list click, so the pick activity has been started
        // before the next line reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // receiveResult below answers exactly this pick intent with the registered gallery Uri, as
        // if the user had chosen that photo.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri galleryPhoto = photo(main);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryPhoto));
        AppHost.type(main, R.id.et_input_form_email_validation_view_item, "dana.demo@standin.invalid");
        AppHost.click(main, R.id.btn_button_item_view);
        AppHost.waitForFragment(main, SettingsFragment.class);
        JsonObject saved = AppHost.sBackend.personOfCard(cardId);
        assertEquals("dana.demo@standin.invalid", saved.get("EMail").getAsString());
        // The new address comes back unvalidated, which is why the confirmation mail can be resent
        // further down.
        assertFalse(saved.get("IsMailValidated").getAsBoolean());
        // A changed ImageId shows the backend stored a new image for the person.
        assertNotEquals(before.get("ImageId"), saved.get("ImageId"));
        JsonElement sent = AppHost.sBackend.lastCall("VpMob_SetPersonPicture").get("picture");
        // The recorded picture argument is either an object holding Bytes or a plain string; both
        // are read, and the MIME Base64 decoder tolerates line breaks in the text.
        String sentPicture = sent.isJsonObject() ? sent.getAsJsonObject().get("Bytes").getAsString() : sent.getAsString();
        assertFalse(Arrays.equals(oldPicture, Base64.getMimeDecoder().decode(sentPicture)));
        // The account screen is closed: the photo stays in the gallery.
        assertFalse(shadowOf(main.getContentResolver()).getDeletedUris().contains(galleryPhoto));

        // The phone's today picked as the date of birth (Robolectric's clock starts on 1 January
        // 1970), the picker opened again and cancelled: the picked date is the one saved.
        openAccount(main);
        // The calendar is set from Robolectric's shadow clock, not the host's wall clock, so it
        // holds the same today the app sees.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(ShadowSystem.currentTimeMillis());
        DatePickerDialog picker = openBirthdayPicker(main);
        // Calendar.MONTH is zero-based, as updateDate expects, so the three fields pass through
        // unchanged.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second picker is opened and cancelled; the assertion below shows that cancelling left
        // the date picked before.
        openBirthdayPicker(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.click(main, R.id.btn_button_item_view);
        AppHost.waitForFragment(main, SettingsFragment.class);
        // %tF formats the calendar as year-month-day, e.g. 1970-01-01, and only the stored
        // Birthday's first 10 characters are compared, so any time part after the date is ignored.
        assertEquals(String.format("%tF", today), AppHost.sBackend.personOfCard(cardId).get("Birthday").getAsString().substring(0, 10));

        // The new address is not confirmed yet: the user has the e-mail sent again.
        openAccount(main);
        AppHost.clickText(main, "Your e-mail address is not confirmed yet.");
        AppHost.answerDialog(DialogInterface.BUTTON_NEUTRAL);
        // The resend request must name the same person ID as the saved person.
        assertEquals(saved.get("ID").getAsString(), AppHost.sBackend.lastCall("VpMob_ResendMailActivation").get("personId").getAsString());

        // A new password.
        AppHost.type(main, R.id.et_change_password_old_pw, AppHost.sBackend.password());
        AppHost.type(main, R.id.et_change_password_new_pw, "neu-geheim-42");
        AppHost.type(main, R.id.et_change_password_new_pw_repeat, "neu-geheim-42");
        AppHost.click(main, R.id.btn_change_password_save);
        AppHost.answerDialog(DialogInterface.BUTTON_NEUTRAL);
        AppHost.waitForFragment(main, SettingsFragment.class);
        // Only a changed hash is asserted, not its value.
        assertNotEquals(before.get("PasswordHash"), AppHost.sBackend.personOfCard(cardId).get("PasswordHash"));

        // The card is locked.
        openAccount(main);
        RecyclerView list = main.findViewById(R.id.fragment_account_rv);
        // Scrolling to the last position brings the list's final row into view before the lock
        // icon is looked up and clicked.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.click(main, R.id.iv_card_item_lock);
        AppHost.confirmDialog();
        // Locked: the card's validity ends yesterday.
        AppHost.waitUntil("the card locked", () -> LocalDateTime.parse(AppHost.sBackend.personOfCard(cardId).getAsJsonArray("Cards")
                .get(0).getAsJsonObject().get("ValidUntil").getAsString()).isBefore(LocalDateTime.now()));
    }

    /** Settings, then the account row; waits until the account screen has loaded. */
    private static void openAccount(MainActivity main) {
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        // The account row is found by the seeded person's display name.
        AppHost.clickText(main, "Dana Demo");
        accountLoaded(main);
    }

    private static void accountLoaded(MainActivity main) {
        AppHost.waitForFragment(main, AccountFragment.class);
        // The password form's save button is the sign that the account screen has loaded; the null
        // check comes first because the view is absent until inflated.
        AppHost.waitUntil("the account loaded", () -> main.findViewById(R.id.btn_change_password_save) != null
                && main.findViewById(R.id.btn_change_password_save).isShown());
    }

    /** Taps the date of birth field and waits for its date picker. */
    private static DatePickerDialog openBirthdayPicker(MainActivity main) {
        // The search starts at the decor view, so the whole window is searched.
        View form = main.getWindow().getDecorView();
        // The wait also requires that the activity no longer shows its waiting state before the
        // tap.
        AppHost.waitUntil("the date of birth field", () -> birthdayField(form) != null && !AppHost.isWaiting(main));
        birthdayField(form).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.waitUntil("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The cast holds because the wait above ends only once the latest dialog is a showing
        // DatePickerDialog.
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    private static View birthdayField(View view) {
        // Depth-first search: a shown TextInputLayout with the hint "Date of birth" matches, and
        // its inner edit text is returned as the view to tap; String.valueOf turns a null hint
        // into "null" instead of throwing.
        if (view instanceof TextInputLayout && view.isShown() && "Date of birth".equals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = birthdayField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing shown matches, which openBirthdayPicker keeps polling on.
        return null;
    }

    /** A picture in the phone's gallery, as the media store hands it out (the backend's picture service makes it). */
    private static Uri photo(MainActivity main) throws Exception {
        // A media-store image Uri with the fixed id 1001; only the content resolver stub below
        // serves it.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1001);
        byte[] bytes;
        // The image file's address is built by replacing /basicenc in the mobile service URL with
        // /files/Foto.png, and all bytes are read before the stream closes.
        try (InputStream in = new URL(AppHost.sBackend.mobileServiceUrl().replace("/basicenc", "/files/Foto.png")).openStream()) {
            bytes = in.readAllBytes();
        }
        // The supplier makes a new stream on each call, so the app can open the Uri more than
        // once.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        return uri;
    }
}
