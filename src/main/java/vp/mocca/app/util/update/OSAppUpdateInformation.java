/*
 * Holds the Android update entry that Gson reads from the "Android" key, and checks whether its
 * update URL can be used.
 */
package vp.mocca.app.util.update;

import android.webkit.URLUtil;

import com.google.gson.annotations.SerializedName;

/**
 * Beinhaltet die AppUpdateInformation für das dazugehoerige Betriebssystem
 */

public class OSAppUpdateInformation {

    @SerializedName("Android")
    private final AppUpdateInformation androidInfo;

    public OSAppUpdateInformation(AppUpdateInformation androidInfo, AppUpdateInformation iosInfo) {
        this.androidInfo = androidInfo;
    }

    public AppUpdateInformation getAndroidInfo() {
        return androidInfo;
    }

    public boolean hasValidAndroidUrl() {
        final String androidUrl = getAndroidUrl();

        // getAndroidUrl turns a null entry or a null URL into "", so the empty check covers both
        // cases before URLUtil validates the trimmed text.
        return (androidUrl != null && !androidUrl.isEmpty()) && URLUtil.isValidUrl(androidUrl);
    }

    public String getAndroidUrl() {
        if (getAndroidInfo() != null && getAndroidInfo().getUpdateUrl() != null) {
            return getAndroidInfo().getUpdateUrl().trim();
        }

        return "";
    }
}
