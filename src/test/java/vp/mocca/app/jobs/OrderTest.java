package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.OrderCartFragment;
import vp.mocca.app.gui.fragments.OrderFragment;
import vp.mocca.app.gui.fragments.OrderHistoryFragment;

/**
 * Job 27: the order module lists the backend's articles; one added to the cart and checked out
 * is booked at the backend (a consumption bon, the balance lowered) and appears in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void orderedArticleIsBookedAndListedInTheHistory() {
        MainActivity main = AppStart.startAndLogIn(false);
        String card = AppHost.sBackend.cardId();

        putSalmonInTheCart(main);
        AppHost.click(main, R.id.btn_order_cart_view_checkout_item_confirm);
        AppHost.confirmDialog();

        AppHost.waitForFragment(main, OrderHistoryFragment.class);
        AppHost.waitUntil("the booking", () -> AppHost.sBackend.callCount("VpMob_Checkout") == 1);
        assertEquals(2350 - 1090, AppHost.sBackend.balanceInCent(card));
        AppHost.waitUntil("the synced order", () -> AppHost.visibleTexts(main).contains("Synced")
                && AppHost.visibleTexts(main).contains("€ 10.90"));
    }

    /** Orders, new order, the salmon from GetArticles into the cart, and the cart opened. */
    static void putSalmonInTheCart(MainActivity main) {
        AppHost.openModule(main, "MODULE_OFFLINEORDERS");
        AppHost.waitForFragment(main, OrderHistoryFragment.class);
        shadowOf(main).clickMenuItem(R.id.action_add);
        AppHost.waitForFragment(main, OrderFragment.class);
        AppHost.waitUntil("the articles", () -> AppHost.visibleTexts(main).contains("Lachs")
                && AppHost.visibleTexts(main).contains("€ 10.90"));
        AppHost.click(main, R.id.iv_article_card_cart_plus_icon);

        ((View) main.findViewById(R.id.iv_menu_order_coin_icon).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.waitForFragment(main, OrderCartFragment.class);
        AppHost.waitUntil("the cart's total", () -> AppHost.visibleTexts(main).contains("Total"));
    }
}
