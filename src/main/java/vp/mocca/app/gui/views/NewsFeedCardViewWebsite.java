/*
 * A news feed card that shows a web page in a WebView: after the base binds the texts, the WebView
 * is given JavaScript, DOM storage and cookie support, plus an optional fixed height and touch
 * block, and then loads the item's URL. It registers under the video card's view type and binds
 * the same holder class.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.NewsFeedCardVideoViewHolder;

public class NewsFeedCardViewWebsite extends NewsFeedCardViewBase {

    public NewsFeedCardViewWebsite(final NewsFeedItem_DTO newsFeed,
                                 final Activity activity,
                                 final NewsFeedCardViewListener listener) {
        super(newsFeed, ModelManager.getInstance().getApplicationSettingModel().isNewsFeedHeaderToFit(),
                listener, ViewType.NewsFeedCardViewVideoType, activity);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        NewsFeedCardVideoViewHolder mViewHolder = (NewsFeedCardVideoViewHolder) viewHolder;
        if (viewHolder == null) return;

        try {
            super.setGUI(mViewHolder);

            final WebView mWebview = mViewHolder.mWebview;
            mWebview.setWebChromeClient(new WebChromeClient());
            setWebViewSettings(mWebview);

            if (mNewsFeedItem != null
                    && mNewsFeedItem.URL != null
                    && !mNewsFeedItem.URL.isEmpty()) {
                String url = mNewsFeedItem.URL;
                // HeightInPx is converted as a dp value to pixels: 200 at a display density of 2.0
                // gives 400 px. When it is null, the layout height is left as it is.
                if (mNewsFeedItem.HeightInPx != null) {
                    final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            mNewsFeedItem.HeightInPx.intValue(), mActivity.getResources().getDisplayMetrics());
                    final ViewGroup.LayoutParams layoutParams = mWebview.getLayoutParams();
                    layoutParams.height = px;
                    mWebview.setLayoutParams(layoutParams);
                }
                // Only an explicit false blocks interaction. The touch listener then consumes
                // every event, so the page cannot be scrolled or tapped. Null or true clears the
                // listener.
                if (mNewsFeedItem.EnableInteraction != null && !mNewsFeedItem.EnableInteraction) {
                    mWebview.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                } else {
                    mWebview.setOnTouchListener(null);
                }
                mWebview.loadUrl(url);
            }
        } catch (final Exception exception) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating newsfeed website", exception.getMessage());
        }
    }

    /**
     * Settings are applied again on every bind; zoom support is on while the built-in zoom
     * controls are off.
     */
    private void setWebViewSettings(final WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        enableCookies(CookieManager.getInstance(), webView);
    }

    /**
     * CookieManager is a process-wide instance, so accepting cookies applies to all WebViews of
     * the app. Third-party cookies are allowed only for this WebView.
     */
    private void enableCookies(final CookieManager cookieManager, final WebView webView) {
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }
}
