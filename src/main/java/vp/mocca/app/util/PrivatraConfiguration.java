/*
 * Gson-mapped configuration with an SDK host, an app scheme and a production flag, where each
 * field is read from the JSON key named in its annotation.
 */
package vp.mocca.app.util;

import com.google.gson.annotations.SerializedName;

public class PrivatraConfiguration
{
    @SerializedName("AppSdkHost")
    private String mSdkHost;
    @SerializedName("AppScheme")
    private String mAppScheme;
    @SerializedName("IsProduction")
    private boolean mIsProduction;

    public String getSdkHost()
    {
        return mSdkHost;
    }

    public String getAppScheme()
    {
        return mAppScheme;
    }

    public boolean getIsProduction()
    {
        return mIsProduction;
    }

    /**
     * Only the host and scheme are checked; both must be non-null and non-empty, and the
     * production flag has no effect on validity.
     */
    public boolean getIsValid()
    {
        return mSdkHost != null && !mSdkHost.isEmpty() && mAppScheme != null && !mAppScheme.isEmpty();
    }
}
