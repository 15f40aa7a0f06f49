/*
 * Adds a WebView to the shared news feed card holder, whose constructor has already resolved the
 * header, text and containers and adjusted the flexbox params.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.webkit.WebView;

import vp.mocca.app.R;

public class NewsFeedCardVideoViewHolder extends NewsFeedCardViewBaseHolder {

    public WebView mWebview;

    public NewsFeedCardVideoViewHolder(View itemView) {
        super(itemView);

        mWebview = itemView.findViewById(R.id.news_feed_video_item_webview);

    }
}
