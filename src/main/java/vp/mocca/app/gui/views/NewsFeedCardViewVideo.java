/*
 * A news feed card that plays video in a WebView: after the base binds the texts, the WebView gets
 * the given FullScreenVideoClient and JavaScript, and the item's URL field is loaded as HTML. A
 * value starting with "http" is first wrapped in a video element; any other value is loaded as
 * HTML markup as it stands.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.NewsFeedCardVideoViewHolder;
import vp.mocca.app.util.FullScreenVideoClient;

public class NewsFeedCardViewVideo extends NewsFeedCardViewBase {

    private final FullScreenVideoClient mFullScreenVideoClient;

    public NewsFeedCardViewVideo(final NewsFeedItem_DTO newsFeed,
                                 final FullScreenVideoClient fullScreenVideoClient,
                                 final Activity activity,
                                 final NewsFeedCardViewListener listener) {
        super(newsFeed, ModelManager.getInstance().getApplicationSettingModel().isNewsFeedHeaderToFit(),
                listener, ViewType.NewsFeedCardViewVideoType, activity);
        mFullScreenVideoClient = fullScreenVideoClient;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        NewsFeedCardVideoViewHolder mViewHolder = (NewsFeedCardVideoViewHolder) viewHolder;
        if (viewHolder == null) return;

        try {
            super.setGUI(mViewHolder);

            final WebView mWebview = mViewHolder.mWebview;
            mWebview.setWebChromeClient(mFullScreenVideoClient);
            mWebview.getSettings().setJavaScriptEnabled(true);
            // Removes any touch listener left on the WebView, such as the one
            // NewsFeedCardViewWebsite sets to swallow touches, since that class binds the same
            // holder class.
            mWebview.setOnTouchListener(null);

            if (mNewsFeedItem != null
                    && mNewsFeedItem.URL != null
                    && !mNewsFeedItem.URL.isEmpty()) {
                String iframeVideo = mNewsFeedItem.URL;
                // The prefix check also matches "https". A value such as an iframe embed snippet
                // does not start with "http" and is passed through unchanged.
                if (iframeVideo.startsWith("http")) {
                    iframeVideo = getIframeFromUrlOnly(iframeVideo);
                }
                // Loaded as inline HTML data in UTF-8 rather than as a page address.
                mWebview.loadData(iframeVideo, "text/html", "utf-8");
            }
        } catch (final Exception exception) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating newsfeed video", exception.getMessage());
        }
    }

    /**
     * Builds a video element with controls that fills the WebView, with the URL as its source.
     * htmlEncode escapes quotes and ampersands so they cannot end the src attribute early.
     */
    private String getIframeFromUrlOnly(String url) {
        return "<video\n" +
                "  controls\n" +
                "  width=\"100%\"\n" +
                "  height=\"100%\"\n" +
                "  poster=\"dummy\"  >" +
                "  <source\n" +
                "    src=\"" + TextUtils.htmlEncode(url) + "\"\n" +
                "  />\n" +
                "</video>";
    }
}
