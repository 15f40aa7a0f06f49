/*
 * Shows the content of the currently selected menu item as either an embedded PDF or a web page,
 * as the single item of a non-scrolling RecyclerView, with the SwipeRefreshLayout spinner used
 * only as a loading indicator. onCreate fetches the settings and SSO models and a MediaHelper, and
 * onCreateView builds the list and starts the first load. updateModels then picks one of three
 * paths: PDF, web page with SSO login, or plain web page. If none applies, it shows an error
 * toast. On the SSO path, any request whose URL contains "/login" schedules a full reload, and
 * mRedirectCounter caps how many of these chain. Activity results and permission results are
 * passed on to MediaHelper.
 */
package vp.mocca.app.gui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.PDFView;
import vp.mocca.app.gui.views.WebViewView;
import vp.mocca.app.model.SSOModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CustomWebViewClient;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.MenuInfo;

public class CustomLinkFragment extends ModuleFragment implements Observer {

    public static CustomLinkFragment newInstance() {
        return new CustomLinkFragment();
    }

    // model
    private SettingsModel mSettingsModel;
    private SSOModel mSSOModel;

    // controller
    private MediaHelper mMediaHelper;
    /**
     * Counts consecutive reloads triggered by intercepted login requests; a user-started load
     * resets it to 0, and automatic reloads only happen while it is below 3, so at most three
     * chain (0→1→2→3, then none).
     */
    private int mRedirectCounter;

