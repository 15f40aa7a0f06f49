package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.Menu;
import android.widget.Spinner;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.LoginFragment;
import vp.mocca.app.gui.fragments.RestaurantsFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.util.MenuHelper;
import vp.mocca.app.util.MenuInfo;

/**
 * The user picks the south location in the wizard and gets its modules; later, in
 * Settings, changes to the north location, whose card check passes and whose modules follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class RestaurantChoiceTest {

    static final String SOUTH = "3f6c2a10-5b7e-4c1d-9a2e-7d4b1c0e8f02";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void locationPickedInWizardAndChangedInSettings() throws InterruptedException {
        WizardActivity wizard = AppStart.openLoginChoice();
        AppHost.waitUntil("the location list", () -> spinner(wizard) != null && spinner(wizard).getCount() == 2);
        spinner(wizard).setSelection(1);
        AppHost.waitUntil("the south location chosen", () -> SOUTH.equals(ServiceProvider.getInstance().getLocalStorageService().getRestaurantId())
                && spinner(wizard) != null && "Betriebsrestaurant Süd".equals(spinner(wizard).getSelectedItem()));

        AppHost.click(wizard, R.id.btn_login_selection_view_item_login);
        AppHost.waitForFragment(wizard, LoginFragment.class);
        AppHost.type(wizard, R.id.login_view_item_username, AppHost.sBackend.userName());
        AppHost.type(wizard, R.id.login_view_item_password, AppHost.sBackend.password());
        AppHost.click(wizard, R.id.login_view_item_button);
        // The south location has no nutrient module, so no health pages.
        MainActivity main = AppHost.follow(MainActivity.class);
        assertEquals(SOUTH, AppHost.sBackend.lastCall("VpMob_Login").get("restaurantId").getAsString());
        // Settings opened before Home has loaded: what Home still waits for finds it gone.
        openModuleBeforeHomeLoaded(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        assertTrue(modules(main).contains("MODULE_SETTINGS"));
        assertFalse(modules(main).contains("MODULE_BONUS"));

        // The user lets the app sort the locations by distance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        changeLocation(main, "Betriebsrestaurant Nord");
        assertEquals(AppHost.sBackend.restaurantId(), ServiceProvider.getInstance().getLocalStorageService().getRestaurantId());
        assertEquals(AppHost.sBackend.restaurantId(), AppHost.sBackend.lastCall("VpMob_LoginByCardId").get("restaurantId").getAsString());
        AppHost.waitUntil("the north modules", () -> modules(main).contains("MODULE_BONUS"));
    }

    /** Settings, "Change location", the location by its name, back in Settings. */
    static void changeLocation(MainActivity main, String name) {
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Change location");
        AppHost.waitForFragment(main, RestaurantsFragment.class);
        AppHost.clickText(main, name);
        AppHost.waitForFragment(main, SettingsFragment.class);
    }

    /**
     * The user taps the module in the drawer while Home waits for its weather key. The settings
     * model's lock holds the key's answer back (a slow network) until the tap's switch has run, so
     * the answer reaches Home before the switch's fragment transaction is carried out.
     */
    private static void openModuleBeforeHomeLoaded(MainActivity main, String moduleName) throws InterruptedException {
        ApplicationSettingModel settings = ModelManager.getInstance().getApplicationSettingModel();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        synchronized (settings) {
            // Answers get through only while the lock is free (wait) and Home's steps run only on the
            // looper (idle). Home's last request is the key: asked and still busy, its answer is held,
            // whichever step Home had reached before the lock was taken.
            BooleanSupplier keyAsked = () -> {
                JsonObject asked = AppHost.sBackend.lastCall("VpMob_GetApplicationSetting");
                return settings.isBusy() && asked != null
                        && ApplicationSettingModel.REQUEST_KEY_WEATHER_API_KEY.equals(asked.get("key").getAsString());
            };
            long end = System.currentTimeMillis() + 30000;
            while (!keyAsked.getAsBoolean() && System.currentTimeMillis() < end) {
                settings.wait(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertTrue("Home asking for its weather key", keyAsked.getAsBoolean());
            for (int i = 0; i < menu.size(); i++) {
                MenuInfo info = MenuHelper.getInstance().getMenuInfoForMenuResId(menu.getItem(i).getItemId());
                if (info != null && info.getModule().Name.equals(moduleName)) {
                    main.onNavigationItemSelected(menu.getItem(i));
                    // The drawer closes, then the switch commits its transaction, which waits on the looper.
                    while (ModelManager.getInstance().getSettingsModel().getCurrentSelectedMenuItem() != info) {
                        shadowOf(Looper.getMainLooper()).runOneTask();
                    }
                }
            }
        }
        // The key's answer reaches Home, whose step then waits on the looper behind the transaction.
        AppHost.whileMainThreadBusy(() -> settings.getWeatherApiKey() == null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Spinner spinner(WizardActivity wizard) {
        return wizard.findViewById(R.id.spinner_login_selection_view_item_restaurant);
    }

    private static List<String> modules(MainActivity main) {
        List<String> names = new ArrayList<>();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuInfo info = MenuHelper.getInstance().getMenuInfoForMenuResId(menu.getItem(i).getItemId());
            if (info != null && menu.getItem(i).isVisible()) {
                names.add(info.getModule().Name);
            }
        }
        return names;
    }
}
