/*
 * Opens the settings module and waits for the "Version" heading. The shown texts are then checked
 * for the group titles, the linked-card line and a version text whose second line names the
 * service version. At least one GetVersions call must have reached the backend. The Assistant
 * switch is then tapped, and the stored flag must go from on to off. switchRow finds that row by
 * walking the tree for switch views and comparing the title beside each.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * The settings screen lists its groups, the app and service versions (GetVersions) and
 * its switches; a switch changes the stored setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void settingsShowGroupsVersionsAndSwitches() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.waitUntil("the versions", () -> AppHost.visibleTexts(main).contains("Version"));
        // The texts are read once after the wait, so every assertion checks the same snapshot, and
        // each one prints it on failure.
        List<String> texts = AppHost.visibleTexts(main);
        // The app version part varies, so only its prefix and the service line at the end are
        // matched.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("App version ")
                && text.endsWith("\nService version standin-1.0")));
        assertTrue(texts.toString(), texts.contains("Linked cards"));
        assertTrue(texts.toString(), texts.contains("10001 - 2 cards"));
        assertTrue(texts.toString(), texts.contains("More"));
        assertTrue(texts.toString(), texts.contains("Imprint"));
        assertTrue(AppHost.sBackend.callCount("VpMob_GetVersions") > 0);

        // Precondition: the assistant starts enabled, so the click below must turn it off.
        assertTrue(ServiceProvider.getInstance().getLocalStorageService().isAssistantEnabled());
        switchRow(main.getWindow().getDecorView(), "Assistant").findViewById(R.id.sw_setting_switch_view_item_group_title).performClick();
        assertFalse(ServiceProvider.getInstance().getLocalStorageService().isAssistantEnabled());
    }

    /** The settings row whose switch title is the given text. */
    private static View switchRow(View view, String title) {
        // Every view with the switch id is a candidate; its title is looked up in the switch's
        // direct parent.
        if (view.getId() == R.id.sw_setting_switch_view_item_group_title) {
            View row = (View) view.getParent();
            TextView titleView = row.findViewById(R.id.tv_setting_switch_view_item_group_title);
            // A switch with another title yields null, so the search goes on with the remaining
            // siblings instead of stopping.
            return title.contentEquals(titleView.getText()) ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = switchRow(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
