package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selnera.core.ServiceProvider;

import org.altbeacon.beacon.service.BeaconService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.SettingsFragment;
import vp.mocca.app.model.NewsFeedModel;
import vp.mocca.app.model.PaymentModel;

/**
 * With "Background search" switched on in Settings, cashpoints found while the app is in
 * the background are notified, one notification each, and each one's "Pay via Bluetooth" action
 * opens the release of its own cashpoint. Where the location's menu has no payment module, a
 * cashpoint found notifies nothing and the app goes on running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp", shadows = BackgroundScanTest.DeviceNotificationManager.class)
public class BackgroundScanTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.useSeed(seed -> {
            seed.getAsJsonObject("settings").addProperty("IsBlePaymentNotificationEnabled", "true");
            // The south location offers no payment module; its cashpoint's beacon is in the beacon
            // group the tests bring in range (major 1).
            JsonObject south = seed.getAsJsonArray("restaurants").get(1).getAsJsonObject();
            JsonArray modules = south.getAsJsonArray("AvailableModules");
            for (int i = modules.size() - 1; i >= 0; i--) {
                if ("MODULE_PAYMENT".equals(modules.get(i).getAsJsonObject().get("Name").getAsString())) {
                    modules.remove(i);
                }
            }
            for (JsonElement cashpoint : seed.getAsJsonArray("cashpoints")) {
                if (cashpoint.getAsJsonObject().get("CashpointNumber").getAsInt() == 21) {
                    cashpoint.getAsJsonObject().addProperty("BleSignature", "5eed0000-b1e0-4c00-8a00-00000000beac;1;21");
                }
            }
        });
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        System.clearProperty("standin.seed");
        AppHost.stopStandIns();
    }

    @Test
    public void cashpointsFoundInTheBackgroundAreNotifiedEachWithItsOwnRelease() throws Exception {
        MainActivity main = AppStart.startAndLogIn(false);
        BlePaymentTest.bluetoothOn();
        // The system binds the beacon library's scan service when the app asks for it.
        Application app = RuntimeEnvironment.getApplication();
        BeaconService scanService = Robolectric.buildService(BeaconService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BeaconService.class),
                scanService.onBind(new Intent(app, BeaconService.class)));
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AppHost.clickText(main, "Background search");
        AppHost.waitUntil("the background scan", () -> ServiceProvider.getInstance().getBleService().isRunningInBackground());
        // From Android 14 on the scan service runs in the foreground only as declared: type location, with its permissions.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, BeaconService.class), 0).getForegroundServiceType());
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions)
                .containsAll(List.of(Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_LOCATION)));

        leaveWithHomeButton(main);
        AppHost.waitUntil("two cashpoint notifications", () -> {
            BlePaymentTest.beaconsInRange(11, 12);
            return cashpointNotifications().size() == 2;
        });

        List<String> released = new ArrayList<>();
        for (Notification notification : cashpointNotifications()) {
            String name = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            PendingIntent payViaBluetooth = notification.actions[1].actionIntent;
            // The user taps the next action once the opened screen has loaded.
            AppHost.waitUntil("the app done loading", BackgroundScanTest::loaded);
            payViaBluetooth.send();
            AppHost.follow(SplashActivity.class);
            MainActivity opened = AppHost.follow(MainActivity.class);
            String question = "Release your credit at " + name + " (" + (name.equals("K1") ? 11 : 12) + ")?";
            AppHost.waitUntil(question, () -> AppHost.visibleTexts(opened).contains(question));
            // A news feed answer arriving while the question shows (as Home's does when it comes
            // late) leaves the question until the user answers it.
            reloadNews();
            assertTrue(question, AppHost.visibleTexts(opened).contains(question));
            released.add(name);
        }
        released.sort(null);
        assertEquals(List.of("K1", "K2"), released);

        // The user changes to the south location, whose menu has no payment module, switches the
        // search off and on (which loads the location's cashpoints) and leaves the app; the south
        // cashpoint comes in range.
        MainActivity front = (MainActivity) AppHost.top().get();
        RestaurantChoiceTest.changeLocation(front, "Betriebsrestaurant Süd");
        assertEquals(RestaurantChoiceTest.SOUTH, ServiceProvider.getInstance().getLocalStorageService().getRestaurantId());
        assertEquals(RestaurantChoiceTest.SOUTH, AppHost.sBackend.lastCall("VpMob_LoginByCardId").get("restaurantId").getAsString());
        AppHost.clickText(front, "Background search");
        AppHost.waitUntil("the background scan off", () -> !ServiceProvider.getInstance().getBleService().isRunningInBackground());
        int cashpointLoads = AppHost.sBackend.callCount("VpMob_GetBleEnabledCashpoints");
        AppHost.clickText(front, "Background search");
        AppHost.waitUntil("the background scan with the south cashpoints", () -> ServiceProvider.getInstance().getBleService().isRunningInBackground()
                && AppHost.sBackend.callCount("VpMob_GetBleEnabledCashpoints") > cashpointLoads && loaded());
        leaveWithHomeButton(front);
        PaymentModel payment = ModelManager.getInstance().getPaymentModel();
        AppHost.waitUntil("the south cashpoint nearby", () -> {
            BlePaymentTest.beaconsInRange(21);
            return payment.getCashpointsNearby().stream().anyMatch(cashpoint -> cashpoint.CashpointNumber == 21);
        });
        assertEquals(2, cashpointNotifications().size());

        AppHost.top().restart().resume();
        AppHost.openModule(front, "MODULE_HOME");
        AppStart.waitForHome(front);
        assertTrue(AppHost.visibleTexts(front).contains("Balance"));
    }

    /** No model of the payment and settings screens is still asking the backend. */
    private static boolean loaded() {
        ModelManager models = ModelManager.getInstance();
        return !models.getPaymentModel().isBusy() && !models.getApplicationSettingModel().isBusy()
                && !models.getPersonalDataModel().isBusy() && !models.getSettingsModel().isBusy();
    }

    /**
     * The news feed reloads as the app reloads it (forced), and its answer is handled. One thread
     * sends the app's backend calls in turn, so a second reload reaches the backend only once the
     * first answer has gone to every observer; the looper then runs what they posted.
     */
    static void reloadNews() {
        NewsFeedModel news = ModelManager.getInstance().getNewsFeedModel();
        AppHost.waitUntil("Home's news", () -> !news.isBusy());
        int newsCalls = AppHost.sBackend.callCount("VpMob_GetNewsFeed");
        AppHost.waitUntil("two news reloads", () -> {
            news.update(true);
            return AppHost.sBackend.callCount("VpMob_GetNewsFeed") >= newsCalls + 2;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The notifications with the cashpoint-nearby actions (open payment, pay via Bluetooth). */
    private static List<Notification> cashpointNotifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> found = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (notification.actions != null && notification.actions.length == 2) {
                found.add(notification);
            }
        }
        return found;
    }

    /** Posts as a device does: a null notification throws (the framework reads its fields before sending it). */
    @Implements(NotificationManager.class)
    public static class DeviceNotificationManager extends ShadowNotificationManager {
        @Implementation
        @Override
        protected void notify(String tag, int id, Notification notification) {
            if (notification == null) {
                throw new NullPointerException("null notification posted");
            }
            super.notify(tag, id, notification);
        }
    }

    /** The user leaves the app with the home button: the activity pauses and stops (AppHost has no call for it). */
    private static void leaveWithHomeButton(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "home"));
    }
}
