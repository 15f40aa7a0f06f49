/*
 * Holds one menu entry: its group and position IDs, title, icon and target fragment class,
 * together with the server module DTO it was built from. The URL, PDF, module ID and SSO endpoint
 * are read from that DTO on each call. Changes to the DTO therefore show through, and a null
 * module makes those getters throw.
 */
package vp.mocca.app.util;

import android.graphics.drawable.Drawable;

import com.selnera.webservice.easywsdl.Module_DTO;

public class MenuInfo {

    private int groupResId;
    /**
     * Set by MenuHelper to the module's position in the server list.
     */
    private int menuResId;
    private String title;
    private Module_DTO module;
    private Drawable icon;
    private Class clazz;

    public MenuInfo(int groupResId, int menuResId, String title, Module_DTO module, Drawable icon, Class clazz) {
        this.groupResId = groupResId;
        this.menuResId = menuResId;
        this.title = title;
        this.clazz = clazz;
        this.module = module;
        this.icon = icon;
    }

    public int getGroupResId() {
        return groupResId;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Module_DTO getModule() {
        return module;
    }

    public Class getClazz() {
        return clazz;
    }

    public String getWebsiteUrl() {
        return module.WebsiteUrl;
    }

    public byte[] getPDF() {
        return module.PDF;
    }

    /**
     * Unboxes the DTO's ID, so a null ID throws.
     */
    public int getModuleId() {
        return module.ID;
    }

    /* Returns endpoint URL for SSO from SingleSignOnInformation, entries separated by ; in the format
    "EndpointUrl=<url>"
     */
    public String getSSOApiEndpoint(){
            // A null SingleSignOnInformation throws inside the try and yields null. Each entry is
            // split at its first "=" only, so the URL itself may contain "=".
            try {
                String singleSignOnStrings[] = module.SingleSignOnInformation.split(";");
                for (String singleSignOnString : singleSignOnStrings) {
                    String singleSignOnPair[] = singleSignOnString.split("=", 2);
                    // The key must match exactly, without trimming, so an entry written after "; "
                    // with a leading space is skipped. An entry without "=" splits into one part
                    // and is skipped too.
                    if (singleSignOnPair.length == 2 && singleSignOnPair[0].equals("EndpointUrl")) {
                        return singleSignOnPair[1];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return null;
    }
}
