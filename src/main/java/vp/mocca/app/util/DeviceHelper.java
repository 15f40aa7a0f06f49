package vp.mocca.app.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceHelper {

    /**
     * The device's ANDROID_ID: stable per app signing key, user and device, and new after a
     * factory reset. Sent to the web service with terms states and push tokens.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
