/*
 * Logs in while online, closes the home screen, then makes the connectivity shadow report a
 * disconnected Wi-Fi network and launches the splash screen again. The test waits for a list
 * dialog, checks its entries, clicks the first one and waits for the offline payment fragment to
 * show a bitmap in the QR image view. Comparing the backend's VpMob_GetPersonInformation count
 * before and after the relaunch shows the offline start made no such call.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.OfflinePaymentFragment;

/**
 * A logged-in user who opens the app without a network is offered the offline modules
 * kept from the last session, and the offline payment shows the card's QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeTest {

    /**
     * Runs once for the class, before the test; stopStandIns below runs once after it.
     */
    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void withoutNetworkTheStartOffersOfflinePayment() {
        // The login happens while the network is still up, and the home screen is closed before
        // the relaunch.
        MainActivity home = AppStart.startAndLogIn(false);
        home.finish();

        // The phone loses its network; the user opens the app again.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is a DISCONNECTED Wi-Fi info (subtype 0, isAvailable true), not a
        // missing one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Taken after the login, so the final comparison only counts calls made by the relaunch.
        int callsBefore = AppHost.sBackend.callCount("VpMob_GetPersonInformation");
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        SplashActivity splash = AppHost.follow(SplashActivity.class);

        // The dialog must be a showing AlertDialog with a list view, so an earlier or dismissed
        // dialog doesn't end the wait.
        AppHost.waitUntil("the offline choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // What the last session left usable offline: paying and the order history.
        assertTrue(ScreenTexts.dialogTexts().containsAll(java.util.Arrays.asList("Pay", "Orders")));
        // Clicks position 0, after which the offline payment fragment is awaited; idling the main
        // looper runs the work the click posted.
        options.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        AppHost.waitForFragment(splash, OfflinePaymentFragment.class);
        // Only a shown view holding a BitmapDrawable ends the wait, so a drawable of another type
        // keeps it waiting.
        AppHost.waitUntil("the QR code", () -> {
            ImageView qr = splash.findViewById(R.id.payment_view_item_qr_cardimage);
            return qr != null && qr.isShown() && qr.getDrawable() instanceof BitmapDrawable;
        });
        assertNotNull(((BitmapDrawable) ((ImageView) splash.findViewById(R.id.payment_view_item_qr_cardimage)).getDrawable()).getBitmap());
        // Equal counts mean the offline start fetched no person information.
        assertEquals(callsBefore, AppHost.sBackend.callCount("VpMob_GetPersonInformation"));
    }
}
