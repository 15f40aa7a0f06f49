/*
 * Sets up a granted, enabled GPS location and moves the default time zone to an offset of 14 minus
 * the current UTC hour. For example, UTC 09:xx gives +5 and local 14:xx. The test then logs in and
 * waits for the weather section on home. collectTexts gathers every forecast time label for a
 * 12-hour format check, and switchRow finds the settings row titled Weather so its switch can be
 * tapped. After the tap, both the stored flag and home must show weather is off. The class runs on
 * a 2000dp-tall screen, so more of each page is laid out at once.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnera.core.ServiceProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.HomeFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * With the backend's weather key and the device's location, Home shows the weather from
 * the weather service, the coming hours in 12-hour times; the Settings switch turns it off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WeatherTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void homeShowsTheWeatherUntilTheSwitchTurnsItOff() {
        // The device knows where it is, and the user has allowed the app to use it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.21);
        location.setLongitude(16.37);
        // The fix is stamped with the current time, so it reads as a fresh last known location.
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        // The phone's clock shows early afternoon, so the next hours of the forecast are past noon.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));

        MainActivity main = AppStart.startAndLogIn(false);
        // Both the section label and a filled-in temperature with a degree sign are needed before
        // the labels are read.
        AppHost.waitUntil("the weather on home", () -> AppHost.visibleTexts(main).contains("Weather")
                && text(main, R.id.tv_weather_current_temperature).contains("°"));
        // The hourly labels read 12-hour times.
        List<String> hours = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), R.id.tv_weather_forecast_time, hours);
        // Guards against the loop below passing vacuously on an empty list.
        assertFalse(hours.isEmpty());
        for (String hour : hours) {
            // Each label must be an hour from 1 to 12 without a leading zero, directly followed by
            // AM or PM: 2PM matches, while 02PM and 14:00 do not.
            assertTrue(hours.toString(), hour.matches("([1-9]|1[0-2])(AM|PM)"));
        }

        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        // The settings rows fill in after the fragment appears, so the test waits until the
        // Weather row exists.
        AppHost.waitUntil("the weather switch", () -> switchRow(main.getWindow().getDecorView(), "Weather") != null);
        // The click goes to that row's switch view; the stored forecast flag must then be false.
        switchRow(main.getWindow().getDecorView(), "Weather").findViewById(R.id.sw_setting_switch_view_item_group_title).performClick();
        assertFalse(ServiceProvider.getInstance().getLocalStorageService().isWeatherForecastEnabled());

        AppHost.openModule(main, "MODULE_HOME");
        AppHost.waitForFragment(main, HomeFragment.class);
        AppHost.waitUntil("home without weather", () -> AppHost.visibleTexts(main).contains("Balance"));
        // Balance showing means home has been drawn, so a missing Weather label is not just a page
        // still loading.
        assertFalse(AppHost.visibleTexts(main).contains("Weather"));
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        // Returning an empty string while the view is absent keeps the waitUntil condition false
        // instead of throwing.
        return view == null ? "" : view.getText().toString();
    }

    /** The texts of the views with this id, in screen order. */
    private static void collectTexts(View view, int id, List<String> texts) {
        // Pre-order walk: a matching view is added before its children, so the texts follow the
        // tree's order; any match is cast to TextView.
        if (view.getId() == id) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** The settings row whose switch title is the given text. */
    private static View switchRow(View view, String title) {
        // At a switch, the title is read from its parent row; a non-matching row returns null
        // without searching inside it.
        if (view.getId() == R.id.sw_setting_switch_view_item_group_title) {
            View row = (View) view.getParent();
            TextView titleView = row.findViewById(R.id.tv_setting_switch_view_item_group_title);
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
