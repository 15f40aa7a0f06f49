package vp.mocca.app.util.update;

import com.google.gson.annotations.SerializedName;

/**
 * Data-Object da die App-Version und die entsprechende URL abgelegt wird, um die App zu aktualisieren
 */

public class AppUpdateInformation {

    /**
     * The JSON keys must match these names for Gson to fill the fields.
     */
    @SerializedName("minimumVersion")
    private final String minimumVersion;

    @SerializedName("updateUrl")
    private String updateUrl;

    /**
     * minimumVersion is fixed here; only the URL can change later.
     */
    public AppUpdateInformation(String minimumVersion, String updateUrl){
        this.minimumVersion = minimumVersion;
        this.updateUrl = updateUrl;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String url) {
        updateUrl = url;
    }



}
