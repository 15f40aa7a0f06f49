package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.AppUpdateFragment;
import vp.mocca.app.model.WeatherModel;

/**
 * When the backend asks for a newer app version, the next start stops at the forced update
 * screen; an older minimum lets the start go on. The versions compare part by part as numbers: the
 * app is 3.2.31.0, the north location asks for at least 3.2.4.0 and the south one for 3.10.0.0.
 * Once 3.10.0.0 is installed, the start goes on at the south location too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AppUpdateTest {

    private static final String UPDATE_INFORMATION = "{\"Android\": {\"minimumVersion\": \"%s\", \"updateUrl\": \"${BASE}/pages/app-update\"}}";

    @BeforeClass
    public static void startStandIns() {
        AppHost.useSeed(seed -> {
            seed.getAsJsonObject("settings").addProperty("App_UpdateInformation", String.format(UPDATE_INFORMATION, "3.2.4.0"));
            for (JsonElement restaurant : seed.getAsJsonArray("restaurants")) {
                if ("Betriebsrestaurant Süd".equals(restaurant.getAsJsonObject().get("Name").getAsString())) {
                    JsonObject settings = new JsonObject();
                    settings.addProperty("App_UpdateInformation", String.format(UPDATE_INFORMATION, "3.10.0.0"));
                    restaurant.getAsJsonObject().add("_settings", settings);
                }
            }
        });
        AppHost.startStandIns();
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void anOutdatedAppStopsAtTheUpdateScreen() throws InterruptedException {
        MainActivity main = AppStart.startAndLogIn(false);
        // Home's weather answer (an error: the device has no position) is in as the user leaves.
        WeatherModel weather = ModelManager.getInstance().getWeatherModel();
        weather.update(true);
        AppHost.whileMainThreadBusy(weather::isBusy);
        Thread.sleep(200);

        // The user opens the app again: the start asks for the update information first; 3.2.31.0
        // is newer than 3.2.4.0, so it goes on to Home.
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        main = AppHost.follow(MainActivity.class);
        AppStart.waitForHome(main);

        // At the south location the app is older than 3.10.0.0.
        RestaurantChoiceTest.changeLocation(main, "Betriebsrestaurant Süd");

        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        AppHost.waitForFragment(splash, AppUpdateFragment.class);
        ScreenTexts.clickText(splash, "Update now");

        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AppHost.sBackend.mobileServiceUrl().replace("/basicenc", "/pages/app-update"), store.getDataString());

        // The user installs 3.10.0.0 from the store and opens the app again: the start goes on to Home.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.10.0.0";
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppStart.waitForHome(AppHost.follow(MainActivity.class));
    }
}
