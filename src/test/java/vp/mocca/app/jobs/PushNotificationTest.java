package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.selnera.pushnotification.CustomMessagingService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.SplashActivity;
import vp.mocca.app.gui.fragments.CreditFragment;
import vp.mocca.app.model.ApplicationSettingModel;

/**
 * A new messaging token is sent to the backend as the person's device token, and a push
 * message linking a module becomes a notification whose tap opens that module.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void tokenReachesTheBackendAndAPushOpensItsModule() {
        MainActivity home = AppStart.startAndLogIn(false);
        CustomMessagingService messaging = Robolectric.setupService(CustomMessagingService.class);

        // Firebase hands the service a new token.
        messaging.onNewToken("standin-push-token-1");
        AppHost.waitUntil("the device token at the backend", () -> hasToken("standin-push-token-1"));

        // A message linking the balance module (Module_DTO.ID 2) arrives.
        messaging.onMessageReceived(new RemoteMessage.Builder("standin@fcm").addData("LinkModule", "2").build());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.waitUntil("the notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);

        // The user leaves the app and taps the notification while the app still loads a setting
        // (its answer held back by the model's lock, as on a slow network): the start asks for
        // the update information all the same and goes on to the module.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        home.finish();
        ApplicationSettingModel settings = ModelManager.getInstance().getApplicationSettingModel();
        int asked = AppHost.sBackend.callCount("VpMob_GetApplicationSetting");
        synchronized (settings) {
            settings.requestLedConfig(true);
            AppHost.waitUntil("the setting asked for", () -> AppHost.sBackend.callCount("VpMob_GetApplicationSetting") > asked);
            try {
                notification.contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
            AppHost.follow(SplashActivity.class);
        }
        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(main, CreditFragment.class);
    }

    private static boolean hasToken(String token) {
        JsonElement tokens = AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).get("DeviceTokens");
        if (tokens == null || !tokens.isJsonArray()) {
            return false;
        }
        for (JsonElement entry : tokens.getAsJsonArray()) {
            if (token.equals(entry.getAsJsonObject().get("Token").getAsString())) {
                assertEquals("Android", entry.getAsJsonObject().get("Platform").getAsString());
                assertTrue(entry.getAsJsonObject().get("DeviceID").getAsString().length() > 0);
                return true;
            }
        }
        return false;
    }
}
