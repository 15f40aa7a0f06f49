/*
 * Shows a payment web page inside a one-item RecyclerView and watches the page's navigation for a
 * return to the app's redirect address. onCreate takes the current PaymentParameters from the
 * shared CreditModel. onCreateView builds the list and calls updateModels, which reloads a
 * WebViewView pointed at the payment URL. The WebView client callbacks pass each URL to
 * checkRedirect, which hides the WebView and reports success or failure to the hosting activity
 * through IWebCallBackListener. The host must implement both listener interfaces or onAttach
 * throws, and onPause stops observing the model and cancels the web service's connection.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.WebViewView;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CustomWebViewClient;
import vp.mocca.app.util.PaymentConnection;
import vp.mocca.app.util.PaymentParameters;

public class WireCardV2Fragment extends Fragment implements Observer
{
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Both listeners are cast from the context in onAttach; only this one is cleared again in
     * onDetach.
     */
    private IFragmentInteractionListener mListener;
    private IWebCallBackListener mWebCallBackListener;

    /**
     * Shared model from ModelManager; it supplies the payment parameters and is told to update
     * with true after a successful payment redirect.
     */
    private CreditModel mCreditModel;
    /**
     * Read once in onCreate; reload takes the payment URL and checkRedirect takes the redirect
     * connection from this same object.
     */
    private PaymentParameters mPaymentParameters;
    /**
     * Set after the first onPageFinished of a load so the loading dialog is closed only once;
     * reload clears it again.
     */
    private boolean mFirstPageLoaded;
    /**
     * Reset on every reload, so a redirect back to the app calls the listener once per load.
     */
    private boolean mRedirectHandled;

    /**
     * Takes no arguments: everything the fragment shows comes from ModelManager in onCreate.
     */
    public static WireCardV2Fragment newInstance()
    {
        return new WireCardV2Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because onCreateView reloads the view and reload
        // dereferences mPaymentParameters.
        mCreditModel = ModelManager.getInstance().getCreditModel();
        mPaymentParameters = mCreditModel.getCurrentPaymentParameters();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_wire_card_v2, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_wirecard_v2_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_wirecard_v2_srl);
        // Pull-to-refresh would rebuild the WebView through updateModels, but the layout is
        // disabled right below, so the gesture does nothing unless setEnabled(true) is called
        // later.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                updateModels(true);
            }
        });

        mSwipeRefreshLayout.setEnabled(false);

        //set the layoutmanager for the recyclerview
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity())
        {
            // The RecyclerView itself never scrolls vertically; it only hosts the single WebView
            // item.
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        };

        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter has to exist before updateModels, since reload clears it and adds the new
        // view to it.
        loadAdapter();

        // Registration happens each time the view is created and is removed again in onPause.
        mCreditModel.addObserver(this);
        updateModels(false);

        return rootView;
    }

    private void loadAdapter()
    {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /*
     * Fragment listener
     */

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The cast must succeed because the host is the only target for navigation events.
        if (context instanceof IFragmentInteractionListener)
        {
            mListener = (IFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }

        // Second host contract: redirect outcomes are delivered here, so a host without it cannot
        // attach this fragment.
        if(context instanceof IWebCallBackListener)
        {
            mWebCallBackListener = (IWebCallBackListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement WirecardFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }

    /**
     * Starts a fresh load: resets both per-load flags, empties the adapter and adds a new
     * WebViewView for the payment URL. Any exception is logged and shown as a long generic
     * data-load error toast instead of being thrown.
     */
    private void reload()
    {
        try
        {
            // Both flags are reset before the new view exists, so its first onPageFinished closes
            // the dialog again and its first redirect is reported.
            mFirstPageLoaded = false;
            mRedirectHandled = false;
            mViewAdapter.clear();
            WebViewView wireCardView = new WebViewView(mPaymentParameters.getPaymentUrl(), getActivity(), new CustomWebViewClient()
            {
                @Override
                public void onPageCommitVisible(WebView view, String url)
                {
                    super.onPageCommitVisible(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url)
                {
                    super.onPageFinished(view, url);
                    if(!mFirstPageLoaded)
                    {
                        //close the dialog only on the first pageload
                        DialogController.getInstance().closeDialog();
                        mFirstPageLoaded = true;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
                {
                    if(request != null && request.getUrl() != null)
                    {
                        String url = request.getUrl().toString();
                        // The redirect check also runs in onPageStarted, so it may run more than
                        // once for the same URL; the listener is called only the first time.
                        checkRedirect(view, url, mPaymentParameters);
                    }
                    // The decision is left to the base client, so the redirect check never blocks
                    // or redirects navigation itself.
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon)
                {
                    // Checked before the base class handles the start, so the WebView is hidden as
                    // soon as a redirect page begins loading.
                    checkRedirect(view, url, mPaymentParameters);
                    super.onPageStarted(view, url, favicon);
                }
            });

            mViewAdapter.addView(wireCardView);
        }
        catch (Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error reloading view", ex.getMessage());
            DialogController.getInstance().showToastForString(getActivity(), ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_DATALOADFAIL.toString()), Toast.LENGTH_LONG);
        }
    }

    /*
     * Check if redirection for a basic service call is beeing triggered
     */
    private void checkRedirect(WebView webView, String url, PaymentParameters paymentParameters)
    {
        try
        {
            // With no payment connection, or a null URL, nothing is hidden or reported.
            PaymentConnection paymentConnection = paymentParameters.getPaymentConnection();

            if (paymentConnection != null && url != null)
            {
                String trimmedUrl = url.replaceAll("^(http[s]?://www\\.|http[s]?://|www\\.)", "");

                // Because the URL was trimmed, a redirect value given without scheme or www
                // matches whichever of those forms the page used.
                if (trimmedUrl.startsWith(paymentConnection.getRedirectTopLevelUrl()))
                {
                    if(webView != null)
                    {
                        // Any URL under the redirect address hides the WebView, even one with no
                        // success, cancel or failure state, and this happens on every check, not
                        // only the first.
                        webView.setVisibility(View.GONE);
                    }

                    // Success is tested first, so a URL containing both the success and a cancel
                    // or failure state counts as success. The flag is set before the listener
                    // runs, so the second check of the same URL from onPageStarted is ignored.
                    if (!mRedirectHandled && trimmedUrl.contains(paymentConnection.getSuccessState()))
                    {
                        //the user made a successfull payment and returned to the app
                        mRedirectHandled = true;
                        // The credit model is refreshed before the host is told about success.
                        mCreditModel.update(true);
                        mWebCallBackListener.onSuccess(paymentParameters.getSuccessMessage());
                    }
                    else if (!mRedirectHandled && (trimmedUrl.contains(paymentConnection.getCancelState())
                            || trimmedUrl.contains(paymentConnection.getFailureState())))
                    {
                        //the payment was canceled or failed
                        mRedirectHandled = true;
                        mWebCallBackListener.onError();
                    }
                }
            }
        }
        catch(Exception ex)
        {
            // Exceptions from the listener callbacks land here too and are only logged; by then
            // mRedirectHandled is already true.
            ServiceProvider.getInstance().getLoggerService().logError("Error checking redirect",ex.getMessage());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        //stop observer
        mCreditModel.deleteObserver(this);
        //stop connection
        ServiceProvider.getInstance().getWebService().cancel();
    }

    /**
     * Both the first load and pull-to-refresh come through here; every call simply reloads,
     * whatever forceDynamicTextReload holds.
     */
    private void updateModels(boolean forceDynamicTextReload)
    {
        reload();
    }

    /*
     * Observable model data listener
     */

    @Override
    public void update(Observable observable, Object data)
    {
        // Notifications whose argument is not a NotifyArgument, or that arrive when the fragment
        // has no activity, return early; otherwise a Runnable is posted to the UI thread.
        if(!(data instanceof NotifyArgument))
        {
            return;
        }

        if(getActivity() == null)
        {
            return;
        }

        NotifyArgument updateArg = (NotifyArgument) data;

        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
            }
        });
    }
}
