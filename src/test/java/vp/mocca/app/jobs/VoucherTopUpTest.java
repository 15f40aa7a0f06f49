/*
 * Opens the top-up screen and redeems two codes through scan(), which picks the voucher type and
 * answers the scanner activity the app starts. The backend balance and the count of Charging bons
 * on the first card are both read before the first scan. They show that the refused code changed
 * nothing and that the valid one added 1000 cents and one bon.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;

/** Top up with a scanned voucher code; an expired voucher is refused. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTopUpTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void scannedVoucherRaisesTheBalance() {
        MainActivity main = AppStart.startAndLogIn(false);
        String cardId = AppHost.sBackend.cardId();
        int before = AppHost.sBackend.balanceInCent(cardId);
        int chargingBons = chargingBons(cardId);
        CreditScreens.openTopUp(main);

        scan(main, "STANDIN-OLD");
        assertEquals("This voucher is not valid.", CreditScreens.waitForMessage());
        assertEquals(before, AppHost.sBackend.balanceInCent(cardId));
        CreditScreens.dismissMessage();

        scan(main, "STANDIN-10");
        assertEquals("The voucher has been redeemed.", CreditScreens.waitForMessage());
        assertEquals(before + 1000, AppHost.sBackend.balanceInCent(cardId));
        assertEquals(chargingBons + 1, chargingBons(cardId));
    }

    /** Picks the voucher, and the scanner the app starts answers with the code, as the ZXing activity does. */
    private static void scan(MainActivity main, String code) {
        CreditScreens.topUp(main, "Voucher", null);
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        // Checks that the activity started for a result is the scanner request, whose request code
        // the result must carry back.
        assertEquals(IntentIntegrator.REQUEST_CODE, scanner.requestCode);
        // SCAN_RESULT and SCAN_RESULT_FORMAT are the extras the ZXing scanner returns.
        Intent result = new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        // Delivers the result as onActivityResult would receive it; idling then runs the
        // redemption it starts.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int chargingBons(String cardId) {
        int count = 0;
        // Only the first card's _bons array is read; an entry counts when its BonType is Charging.
        for (JsonElement bon : AppHost.sBackend.personOfCard(cardId).getAsJsonArray("Cards").get(0).getAsJsonObject().getAsJsonArray("_bons")) {
            if ("Charging".equals(bon.getAsJsonObject().get("BonType").getAsString())) {
                count++;
            }
        }
        return count;
    }
}
