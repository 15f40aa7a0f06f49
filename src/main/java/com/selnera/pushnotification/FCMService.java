/*
 * Keeps one process-wide list of push-notification listeners and relays message data and new
 * tokens to each of them in registration order. getInstance creates the single instance on its
 * first call, so CustomMessagingService and any code that registers listeners share the same list.
 * forceUpdateTokenLocally asks Firebase for the current token and writes it to the given local
 * storage once the asynchronous task completes.
 */
package com.selnera.pushnotification;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.core.interfaces.pushnotification.IPushNotificationListener;
import com.selnera.core.interfaces.pushnotification.IPushNotificationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FCMService implements IPushNotificationService {

    private final static String TAG = FCMService.class.getSimpleName();
    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static FCMService instance;

    /**
     * Duplicates are allowed. A listener added twice receives every event twice, and each
     * removeListener call takes out only its first occurrence.
     */
    private List<IPushNotificationListener> listeners;

    private FCMService() {
        listeners = new ArrayList<>();
    }

    public static FCMService getInstance() {
        if (instance == null) {
            instance = new FCMService();
        }
        return instance;
    }

    @Override
    public void start() {

    }

    @Override
    public void addListener(IPushNotificationListener listener) {
        // A null listener is ignored, so the loops in handleData and onNewToken never call a
        // method on null.
        if (listener != null)
            listeners.add(listener);
    }

    @Override
    public void removeListener(IPushNotificationListener listener) {
        if (listener != null)
            listeners.remove(listener);
    }

    @Override
    public List<IPushNotificationListener> getListeners() {
        // Returns the live list, not a copy, so a caller that changes it changes who gets
        // notified.
        return listeners;
    }

    @Override
    public void handleData(Map<String, String> messageData, boolean fromBackground) {
        Log.d(TAG, "Message data payload: " + messageData.toString());
        // One IntentData is built, and the same object goes to every listener. IntentData copies
        // the map into its own HashMap, so later changes to messageData do not reach it.
        IntentData intentData = new IntentData(messageData, fromBackground);
        for (IPushNotificationListener listener : listeners) {
            listener.onMessage(intentData);
        }
    }

    @Override
    public void onNewToken(String token) {
        for (IPushNotificationListener listener : listeners)
            listener.onNewToken(token);
    }

    @Override
    public void forceUpdateTokenLocally(ILocalStorageService localStorageService) {
        try {
            // getToken returns at once and the callback runs later. The token is therefore stored
            // after this method has returned, and the try only covers starting the request.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Error getting Firebase token from task", task.getException());
                                return;
                            }

                            String token = task.getResult();
                            // A null or empty token is not written, so storage keeps whatever
                            // token it held before.
                            if (token != null && !token.isEmpty()) {
                                localStorageService.setPushNotificationToken(token);
                                Log.d(TAG, "Token saved to storage");
                            } else Log.d(TAG, "Error getting Firebase token");
                        }
                    });
        } catch (Exception e) {
            Log.d(TAG, "Error force upate token locally");
        }
    }
}
