package vp.mocca.app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnera.core.ServiceProvider;

/**
 * Base client of the app's web views; screens subclass it and call super. Web pages stay in the
 * web view, while links with other schemes (mailto:, tel:, app links) go to the app that handles
 * them.
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        String scheme = uri != null ? uri.getScheme() : null;
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")
                || scheme.equalsIgnoreCase("about") || scheme.equalsIgnoreCase("data")
                || scheme.equalsIgnoreCase("javascript")) {
            return false;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing handles the link: it is dropped, the current page stays.
            ServiceProvider.getInstance().getLoggerService().logError("No app for web view link", e.getMessage());
        }
        return true;
    }
}
