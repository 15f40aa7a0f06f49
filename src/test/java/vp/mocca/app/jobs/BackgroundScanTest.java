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

/**
 * With "Background search" switched on in Settings, cashpoints found while the app is in
 * the background are notified, one notification each, and each one's "Pay via Bluetooth" action
 * opens the release of its own cashpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BackgroundScanTest {

    @BeforeClass
    public static void startStandIns() {
        CreditScreens.seedWithSettings("IsBlePaymentNotificationEnabled", "true");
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

    /** The user leaves the app with the home button: the activity pauses and stops (AppHost has no call for it). */
    private static void leaveWithHomeButton(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "home"));
    }
}
