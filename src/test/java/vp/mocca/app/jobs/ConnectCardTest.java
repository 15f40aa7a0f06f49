package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;



import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.localstorage.PersonDetail;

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
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * Logged in as demo, the user connects another account's card from Settings; the app
 * goes on with that account in place of demo's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ConnectCardTest {

    private static final String MONAT_CARD = "c0ffee00-0000-4000-8000-000000000003";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void connectedCardReplacesTheAccount() {
        MainActivity main = AppStart.startAndLogIn(false);
        ILocalStorageService storage = ServiceProvider.getInstance().getLocalStorageService();

        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Connect card");
        WizardActivity wizard = AppHost.follow(WizardActivity.class);
        // Started over MainActivity in its task, the wizard is not the task's root.
        shadowOf(wizard).setIsTaskRoot(false);
        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);
        AppHost.click(wizard, R.id.btn_login_selection_view_item_login);
        AppHost.waitForFragment(wizard, LoginFragment.class);
        AppHost.type(wizard, R.id.login_view_item_username, "monat");
        AppHost.type(wizard, R.id.login_view_item_password, "monat1234");
        AppHost.click(wizard, R.id.login_view_item_button);
        AppHost.waitForFragment(wizard, PersonalDataFragment.class);
        AppHost.click(wizard, R.id.btn_personal_data_skip);
        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        AppHost.click(wizard, R.id.btn_activity_level_skip);

        // Back in Settings with the connected card, which takes the place of demo's.
        MainActivity mainOfMonat = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(mainOfMonat, SettingsFragment.class);
        assertEquals(MONAT_CARD, storage.getCardId());
        // The account's files are written in the background (SharedPreferences.apply), and a file
        // being rewritten is missing from the list for a moment, so each check reads the list once.
        AppHost.waitUntil("the connected account stored, and only it", () -> {
            List<PersonDetail> accounts = storage.getPersonDetails();
            return accounts.size() == 1 && "monat".equals(accounts.get(0).getUsername());
        });
    }
}
