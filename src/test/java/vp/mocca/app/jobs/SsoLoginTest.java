/*
 * Drives single sign-on through the login wizard under Robolectric. The first test taps the SSO
 * button and checks the browser intent. It then feeds an error redirect and a login-string
 * redirect into the same WizardActivity and follows the onboarding pages to home. The second test
 * feeds the login-string redirect without the tap. redirect() replays the pause, new intent and
 * resume a running activity goes through, and answerInfoDialog() reads and dismisses the dialog a
 * redirect raises; both tests share one backend per class.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selnera.core.EncDec;
import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;

/**
 * The SSO button opens the identity provider's login page in the browser; its redirect
 * app://mocca.auth.service carries an error (shown, back to the login choice) or the person's
 * EAN login string, which logs the card in, only when the SSO button started the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void redirectOfTheIdentityProviderLogsIn() {
        WizardActivity wizard = AppStart.openLoginPage();
        AppHost.click(wizard, R.id.login_view_item_button_sso);

        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppHost.sBackend.mobileServiceUrl().replaceAll("^(https?://[^/]+).*", "$1") + "/pages/sso-login",
                browser.getDataString());

        redirect(wizard, "app://mocca.auth.service?error=error_userLocked");
        // The dialog is read and dismissed first; only after that is the wizard expected back on
        // the login choice.
        assertEquals("This user is locked.", answerInfoDialog());
        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);

        // What the provider sends for the signed-in person: the card id and a time, encrypted
        // with the key the app shares with it.
        String stamp = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date());
        // The login string is the prefix plus the cardId_stamp text encrypted with the EncDec
        // config from local storage, so the app can decrypt it with the same config.
        String ean = "selnera_" + new EncDec(ServiceProvider.getInstance().getLocalStorageService().getEncDecConfig())
                .Encrypt(AppHost.sBackend.cardId() + "_" + stamp);
        // Uri.encode escapes characters of the ciphertext that would otherwise change meaning
        // inside a query string.
        redirect(wizard, "app://mocca.auth.service?EanLoginString=" + Uri.encode(ean));

        AppHost.waitForFragment(wizard, PersonalDataFragment.class);
        AppHost.click(wizard, R.id.btn_personal_data_skip);
        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        AppHost.click(wizard, R.id.btn_activity_level_skip);
        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(main, HomeFragment.class);
        // The card id the app sent to the SSO login call must be the one inside the encrypted
        // string, which shows the app decrypted it.
        assertEquals(AppHost.sBackend.cardId(), AppHost.sBackend.lastCall("VpMob_LoginBySSOCardId").get("cardId").getAsString());
        assertEquals(AppHost.sBackend.cardId(), ServiceProvider.getInstance().getLocalStorageService().getCardId());
    }

    @Test
    public void redirectWithNoLoginStartedDoesNotLogIn() {
        WizardActivity wizard = AppStart.openLoginPage();
        // Read before the redirect because the class shares one backend and the other test may
        // already have logged in; the last assertion compares against this count.
        int logins = AppHost.sBackend.callCount("VpMob_LoginBySSOCardId");

        // A link that opens the redirect with a login string although the SSO button was never tapped.
        String stamp = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date());
        String ean = "selnera_" + new EncDec(ServiceProvider.getInstance().getLocalStorageService().getEncDecConfig())
                .Encrypt(AppHost.sBackend.cardId() + "_" + stamp);
        redirect(wizard, "app://mocca.auth.service?EanLoginString=" + Uri.encode(ean));

        assertEquals("Login failed", answerInfoDialog());
        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);
        assertEquals(logins, AppHost.sBackend.callCount("VpMob_LoginBySSOCardId"));
    }

    /** The browser hands the redirect to the running wizard (singleTask), which comes to the front. */
    private static void redirect(WizardActivity wizard, String url) {
        // performPause and performResume are not public, so they are reached by reflection; pause,
        // then new intent, then resume is what a running activity sees when a new intent brings it
        // to the front.
        ReflectionHelpers.callInstanceMethod(Activity.class, wizard, "performPause");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(wizard, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        ReflectionHelpers.callInstanceMethod(Activity.class, wizard, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "resume"));
        // Runs the work the redirect posted to the main looper, such as showing a dialog or
        // switching fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String answerInfoDialog() {
        // Polls until the newest dialog is a showing AlertDialog, since it appears only after
        // queued main-thread work.
        AppHost.waitUntil("an info dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The neutral button answers the dialog; idling afterwards lets its handler run before the
        // caller checks the next fragment.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }
}