    // view
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
        mSSOModel = ModelManager.getInstance().getSSOModel();
        setHasOptionsMenu(true);
        mRedirectCounter = 0;
        // Created with the hosting activity and later handed to every WebViewView, and it also
        // receives this fragment's activity and permission results.
        mMediaHelper = new MediaHelper((BaseActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_custom_link, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_custom_link_rv);
        mRecyclerView.setHasFixedSize(true);
        // Web view items are never kept in the recycled pool, so each reload creates a fresh view
        // for the new WebViewView instead of reusing an old one.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(BaseView.ViewType.WebViewViewType.ordinal(), 0);

        // create and configure swipe refresh layout
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_custom_link_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        // The pull gesture is disabled, so loads are started from the menu item; the spinner is
        // still shown and hidden programmatically through setRefreshing.
        mSwipeRefreshLayout.setEnabled(false);

        // The list itself never scrolls vertically; it only ever holds one content item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        loadAdapter();
        // The initial load goes through the user entry point, so the redirect counter starts at 0.
        updateModels(false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the MediaHelper together with the fragment.
        if (mMediaHelper != null) {
            mMediaHelper.onDestroy();
        }
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    // ********************* Menu *********************

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.action_menu_update, menu);

        MenuItem updateMenuItem = menu.findItem(R.id.action_update);
        // The title comes from the text model at runtime under the refresh accessibility key, not
        // from the menu resource.
        updateMenuItem.setTitle(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ACCESSABILITY_REFRESH.toString()));

        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // handle action bar item clicks here
        if (id == R.id.action_update) {
            updateModels(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to MediaHelper after the default handling.
        mMediaHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mMediaHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // ********************* Update *********************

    private void updateModels(boolean forceUpdate) {
        // Entry point for loads not caused by a login redirect; passing false resets the redirect
        // counter.
        updateModels(forceUpdate, false);
    }

    /**
     * A non-empty PDF takes priority over a URL, and a URL with a non-empty SSO endpoint goes
     * through the SSO path. The spinner is turned on here; it is turned off by reloadPDF, by the
     * web page callbacks, or by the error branches below. Any exception while choosing or building
     * the view shows a connection error toast instead of propagating.
     */
    private void updateModels(boolean forceUpdate, boolean calledFromReloadOnRedirect) {

        updateCounter(calledFromReloadOnRedirect);
        mSwipeRefreshLayout.setRefreshing(true);

        try {

            MenuInfo menuInfo = mSettingsModel.getCurrentSelectedMenuItem();

            // check which one to load --> PDF or URL (custom link)
            if (hasValidPDF(menuInfo)) {
                reloadPDF();
            }
            else if (hasValidUrl(menuInfo)) {
                if (menuInfo.getSSOApiEndpoint() != null && !menuInfo.getSSOApiEndpoint().isEmpty()) {
                    reloadWebSSO();
                }
                else {
                    reloadWeb();
                }
            }
            else {
                DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_NODATA, Toast.LENGTH_SHORT);
                mSwipeRefreshLayout.setRefreshing(false);
            }

        }
        catch (Exception e) {
            DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_CONNECTIONLOAD, Toast.LENGTH_SHORT);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Example: a user refresh sets the counter to 0, and each reload triggered by a login request
     * adds 1.
     */
    private void updateCounter(boolean calledFromReload) {
        if (calledFromReload) {
            mRedirectCounter = mRedirectCounter + 1;
        }
        else {
            mRedirectCounter = 0;
        }
    }

    // ********************* reload *********************

    private void reloadWebSSO() {
        // Clearing first keeps exactly one content item in the list.
        mViewAdapter.clear();

        MenuInfo menuInfo = mSettingsModel.getCurrentSelectedMenuItem();

        String url = menuInfo.getWebsiteUrl();

        // A pending redirect URL from the settings model replaces the menu item's URL once; it is
        // reset to an empty string so that the next load falls back to the website URL.
        String redirectUrl = mSettingsModel.getRedirectUrl();
        if (null != redirectUrl && !redirectUrl.isEmpty()) {
            url = redirectUrl;
            mSettingsModel.setRedirectUrl("");
        }

        // The menu item's SSO endpoint is resolved to a login URL by the SSO model, and both are
        // handed to the web view together with the stored SSO information.
        String auth = menuInfo.getSSOApiEndpoint();
        String ssoInformation = mSSOModel.getSSOInformation();
        String loginUrl = mSSOModel.getSSOEndpoint(auth);
        mViewAdapter.addView(new WebViewView(url, loginUrl, ssoInformation, getActivity(), new CustomWebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview, url);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this off the UI thread, so the reload is posted to the UI thread.
                // The request itself still proceeds through super; interception only schedules a
                // reload of the whole site.
                if (null != getActivity() && null != request && null != request.getUrl() && request.getUrl().toString().contains("/login") && mRedirectCounter < 3) {
                	// reload the whole site when a login page is requested
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because several login requests can queue runnables
                            // before the first one runs. Example: at counter 2, two queued
                            // runnables run; the first raises it to 3, and the second sees 3 and
                            // skips.
                            if (mRedirectCounter < 3) {
                                updateModels(true, true);
                            }
                        }
                    });
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Stops the spinner, logs the description, and shows an invalid-URL info dialog
                // whose button listener does nothing.
                super.onReceivedError(view, errorCode, description, failingUrl);
                mSwipeRefreshLayout.setRefreshing(false);

                ServiceProvider.getInstance().getLoggerService().logDebug(description);
                DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDURL.toString()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, getActivity());
            }
        }, mMediaHelper));
    }

    /**
     * Same as the SSO path but without a login URL, redirect URL handling or login-request
     * interception.
     */
    private void reloadWeb() {
        mViewAdapter.clear();

        MenuInfo menuInfo = mSettingsModel.getCurrentSelectedMenuItem();

        String url = menuInfo.getWebsiteUrl();
        mViewAdapter.addView(new WebViewView(url, getActivity(), new CustomWebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview, url);

                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mSwipeRefreshLayout.setRefreshing(false);

                ServiceProvider.getInstance().getLoggerService().logDebug(description);
                DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_INVALIDURL.toString()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, getActivity());
            }
        }, mMediaHelper));
    }

    private boolean hasValidUrl(MenuInfo menuInfo) {
        return menuInfo != null && menuInfo.getWebsiteUrl() != null && menuInfo.getWebsiteUrl() != null && !menuInfo.getWebsiteUrl().isEmpty();
    }

    /**
     * The PDF bytes are already in the menu item, so there is no network callback to wait for and
     * the spinner is stopped right away.
     */
    private void reloadPDF() {
        mViewAdapter.clear();

        MenuInfo menuInfo = mSettingsModel.getCurrentSelectedMenuItem();

        byte[] pdf = menuInfo.getPDF();
        mViewAdapter.addView(new PDFView(pdf, getActivity()));
		mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A present but zero-length byte array counts as no PDF, so the URL check is tried next.
     */
    private boolean hasValidPDF(MenuInfo menuInfo) {
        return menuInfo != null && menuInfo.getPDF() != null && menuInfo.getPDF().length > 0;
    }

    // ********************* Update Observer *********************

    @Override
    public void update(Observable observable, Object o) {
        // Ignores notifications whose argument is not a NotifyArgument, or that arrive after the
        // fragment has lost its activity.
        if (!(o instanceof NotifyArgument)) {
            return;
        }

        if (null == getActivity()) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) o;

        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }
        });
    }
}
