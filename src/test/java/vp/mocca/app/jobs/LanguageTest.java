/*
 * Starts the app with French as the device language and walks the wizard in German, then switches
 * to English in Settings. With French not offered, the splash leads to the wizard's language
 * screen first. The test then logs in, skips personal data and activity level, and checks the
 * German home screen. It then checks the English Settings screen and the language stored with the
 * person.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.LanguageFragment;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.LoginSelectionFragment;
import vp.mocca.app.gui.fragments.PersonalDataFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * On a device whose language the backend does not offer, the user picks German in the
 * wizard; later, in Settings, English. The texts follow, and the choice is stored with the person.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class LanguageTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void languageChosenInWizardAndChangedInSettings() {
        // The default locale is set before the device is prepared and the splash is launched, so
        // the app sees French from its very first screen.
        Locale.setDefault(Locale.FRENCH);
        AppHost.prepareDevice();
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        WizardActivity wizard = AppHost.follow(WizardActivity.class);
        AppHost.waitForFragment(wizard, LanguageFragment.class);
        AppHost.clickText(wizard, "Deutsch");

        AppHost.waitForFragment(wizard, LoginSelectionFragment.class);
        // This heading appears only in German, so it shows that the chosen language already
        // applies in the wizard.
        AppHost.waitUntil("the German login choice", () -> AppHost.visibleTexts(wizard).contains("Wählen Sie Ihren Standort"));
        AppHost.click(wizard, R.id.btn_login_selection_view_item_login);
        AppHost.waitForFragment(wizard, LoginFragment.class);
        AppHost.type(wizard, R.id.login_view_item_username, AppHost.sBackend.userName());
        AppHost.type(wizard, R.id.login_view_item_password, AppHost.sBackend.password());
        AppHost.click(wizard, R.id.login_view_item_button);
        AppHost.waitForFragment(wizard, PersonalDataFragment.class);
        // Skipping both data screens is the shortest path from login to MainActivity.
        AppHost.click(wizard, R.id.btn_personal_data_skip);
        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        AppHost.click(wizard, R.id.btn_activity_level_skip);
        MainActivity main = AppHost.follow(MainActivity.class);
        AppStart.waitForHome(main);
        // "Guthaben" on home shows that the German choice carried over from the wizard into
        // MainActivity.
        AppHost.waitUntil("the German home screen", () -> AppHost.visibleTexts(main).contains("Guthaben"));

        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        // The Settings entry is found by its German label, since German is still the active
        // language at this point.
        AppHost.clickText(main, "Sprache");
        AppHost.waitForFragment(main, LanguageFragment.class);
        AppHost.clickText(main, "English");

        // Back to Settings, now in English, and the choice is stored with the person.
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.waitUntil("the English settings", () -> AppHost.visibleTexts(main).contains("Language"));
        // The stored shortname is read from the backend's person record again on every check,
        // until it becomes "en".
        AppHost.waitUntil("the stored language", () -> "en".equals(AppHost.sBackend.personOfCard(AppHost.sBackend.cardId())
                .get("LastSelectedLanguageShortname").getAsString()));
        // At least two text loads, one for German and one for English; further reloads still pass.
        assertTrue(AppHost.sBackend.callCount("VpMob_GetText") >= 2);
    }
}
