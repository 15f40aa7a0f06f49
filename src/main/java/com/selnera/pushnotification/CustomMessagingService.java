/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the FCMService singleton, which
 * relays them to its listeners. onCreate fetches that singleton before any message or token
 * callback uses it. A message is forwarded only when it carries a data payload. A notification
 * part, if present, is folded into that same map under Title and Text.
 */
package com.selnera.pushnotification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selnera.core.interfaces.pushnotification.IPushNotificationService;

import java.util.Map;

public class CustomMessagingService extends FirebaseMessagingService {

    private final static String TAG = CustomMessagingService.class.getSimpleName();

    private IPushNotificationService pushNotificationService;
    /**
     * Set only by onNewToken, so the device-token log in onMessageReceived prints null until a
     * refresh arrives on this service instance.
     */
    private String mDeviceToken;

    @Override
    public void onCreate() {
        super.onCreate();
        pushNotificationService = FCMService.getInstance();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Device Token: " + mDeviceToken);

        Map<String, String> messageData = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        // A message that has only a notification part and an empty data map stops here, so nothing
        // reaches the listeners.
        if (messageData.size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            if (notification != null) {
                Log.d(TAG, "Message Notification Body: " + notification.getBody());

                // Title and Text are the keys IntentData reads in getTitle and getText, so the
                // notification's title and body reach listeners through the data map.
                messageData.put("Title", notification.getTitle());
                messageData.put("Text", notification.getBody());
            }

            if (pushNotificationService != null) {
                // Always passes fromBackground as true, whatever state the app is in.
                pushNotificationService.handleData(messageData, true);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        mDeviceToken = token;

        Log.d(TAG, "Refreshed token: " + mDeviceToken);

        // Unlike onMessageReceived there is no null check here, so this relies on onCreate having
        // set pushNotificationService first.
        pushNotificationService.onNewToken(token);
    }
}
