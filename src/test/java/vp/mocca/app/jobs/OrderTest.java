package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.OrderCartFragment;
import vp.mocca.app.gui.fragments.OrderFragment;
import vp.mocca.app.gui.fragments.OrderHistoryFragment;

/**
 * The order module lists the backend's articles; a photo of the plate finds none of them
 * here, so articles are picked by hand, their quantities changed on the cards and in the cart, and
 * the checkout is booked at the backend (a consumption bon, the balance lowered) and appears in the
 * history.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /** The salmon's article ID in the seed. */
    private static final String SALMON = "5eed0000-5e1d-4c00-8a00-0000000003eb";

    @BeforeClass
    public static void startStandIns() {
        // This restaurant also offers finding the article on a photo.
        CreditScreens.seedWithSettings("App_ArticlesToOrder",
                "{\"enableEANScan\": true, \"enableAIScan\": true, \"allowedDaysOffline\": 3}");
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
        AppHost.stopStandIns();
    }

    @Test
    public void orderedArticlesAreBookedAndListedInTheHistory() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        String card = AppHost.sBackend.cardId();

        openNewOrder(main);
        takePhoto(main);
        AppHost.waitUntil("no article found", () -> "No article found.".equals(ShadowToast.getTextOfLatestToast()));

        tapIn(main, "Lachs", R.id.iv_article_card_cart_plus_icon);
        tapIn(main, "Lachs", R.id.iv_order_cart_view_article_item_plus_icon);
        AppHost.waitUntil("two salmon", () -> quantityIn(main, "Lachs").equals("2"));
        tapIn(main, "Curry", R.id.iv_article_card_cart_plus_icon);
        openCart(main);
        tapIn(main, "Curry", R.id.iv_order_cart_view_article_item_plus_icon);
        AppHost.waitUntil("two curries", () -> quantityIn(main, "Curry").equals("2"));
        tapIn(main, "Lachs", R.id.iv_order_cart_view_article_item_minus_icon);
        AppHost.waitUntil("one salmon", () -> quantityIn(main, "Lachs").equals("1"));
        tapIn(main, "Curry", R.id.view_order_cart_view_delete_item);
        AppHost.waitUntil("the curry gone", () -> !AppHost.visibleTexts(main).contains("Curry"));
        AppHost.click(main, R.id.btn_order_cart_view_checkout_item_confirm);
        AppHost.confirmDialog();

        AppHost.waitForFragment(main, OrderHistoryFragment.class);
        AppHost.waitUntil("the booking", () -> AppHost.sBackend.callCount("VpMob_Checkout") == 1);
        JsonArray orders = AppHost.sBackend.lastCall("VpMob_Checkout").getAsJsonObject("checkout")
                .getAsJsonArray("Orders");
        assertEquals(1, orders.size());
        assertEquals(SALMON, orders.get(0).getAsJsonObject().get("ArticleId").getAsString());
        assertEquals(1, orders.get(0).getAsJsonObject().get("Quantity").getAsInt());
        assertEquals(2350 - 1090, AppHost.sBackend.balanceInCent(card));
        AppHost.waitUntil("the synced order", () -> AppHost.visibleTexts(main).contains("Synced")
                && AppHost.visibleTexts(main).contains("€ 10.90"));
    }

    /** Orders, new order, the salmon from GetArticles into the cart, and the cart opened. */
    static void putSalmonInTheCart(MainActivity main) {
        openNewOrder(main);
        tapIn(main, "Lachs", R.id.iv_article_card_cart_plus_icon);
        openCart(main);
    }

    /** Orders, new order, until the articles from GetArticles are listed; each screen loaded before the next tap. */
    private static void openNewOrder(MainActivity main) {
        AppHost.openModule(main, "MODULE_OFFLINEORDERS");
        AppHost.waitForFragment(main, OrderHistoryFragment.class);
        waitForLoading(main, R.id.fragment_order_history_srl);
        shadowOf(main).clickMenuItem(R.id.action_add);
        AppHost.waitForFragment(main, OrderFragment.class);
        waitForLoading(main, R.id.fragment_order_srl);
        AppHost.waitUntil("the articles", () -> AppHost.visibleTexts(main).contains("Lachs")
                && AppHost.visibleTexts(main).contains("€ 10.90"));
    }

    /** Until the screen's loading indicator is gone. */
    private static void waitForLoading(MainActivity main, int swipeRefreshId) {
        AppHost.waitUntil("the loading indicator gone", () -> {
            SwipeRefreshLayout loading = main.findViewById(swipeRefreshId);
            return loading != null && !loading.isRefreshing();
        });
    }

    private static void openCart(MainActivity main) {
        ((View) main.findViewById(R.id.iv_menu_order_coin_icon).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.waitForFragment(main, OrderCartFragment.class);
        AppHost.waitUntil("the cart's total", () -> AppHost.visibleTexts(main).contains("Total"));
    }

    /**
     * The user allows the camera and taps "detect article"; the phone's camera app writes its
     * photo where the app asked and answers as the system does (OK, no data).
     */
    private static void takePhoto(MainActivity main) throws PackageManager.NameNotFoundException, IOException {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.CaptureActivity");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, capture);

        AppHost.click(main, R.id.fab_extend_add);
        AppHost.click(main, R.id.fab_detect_article);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the control in the card or cart row showing the text (scrolling to it), and taps it. */
    private static void tapIn(MainActivity main, String text, int viewId) {
        AppHost.waitUntil(main.getResources().getResourceEntryName(viewId) + " of " + text, () -> {
            View view = inRowOf(main, text, viewId);
            View articles = main.findViewById(R.id.fragment_order_rv);
            if (view == null && articles != null && articles.isShown() && articles.canScrollVertically(1)) {
                // As the user scrolls down the articles to the one wanted.
                articles.scrollBy(0, articles.getHeight() / 2);
            }
            return view != null && view.isShown() && view.isEnabled();
        });
        inRowOf(main, text, viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String quantityIn(MainActivity main, String text) {
        TextView quantity = (TextView) inRowOf(main, text, R.id.tv_order_cart_view_article_item_quantity);
        return quantity == null || !quantity.isShown() ? "" : quantity.getText().toString();
    }

    /** The view of the id in the nearest container around the shown text that holds one. */
    private static View inRowOf(MainActivity main, String text, int viewId) {
        ArrayList<View> texts = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(texts, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : texts) {
            while (view.isShown() && view.getParent() instanceof View) {
                view = (View) view.getParent();
                if (view.findViewById(viewId) != null) {
                    return view.findViewById(viewId);
                }
            }
        }
        return null;
    }
}
