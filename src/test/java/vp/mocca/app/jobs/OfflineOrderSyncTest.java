/*
 * Logs in, fills the cart through OrderTest.putSalmonInTheCart, and sets the shadow's active
 * network to null before the checkout. It checks that the history fragment appears with no
 * VpMob_Checkout call and the balance still at 2350 cents. Then it restores the saved NetworkInfo
 * and broadcasts CONNECTIVITY_ACTION. It waits for exactly one checkout call, 2350 − 1090 = 1260
 * cents left, and a "Synced" entry at € 10.90.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.OrderHistoryFragment;

/**
 * Offline: an order checked out without a network stays confirmed on the phone and is
 * booked at the backend when the network comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineOrderSyncTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void orderConfirmedOfflineIsBookedWhenTheNetworkReturns() {
        MainActivity main = AppStart.startAndLogIn(false);
        String card = AppHost.sBackend.cardId();

        OrderTest.putSalmonInTheCart(main);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        // Saved while online so the same NetworkInfo can be put back later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With null, getActiveNetworkInfo reports no network at all, unlike the DISCONNECTED info
        // used in OfflineModeTest.
        network.setActiveNetworkInfo(null);
        AppHost.click(main, R.id.btn_order_cart_view_checkout_item_confirm);
        AppHost.confirmDialog();

        AppHost.waitForFragment(main, OrderHistoryFragment.class);
        assertEquals(0, AppHost.sBackend.callCount("VpMob_Checkout"));
        // Unchanged from the balance before the checkout, since nothing was booked yet.
        assertEquals(2350, AppHost.sBackend.balanceInCent(card));

        network.setActiveNetworkInfo(online);
        // Restoring the shadow sends no event by itself; this broadcast tells listeners the
        // network changed.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.waitUntil("the booking", () -> AppHost.sBackend.callCount("VpMob_Checkout") == 1);
        // 1090 cents is the € 10.90 salmon, so 1260 cents remain.
        assertEquals(2350 - 1090, AppHost.sBackend.balanceInCent(card));
        AppHost.waitUntil("the synced order", () -> AppHost.visibleTexts(main).contains("Synced")
                && AppHost.visibleTexts(main).contains("€ 10.90"));
    }
}
