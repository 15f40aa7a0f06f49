package com.selnera.core;

public class IntentKey {

    /**
     * Intent key for additional data.
     */
    public static final String KEY_ADDITIONAL_DATA = "AdditionalData";


    /**
     * Intent key for linked module data.
     */
    public static final String KEY_LINK_MODULE = "LinkModule";

    /**
     * Intent key for linked newsfeed data.
     */
    public static final String KEY_LINK_NEWSFEED = "LinkNewsfeed";

    /**
     * Intent key for linked feedback data.
     */
    public static final String KEY_LINK_FEEDBACK = "LinkFeedback";

}
