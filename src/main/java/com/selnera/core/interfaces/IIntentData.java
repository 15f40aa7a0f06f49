/*
 * Exposes read-only link targets, title, text, additional data and a background flag.
 */
package com.selnera.core.interfaces;

public interface IIntentData {

    int getLinkModule();

    int getLinkNewsFeed();

    int getLinkFeedback();

    String getAdditionalData();

    String getTitle();

    String getText();

    boolean fromBackground();
}
