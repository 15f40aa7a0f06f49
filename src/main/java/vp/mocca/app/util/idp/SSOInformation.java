package vp.mocca.app.util.idp;

import android.webkit.URLUtil;

import com.google.gson.annotations.SerializedName;

/**
 * Read by Gson from the App_SSOInformation application setting, e.g.
 * {"LoginUrl":"https://idp.example/login"}. The login page is opened in the browser; once the
 * user is signed in it redirects to app://mocca.auth.service with the result.
 */
public class SSOInformation
{
    @SerializedName("LoginUrl")
    private String mLoginUrl;

    public String getLoginUrl()
    {
        return mLoginUrl;
    }

    /**
     * Valid needs a non-empty http or https login url.
     */
    public boolean isValid()
    {
        return mLoginUrl != null && !mLoginUrl.isEmpty() && URLUtil.isNetworkUrl(mLoginUrl);
    }
}
