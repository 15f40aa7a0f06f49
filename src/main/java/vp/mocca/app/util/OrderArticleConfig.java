/*
 * Article-ordering options filled by Gson from the JSON keys named in the annotations: EAN and AI
 * scan switches and the days allowed offline. Absent keys leave false and 0.
 */
package vp.mocca.app.util;

import com.google.gson.annotations.SerializedName;

public class OrderArticleConfig {

    @SerializedName("enableEANScan")
    private boolean mEANScanEnabled;

    @SerializedName("enableAIScan")
    private boolean mAIScanEnabled;

    @SerializedName("allowedDaysOffline")
    private int mAllowedDaysOffline;

    public boolean isEANScanEnabled() {
        return mEANScanEnabled;
    }

    public boolean isAIScanEnabled() {
        return mAIScanEnabled;
    }

    public int getAllowedDaysOffline() {
        return mAllowedDaysOffline;
    }
}
