package vp.mocca.app.util.googleplayrating;

import com.google.gson.annotations.SerializedName;

/**
 * Read by Gson from the App_StoreRatingOptions application setting, e.g.
 * {"IsEnabled":true,"MinimumLoginCount":5,"MinimumDaysSinceFirstLaunch":7}. Missing numbers count
 * as 0, a missing IsEnabled as false.
 */
public class StoreRatingOptions
{
    @SerializedName("IsEnabled")
    private boolean mIsEnabled;
    @SerializedName("MinimumLoginCount")
    private int mMinimumLoginCount;
    @SerializedName("MinimumDaysSinceFirstLaunch")
    private int mMinimumDaysSinceFirstLaunch;

    public boolean isEnabled()
    {
        return mIsEnabled;
    }

    public int getMinimumLoginCount()
    {
        return mMinimumLoginCount;
    }

    public int getMinimumDaysSinceFirstLaunch()
    {
        return mMinimumDaysSinceFirstLaunch;
    }
}
