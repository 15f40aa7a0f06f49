/*
 * Holds a list item that embeds a WebView and its container view, both found once; nothing is
 * loaded here, so the WebView stays empty until a page is loaded into it.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class WebViewViewHolder extends RecyclerView.ViewHolder {

    public View mRootView;
    public WebView mWebView;

    public WebViewViewHolder(@NonNull View itemView) {
        super(itemView);

        mRootView = itemView.findViewById(R.id.container_webview_item);
        mWebView = itemView.findViewById(R.id.webview_webview_item);
    }
}
