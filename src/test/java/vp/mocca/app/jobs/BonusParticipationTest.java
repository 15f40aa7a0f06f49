package vp.mocca.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * Where the participation is up to the user, the Settings switch joins the bonus system
 * and leaves it again; after a reload the switch shows what the backend holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BonusParticipationTest {

    /**
     * The visible title that tells the bonus row apart from the other switch rows.
     */
    private static final String SWITCH = "Bonus programme";

    @BeforeClass
    public static void startStandIns() {
        CreditScreens.seedWithSettings("vpMob_IsBonusSystemParticipationToBeActivatedManually", "true");
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void joinsAndLeavesTheBonusSystem() {
        MainActivity main = AppStart.startAndLogIn(false);
        // Fixes the starting state: the card has not joined yet.
        assertFalse(openSettings(main).isChecked());

        flip(main);
        // Joining shows at the backend as a BonusSystemParticipationDate on the card's person.
        // Leaving removes that key, as the check after the second flip expects.
        assertTrue(AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).has("BonusSystemParticipationDate"));
        // Settings is reopened rather than read again in place, so the switch reflects the
        // reloaded person and not just the tap.
        assertTrue(openSettings(main).isChecked());

        flip(main);
        assertFalse(AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).has("BonusSystemParticipationDate"));
        assertFalse(openSettings(main).isChecked());
    }

    /** Opens Settings anew from the home screen and waits until it has loaded the person from the backend. */
    private static SwitchCompat openSettings(MainActivity main) {
        // The count is taken before navigating, so the wait below needs a load started by this
        // visit, not one left over from an earlier opening.
        int loads = AppHost.sBackend.callCount("VpMob_GetPersonInformation");
        // Going to Home first makes Settings open anew, even when it is already the open module.
        AppHost.openModule(main, "MODULE_HOME");
        AppHost.waitForFragment(main, HomeFragment.class);
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        // Settings counts as ready only when three things hold: a newer person load, the refresh
        // spinner stopped, and the titled switch shown in the view tree.
        AppHost.waitUntil("Settings reloaded", () -> AppHost.sBackend.callCount("VpMob_GetPersonInformation") > loads
                && !((SwipeRefreshLayout) main.findViewById(R.id.fragment_settings_slr)).isRefreshing()
                && bonusSwitch(main.getWindow().getDecorView()) != null);
        return bonusSwitch(main.getWindow().getDecorView());
    }

    /** Taps the bonus switch and waits until the backend has the person and the waiting dialog is gone. */
    private static void flip(MainActivity main) {
        int updates = AppHost.sBackend.callCount("VpMob_UpdatePersonData");
        // performClick toggles the switch the way a tap does and runs its listeners.
        bonusSwitch(main.getWindow().getDecorView()).performClick();
        // Also waiting for the dialog to close keeps the next step from running while the waiting
        // dialog still covers the screen.
        AppHost.waitUntil("the participation at the backend", () -> AppHost.sBackend.callCount("VpMob_UpdatePersonData") > updates
                && !DialogController.getInstance().isDialogShowing());
    }

    /** The switch of the settings row titled SWITCH. */
    private static SwitchCompat bonusSwitch(View view) {
        // Only a switch that is shown counts. Its title view is looked up in the same parent row.
        if (view.getId() == R.id.sw_setting_switch_view_item_group_title && view.isShown()) {
            TextView title = ((View) view.getParent()).findViewById(R.id.tv_setting_switch_view_item_group_title);
            // A shown switch from another row returns null here, and the search goes on with its
            // siblings.
            return SWITCH.contentEquals(title.getText()) ? (SwitchCompat) view : null;
        }
        // The search goes depth first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwitchCompat found = bonusSwitch(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown row carries the SWITCH title; openSettings keeps waiting in that
        // case.
        return null;
    }
}
