/*
 * Callback interface through which a clicked news feed item is handed to its handler.
 */
package vp.mocca.app.gui.fragments;

import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

public interface NewsFeedListener {
    void onNewsFeedClicked(NewsFeedItem_DTO newsFeedItem);
}
