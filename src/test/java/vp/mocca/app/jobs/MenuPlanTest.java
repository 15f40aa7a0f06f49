package vp.mocca.app.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.MenuFragment;

/**
 * The menu plan module shows the restaurant's menu page that the backend names. (The
 * backend's other answer, a PDF, is drawn by the platform's PdfRenderer, which Robolectric lacks.)
 */
@RunWith(RobolectricTestRunner.class)
public class MenuPlanTest {

    @BeforeClass
    public static void startStandIns() throws IOException {
        // The restaurant publishes its menu as a web page.
        AppHost.useSeed(seed -> seed.getAsJsonArray("restaurants").get(0).getAsJsonObject()
                .addProperty("_menuUrl", "${BASE}/pages/menu"));
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
    }

    @Test
    public void menuPlanShowsTheMenu() {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_MENUPLAN");
        AppHost.waitForFragment(main, MenuFragment.class);
        String page = AppHost.sBackend.mobileServiceUrl().replace("/basicenc", "/pages/menu");
        AppHost.waitUntil("the menu page", () -> {
            WebView web = main.findViewById(R.id.webview_webview_item);
            return web != null && web.isShown() && page.equals(shadowOf(web).getLastLoadedUrl());
        });
    }
}
