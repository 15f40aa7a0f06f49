/*
 * Tests login through the barcode scanner without a camera. scan taps the scan button, takes the
 * activity the wizard started for a result, and hands back a result intent carrying the code, as
 * the scanner would. A code that is not a card must bring up an info dialog, which
 * answerInfoDialog reads and closes. The real card id then leads through the personal-data and
 * activity-level steps, both skipped, into MainActivity with the card id stored.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.client.android.Intents;
import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;

/** Log in by scanning the card's barcode; a code of no card is answered with the scan error. */
@RunWith(RobolectricTestRunner.class)
public class CardScanLoginTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void scannedCardLogsIn() {
        WizardActivity wizard = AppStart.openLoginPage();

        scan(wizard, "NOT-A-CARD");
        // answerInfoDialog both reads the error and closes it, leaving the wizard ready for the
        // second scan.
        assertEquals("The card could not be read.", answerInfoDialog());

        scan(wizard, AppHost.sBackend.cardId());
        AppHost.waitForFragment(wizard, PersonalDataFragment.class);
        AppHost.click(wizard, R.id.btn_personal_data_skip);
        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        AppHost.click(wizard, R.id.btn_activity_level_skip);

        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(main, HomeFragment.class);
        AppHost.waitUntil("the balance on the home screen", () -> AppHost.visibleTexts(main).contains("€ 23.50"));
        // The scanned id must be what local storage now holds as the card.
        assertEquals(AppHost.sBackend.cardId(), ServiceProvider.getInstance().getLocalStorageService().getCardId());
        // The count runs over the whole test, so it also includes any call the rejected code made.
        assertEquals(2, AppHost.sBackend.callCount("VpMob_LoginByCardId"));
    }

    /** Taps the scan button and answers as the scanner activity does with the code read. */
    private static void scan(WizardActivity wizard, String code) {
        AppHost.click(wizard, R.id.login_view_item_button_scan);
        // The next start-for-result the shadow recorded is the scanner launch the click just
        // triggered. Its intent is passed back below, so the result is matched to that request.
        ShadowActivity.IntentForResult scanner = shadowOf(wizard).getNextStartedActivityForResult();
        Intent result = new Intent(Intents.Scan.ACTION);
        // These are the extras ZXing's scanner returns: the code text and the name of its format.
        result.putExtra(Intents.Scan.RESULT, code);
        result.putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128");
        shadowOf(wizard).receiveResult(scanner.intent, Activity.RESULT_OK, result);
        // Idling the main looper runs the result handling and the work it queues before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String answerInfoDialog() {
        // The wait needs the latest dialog to be an AlertDialog that is showing, so an older
        // dialog that was closed does not count.
        AppHost.waitUntil("an info dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The info dialog is closed with its neutral button, and the looper is idled so the
        // dismissal takes effect.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }
}
