/*
 * Wraps a push or app-link payload as a string map and exposes typed getters over it. The
 * constructors either copy an incoming map or build one from a title, a text, an int id and
 * additional data. The id is stored as a decimal string under a link key. fromAppLink parses a URL
 * query, tries LinkModule, then LinkNewsfeed, then LinkFeedback, and returns the first that holds
 * an integer, or null. The link getters parse the stored strings back to int. They fall back to
 * INVALID_ID when the key is missing or not a number.
 */
package com.selnera.pushnotification;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.IIntentData;

import java.util.HashMap;
import java.util.Map;

public class IntentData implements IIntentData {

    /**
     * Returned by every link getter and by parseAppLinkId when no usable id exists, so a payload
     * that really carries -1 looks the same as no link.
     */
    public final static int INVALID_ID = -1;

    private final static String KEY_TITLE = "Title";
    private final static String KEY_TEXT = "Text";
    private final static String KEY_REDIRECT_URL = "redirectUrl";

    private final boolean mFromBackground;
    private final Map<String, String> mData = new HashMap<>();

    /**
     * Defaults additional data to the empty string and stores the id under LinkModule.
     */
    public IntentData(String title, String text, int linkModule) {
        this(title, text, linkModule, "");
    }

    public IntentData(String title, String text, int linkModule, String addtionalData) {
        this(title, text, linkModule, addtionalData, "LinkModule");
    }

    /**
     * specificLink names the key the id is stored under, so a built instance carries only one link
     * key. For example, linkId 7 with LinkNewsfeed stores "7" there, and getLinkModule then
     * returns INVALID_ID.
     */
    public IntentData(String title, String text, int linkId, String addtionalData, String specificLink) {
        mFromBackground = false;

        mData.put(KEY_TITLE, title);
        mData.put(KEY_TEXT, text);
        mData.put("AdditionalData", addtionalData);
        mData.put(specificLink, String.valueOf(linkId));
    }

    /**
     * A null map gives an empty instance whose title and text are empty strings, whose additional
     * data is null and whose link getters return INVALID_ID.
     */
    public IntentData(Map<String, String> dataPackage, boolean fromBackground) {
        this.mFromBackground = fromBackground;

        if (dataPackage != null) {
            mData.putAll(dataPackage);
        }
    }

    private static IntentData module(int linkModule, String additionalData) {
        return new IntentData("", "", linkModule, additionalData, "LinkModule");
    }

    private static IntentData newsfeed(int id) {
        return new IntentData("", "", id, "", "LinkNewsfeed");
    }

    private static IntentData feedback(int id) {
        return new IntentData("", "", id, "", "LinkFeedback");
    }

    public static IntentData fromAuthService(String additionalData) {
        // The -1 is stored as "-1" under LinkModule, so getLinkModule reports INVALID_ID for these
        // instances.
        return new IntentData("", "", -1, additionalData);
    }
    
    /**
     * The redirect URL is parsed first but used only in the module case; newsfeed and feedback
     * links drop it. For example, a query of LinkModule=abc&LinkNewsfeed=12 skips the module
     * because abc is not an int, and it returns newsfeed(12).
     */
    public static IIntentData fromAppLink(String hyperlink) {
        String redirectUrl = parseAppLinkRedirectUrl(hyperlink);
                
        int linkId = parseAppLinkId(hyperlink, "LinkModule");
        if (linkId != INVALID_ID)
            return module(linkId, redirectUrl);

        linkId = parseAppLinkId(hyperlink, "LinkNewsfeed");
        if (linkId != INVALID_ID)
            return newsfeed(linkId);

        linkId = parseAppLinkId(hyperlink, "LinkFeedback");
        if (linkId != INVALID_ID)
            return feedback(linkId);

        return null;
    }
    
    @Override 
    public String getTitle() { 
        return mData.get(KEY_TITLE) != null ? mData.get(KEY_TITLE) : "";
    }

    @Override
    public String getText() { 
        return mData.get(KEY_TEXT) != null ? mData.get(KEY_TEXT) : "";
    }

    @Override
    public int getLinkModule() {
        try {
            String linkModule = mData.get("LinkModule");
            return linkModule != null ? Integer.parseInt(linkModule) : INVALID_ID;
        } catch (Exception ex) {
            // A failure such as a non-numeric value goes to the logger service from
            // ServiceProvider, and the method returns INVALID_ID instead of throwing.
            ServiceProvider.getInstance().getLoggerService().logError("Error getting moduleLink", ex.getMessage());
        }
        return INVALID_ID;
    }

    @Override
    public int getLinkNewsFeed() {
        try {
            String linkNewsfeedId = mData.get("LinkNewsfeed");
            return linkNewsfeedId != null ? Integer.parseInt(linkNewsfeedId) : INVALID_ID;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting newsFeedLink", ex.getMessage());
        }
        return INVALID_ID;
    }

    @Override
    public int getLinkFeedback() {
        try {
            String linkFeedbackId = mData.get("LinkFeedback");
            return linkFeedbackId != null ? Integer.parseInt(linkFeedbackId) : INVALID_ID;
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting feedbackLink", ex.getMessage());
        }
        return INVALID_ID;
    }

    @Override
    public String getAdditionalData() {
        try {
            // Returns null, not the empty string, when the key is absent.
            return mData.get("AdditionalData");
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting additional data", ex.getMessage());
        }
        return "";
    }

    @Override
    public boolean fromBackground() {
        return mFromBackground;
    }

    private static int parseAppLinkId(String hyperlink, String parameterName) {
        String idAsString = getQueryParameter(hyperlink, parameterName);
        if (idAsString == null) return INVALID_ID;

        try {
            return Integer.parseInt(idAsString);
        } catch (Exception ignored) {
        }
        return INVALID_ID;
    }

    /**
     * Keys match case-insensitively and values are not URL-decoded. For example, for
     * a?x=1&LinkModule=5 it returns "5". A pair with no '=' or with more than one '=' splits to a
     * length other than 2 and is skipped. So is LinkModule= with an empty value, because split
     * drops trailing empty strings.
     */
    private static String getQueryParameter(String url, String parameterName) {
        if (url == null || parameterName == null) return null;

        // Find start of query parameters
        int offset = url.indexOf('?');
        // Without a '?' there is no query, so every parameter lookup yields null.
        if (offset == -1) return null;

        // Split query parameters
        String[] parameters = url.substring(offset + 1).split("&");
        for (String parameter : parameters) {
            String[] keyValue = parameter.split("=");
            if (keyValue.length == 2 &&
                    keyValue[0].equalsIgnoreCase(parameterName))
                return keyValue[1];
        }

        return null;
    }

    private static String parseAppLinkRedirectUrl(String hyperlink) {
        if (hyperlink == null) return "";
        // Splits at the first case-insensitive redirectUrl= and keeps everything after it,
        // including later parameters. For example, redirectUrl=abc&z=1 yields abc&z=1.
        String[] hyperlinkParts = hyperlink.split("(?i)" + KEY_REDIRECT_URL + "=", 2);
        return (hyperlinkParts.length == 2 && hyperlinkParts[1] != null) ? hyperlinkParts[1] : "";
    }
}
