/*
 * Shows a web page inside a recycler row. setGUI resets the WebView's clients, applies JavaScript,
 * storage, cache and cookie settings, then either loads the URL directly (handleDefault) or, when
 * both a login URL and post data are present, first POSTs the data to the login URL and loads the
 * target URL once that page finishes (handleSSO). In the NEWSADOO use case the row gets a fixed
 * height and a nested touch listener. A chrome client carrying a print callback is attached only
 * when a MediaHelper was supplied. update rebinds using the stored holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.WebViewViewHolder;
import vp.mocca.app.util.CustomWebChromeClient;
import vp.mocca.app.util.CustomWebViewClient;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.NestedNewsadooWebviewTouchListener;
import vp.mocca.app.util.UrlHelper;

public class WebViewView extends BaseView
{
    /**
     * NEWSADOO fixes the row height and adds a touch listener; DEFAULT, or a null use case, leaves
     * the inflated layout unchanged.
     */
    public enum UseCase {
        NEWSADOO,
        DEFAULT
    }
    /****************************constants**********************************/
    private static final float NEWSADOO_WEBVIEW_HEIGHT_DP   = 424f;
    /********************************VARS***********************************/
    private final String            mUrl;
    /**
     * Used together with mPostData: only when both are non-empty does setGUI take the login path.
     */
    private final String            mLoginUrl;
    private final String            mPostData;
    /**
     * Installed directly for a plain load; on the login path it replaces the temporary client only
     * once the target URL starts loading.
     */
    private final WebViewClient     mWebViewClient;
    private final UseCase           mUseCase;
    /**
     * May be null, in which case no chrome client is set and printing from the page is not wired.
     */
    private MediaHelper mMediaHelper;
    private WebViewViewHolder mViewHolder;

    public WebViewView(String url , Activity activity, WebViewClient webViewClient)
    {
        // Delegates with no login data and no MediaHelper, which ends in UseCase.DEFAULT.
        this(url, null, null, activity, webViewClient, null);
    }

    public WebViewView(String url , Activity activity, WebViewClient webViewClient, UseCase useCase)
    {
        // Passes useCase through unchanged; a null value behaves like DEFAULT because the check
        // uses NEWSADOO.equals.
        this(url, null, null, activity, webViewClient, useCase, null);
    }

    public WebViewView(String url , FragmentActivity activity, CustomWebViewClient webViewClient, MediaHelper mediaHelper)
    {
        this(url, null, null, activity, webViewClient, mediaHelper);
    }

    public WebViewView(String url , String loginUrl, String postdata, Activity activity,
                       WebViewClient webViewClient, MediaHelper mediaHelper)
    {
        this(url, loginUrl, postdata, activity, webViewClient, UseCase.DEFAULT, mediaHelper);
    }

    public WebViewView(String url , String loginUrl, String postdata, Activity activity,
                       WebViewClient webViewClient, UseCase useCase, MediaHelper mediaHelper)
    {
        super(ViewType.WebViewViewType, activity);
        // The URL is normalized once here; the login URL is kept exactly as given.
        mUrl           = UrlHelper.reformatUrl(url);
        mLoginUrl      = loginUrl;
        mPostData      = postdata;
        mActivity      = activity;
        mWebViewClient = webViewClient;
        mUseCase       = useCase;
        mMediaHelper = mediaHelper;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        // Stored before the null check, so a null bind clears it and a later update returns early.
        mViewHolder = (WebViewViewHolder)viewHolder;
        if (viewHolder == null){
            return;
        }
        try
        {
            if (UseCase.NEWSADOO.equals(mUseCase))
            {
                float scale = mActivity.getResources().getDisplayMetrics().density;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, (int)(NEWSADOO_WEBVIEW_HEIGHT_DP * scale));
                mViewHolder.mRootView.setLayoutParams(params);
                mViewHolder.mWebView.setOnTouchListener(new NestedNewsadooWebviewTouchListener());
            }

            // Clears clients from an earlier bind of this holder; each load path below installs
            // its own.
            mViewHolder.mWebView.setWebViewClient(null);
            mViewHolder.mWebView.setWebChromeClient(null);
            setWebViewSettings(mViewHolder.mWebView);

            // With a null or empty URL the settings are applied but nothing is loaded and
            // visibility is left as it is.
            if (mUrl != null && !mUrl.isEmpty())
            {
                if (mLoginUrl != null && !mLoginUrl.isEmpty() && mPostData != null && !mPostData.isEmpty())
                {
                    handleSSO();
                }
                else
                {
                    handleDefault();
                }
            }
        }
        catch (Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("Error in WebViewView", e.getMessage());
        }
    }

    /**
     * Setting default process for loading webview
     */
    private void handleDefault()
    {
        // The chrome client is set before loadUrl so it already handles the first page.
        mViewHolder.mWebView.setWebViewClient(mWebViewClient);
        if(mMediaHelper != null)
        {
            // Passes the dynamic texts for camera, photo gallery and source, plus a callback that
            // routes page print requests to doPrint.
            CustomWebChromeClient chromeWebClient = new
                    CustomWebChromeClient(mMediaHelper, mActivity,
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CAMERA.toString()),
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PHOTOGALLERY.toString()),
                    ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SOURCE.toString()),
                    new CustomWebChromeClient.IWebPrintInterface()
                    {
                        @Override
                        public void onPrint(String content)
                        {
                            doPrint(content);
                        }
                    });
            mViewHolder.mWebView.setWebChromeClient(chromeWebClient);
        }
        mViewHolder.mWebView.loadUrl(mUrl);
        // Made visible right after starting the load, without waiting for the result.
        mViewHolder.mWebView.setVisibility(View.VISIBLE);
    }

    private void doPrint(String content)
    {
        // content serves both as the print job name and as the document name of the WebView's
        // print adapter, printed with default attributes.
        PrintManager printManager = (PrintManager) mActivity.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = mViewHolder.mWebView.createPrintDocumentAdapter(content);
        printManager.print(content, printAdapter, new PrintAttributes.Builder().build());
    }

    /**
     * Logs in via SSO with a POST to the login url, then loads the target url
     */
    private void handleSSO()
    {
        // Temporary client for the login sequence: POST to the login URL, load the target URL when
        // the login page finishes, then hand over to mWebViewClient and show the view when the
        // target URL starts.
        mViewHolder.mWebView.setWebViewClient(new CustomWebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // Substring match, so any finished page whose URL contains the login URL triggers
                // loading the target and attaching the chrome client.
                if(url.contains(mLoginUrl))
                {
                    mViewHolder.mWebView.loadUrl(mUrl);
                    if(mMediaHelper != null)
                    {
                        CustomWebChromeClient chromeWebClient = new
                                CustomWebChromeClient(mMediaHelper, mActivity,
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_CAMERA.toString()),
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_PHOTOGALLERY.toString()),
                                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.GENERAL_SOURCE.toString()),
                                new CustomWebChromeClient.IWebPrintInterface()
                                {
                                    @Override
                                    public void onPrint(String content)
                                    {
                                        doPrint(content);
                                    }
                                });
                        mViewHolder.mWebView.setWebChromeClient(chromeWebClient);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                // Matches by substring against the normalized target URL; after this swap the
                // temporary callbacks no longer run.
                if(url.contains(mUrl))
                {
                    mViewHolder.mWebView.setWebViewClient(mWebViewClient);
                    mViewHolder.mWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                super.onReceivedError(view, request, error);
                // Shows the view on any load error so it is made visible even if the target URL
                // never starts.
                mViewHolder.mWebView.setVisibility(View.VISIBLE);
            }
        });

        // The post data is encoded with the platform default charset by String.getBytes().
        mViewHolder.mWebView.postUrl(mLoginUrl, mPostData.getBytes());
    }

    private void setWebViewSettings(WebView webView)
    {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // Every load goes to the network instead of using cached content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        CookieManager cookieManager = CookieManager.getInstance();
        // Uses the holder's WebView rather than the parameter; both are the same object as setGUI
        // calls this.
        enableCookies(cookieManager, mViewHolder.mWebView);
    }

    private void enableCookies(CookieManager cookieManager, WebView webView)
    {
        cookieManager.setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so it is applied to this one
        // explicitly.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    public void update(Observable observable, Object objectToDisplay) {
        // Reloads the page from the stored URL into the holder kept by the last setGUI.
        setGUI(mViewHolder);
    }
}
