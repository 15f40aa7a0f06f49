package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;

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
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.AccountsFragment;
import vp.mocca.app.gui.fragments.AccountsManagementFragment;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * Logged in as demo, the user adds a second account in the account management; at the
 * next start the app asks which stored account to use, and demo's is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AccountChoiceTest {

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
    public void storedAccountIsChosenAtStart() {
        MainActivity main = AppStart.startAndLogIn(false);
        ILocalStorageService storage = ServiceProvider.getInstance().getLocalStorageService();

        // A second account is added from Settings, account management.
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Accounts");
        AppHost.waitForFragment(main, AccountsManagementFragment.class);
        shadowOf(main).clickMenuItem(R.id.action_accounts_management_add);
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
        MainActivity mainOfMonat = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(mainOfMonat, SettingsFragment.class);
        // The user waits for the settings page to load (its spinner gone) before leaving the app.
        AppHost.waitUntil("settings loaded", () -> !AppHost.isWaiting(mainOfMonat)
                && !((SwipeRefreshLayout) mainOfMonat.findViewById(R.id.fragment_settings_slr)).isRefreshing());
        assertEquals(MONAT_CARD, storage.getCardId());
        // The account's files are written in the background (SharedPreferences.apply), and a file
        // being rewritten is missing from the list for a moment.
        AppHost.waitUntil("both accounts stored", () -> storage.getPersonDetails().size() == 2);

        // The user leaves the app and opens it again: it asks which account to use.
        AppHost.closeApp();
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        AppHost.waitForFragment(splash, AccountsFragment.class);
        AppHost.clickText(splash, "demo");
        MainActivity mainOfDemo = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(mainOfDemo, HomeFragment.class);
        AppHost.waitUntil("demo's balance", () -> AppHost.visibleTexts(mainOfDemo).contains("€ 23.50"));
        assertEquals(AppHost.sBackend.cardId(), storage.getCardId());
    }
}
