/*
 * Drives the navigation drawer of a logged-in MainActivity to check two link modules and the
 * absence of a third. openModuleWithId finds the drawer item whose MenuInfo carries the module ID,
 * passes it to onNavigationItemSelected and waits for a different current fragment. shownUrl then
 * waits for a CustomLinkFragment, searches its view tree for a WebView and reads the last URL
 * Robolectric's shadow recorded as loaded. The backend is started once for the class in
 * startStandIns and stopped in stopStandIns.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CustomLinkFragment;
import vp.mocca.app.util.MenuHelper;
import vp.mocca.app.util.MenuInfo;

/**
 * A custom link module and the event registration module show their module's web page;
 * the event administration module stays hidden from a user without the administrator role.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomLinkTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void linkModulesShowTheirPagesAndAdministrationNeedsTheRole() {
        MainActivity main = AppStart.startAndLogIn(false);
        // replace drops every "/basicenc" in the service URL, not only a trailing one; the
        // expected page addresses are this root plus the page path.
        String base = AppHost.sBackend.mobileServiceUrl().replace("/basicenc", "");

        // Seeded modules: 13 custom link, 14 event registration (the user has the EVENT role),
        // 15 event administration (the user lacks EVENTADMINISTRATOR).
        openModuleWithId(main, 13);
        assertEquals(base + "/pages/information", shownUrl(main));

        openModuleWithId(main, 14);
        assertEquals(base + "/pages/events", shownUrl(main));

        // menuItemOfModule returns null when no top-level drawer item maps to module 15, so this
        // asserts that the module got no menu item at all.
        assertNull(menuItemOfModule(main, 15));
    }

    private static String shownUrl(MainActivity main) {
        AppHost.waitForFragment(main, CustomLinkFragment.class);
        // Both parts are needed: the fragment's view can exist before its WebView does, and the
        // WebView before it has loaded anything; the current fragment is looked up again on every
        // check.
        AppHost.waitUntil("the web page", () -> findWebView(main.getCurrentFragment().getView()) != null
                && shadowOf(findWebView(main.getCurrentFragment().getView())).getLastLoadedUrl() != null);
        return shadowOf(findWebView(main.getCurrentFragment().getView())).getLastLoadedUrl();
    }

    /** Taps the module's menu item and waits for its new screen (the switch waits for the drawer). */
    private static void openModuleWithId(MainActivity main, int moduleId) {
        // Kept so the wait below can tell the module's screen from the previous one by object
        // identity.
        Fragment before = main.getCurrentFragment();
        main.onNavigationItemSelected(menuItemOfModule(main, moduleId));
        // Runs the work the selection posted to the main looper before the wait starts checking.
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.waitUntil("the module's screen", () -> main.getCurrentFragment() != before);
    }

    private static android.view.MenuItem menuItemOfModule(MainActivity main, int moduleId) {
        // Only the drawer's top-level items are searched; items without a MenuInfo are skipped,
        // and the first item whose module ID matches wins.
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuInfo info = MenuHelper.getInstance().getMenuInfoForMenuResId(menu.getItem(i).getItemId());
            if (info != null && info.getModule().ID == moduleId) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first WebView in pre-order; a null view or a leaf that
     * is not a WebView yields null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
