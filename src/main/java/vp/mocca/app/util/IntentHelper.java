/*
 * Buffers incoming intents the app can act on and later hands them, one per call, to a listener as
 * IIntentData. handleData accepts auth-service callbacks, app-link views, and intents whose extras
 * carry a LinkNewsfeed, LinkModule or LinkFeedback key, and appends them to a FIFO queue.
 * checkPendingIntents removes the head and converts it using the same three checks in the same
 * order. The queue and logger are static fields set up by the private constructor of the lazily
 * created singleton.
 */
package vp.mocca.app.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.IIntentData;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.pushnotification.IntentData;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import vp.mocca.app.R;

public class IntentHelper {

    private static ILoggerService mLoggerService;
    private static IntentHelper sInstance = null;
    private static Queue<Intent> mIntents;

    private IntentHelper() {
        mIntents = new LinkedList<>();
        mLoggerService = ServiceProvider.getInstance().getLoggerService();
    }

    public static IntentHelper getInstance() {
        if (sInstance == null) {
            sInstance = new IntentHelper();
        }
        return sInstance;
    }

    /**
     * The checks run in a fixed order, so an intent that is both an auth callback and an app link
     * is queued once, as an auth callback. Intents matching none of the rules are dropped, and the
     * same intent passed twice is queued twice.
     */
    public void handleData(Intent intent) {

        if (intent == null) {
            return;
        }
        Bundle data = intent.getExtras();

        if(isAuthServiceIntent(intent)){
            mLoggerService.logDebug("Adding intent from auth service");
            mIntents.add(intent);
        } else if (isAppLinkIntent(intent)) {
            mLoggerService.logDebug("Adding intent from app link");
            mIntents.add(intent);
        } else if (data != null) {
            if (data.keySet() != null) {
                if (data.keySet().contains("LinkNewsfeed")
                        || data.keySet().contains("LinkModule")
                        || data.keySet().contains("LinkFeedback")) {
                    mLoggerService.logDebug("Adding intent with valid keys");
                    mIntents.add(intent);
                }
            }
        }
    }

    public boolean isAuthServiceIntent(Intent intent) {
        return (intent != null) && isAuthServiceIntent(intent.getDataString());
    }

    public static boolean isAuthServiceIntent(String url) {
        // A plain substring test: the marker may appear anywhere in the data string, including
        // inside query parameters.
        return (url != null) && url.contains("app://mocca.auth.service");
    }

    public static boolean isAppLinkIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String data = intent.getDataString();
        return (Intent.ACTION_VIEW.equals(action) && isAppLinkIntent(data));
    }

    /**
     * The expected text is the concatenation of two string resources, and the data string only
     * needs to contain it somewhere.
     */
    private static boolean isAppLinkIntent(String url) {
        final String appLinkUrl = ServiceProvider.getInstance().getContext().getString(R.string.APP_LINK_URL);
        final String appLinkPath = ServiceProvider.getInstance().getContext().getString(R.string.APP_LINK_PATH);

        return (url != null) && url.contains(appLinkUrl + appLinkPath);
    }

    public boolean hasPendingIntents() {
        return mIntents != null && !mIntents.isEmpty();
    }

    /**
     * Only the head is taken. It leaves the queue even when conversion throws or yields no data,
     * so such failures are logged and not retried. Callers that want every intent loop while
     * hasPendingIntents is true, and a null listener leaves the queue untouched.
     */
    public void checkPendingIntents(IIntentListener listener) {
        if (listener != null) {
            try {
                Intent intent = mIntents.poll();
                if (intent != null) {
                    if (isAuthServiceIntent(intent)) {
                        listener.onNewIntent(IntentData.fromAuthService(intent.getData().toString()));
                    } else if (isAppLinkIntent(intent)) {
                        listener.onNewIntent(IntentData.fromAppLink(intent.getData().toString()));
                    } else {
                        Map<String, String> data = getData(intent);
                        if (data != null && data.size() > 0) {
                            listener.onNewIntent(new IntentData(data, false));
                        }
                    }
                }
            } catch (Exception e) {
                mLoggerService.logError("Error checking pending intents", e.getMessage());
            }
        }
    }

    /**
     * Keeps only String-valued extras and drops messaging metadata keys. For extras
     * LinkModule="5", from="x" and google.sent_time=123L, the result is just LinkModule="5". An
     * intent without extras yields an empty map, which the caller ignores.
     */
    private Map<String, String> getData(Intent intent) {

        Map<String, String> data = new ArrayMap<>();

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object o = bundle.get(key);
                    if (o instanceof String) {
                        String value = (String) o;
                        if (!key.startsWith("google.") &&
                                !key.startsWith("gcm.") &&
                                !key.equals("from") &&
                                !key.equals("message_type") &&
                                !key.equals("collapse_key")) {
                            data.put(key, value);
                        }
                    }
                }
            }
        }
        return data;
    }

    public interface IIntentListener {
        void onNewIntent(IIntentData data);
    }
}
