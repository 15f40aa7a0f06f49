/*
 * Fragment that runs a payment page inside a WebView and reports the result to its host. Each
 * resume shows a waiting dialog and rebuilds the WebView. It reads the connection settings from
 * ApplicationSettingModel, sets the amount in cents that was read from CreditModel at creation,
 * and loads the HTML returned by getPOST. The WebView client closes the dialog after the first
 * finished page. It checks every started URL against the connection's accept, cancel, exception,
 * decline, home and back URLs, hides the WebView on a match and reports through the host's
 * IWebCallBackListener. The host must implement both listener interfaces, and onPause cancels the
 * shared web service.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CustomWebViewClient;
import vp.mocca.app.util.IngenicoConnection;

public class IngenicoFragment extends Fragment implements Observer {
    /**
     * Tag for the debug log of every URL the WebView starts loading.
     */
    private static final String TAG = "IngenicoFragment";
    // Models
    private ApplicationSettingModel mApplicationSettingModel;
    /**
     * Supplies the amount to pay and is refreshed after an accepted payment.
     */
    private CreditModel mCreditModel;

    //Listener
    private IFragmentInteractionListener mListener;
    /**
     * Receives the final outcome of the payment page; it is taken from the host context in
     * onAttach.
     */
    private IWebCallBackListener mWebCallBackListener;

    //WebView
    private WebView mWebView;

    //variables
    private int mAmountInCent;
    /**
     * Makes sure the waiting dialog is closed only once per load, not again for later pages of the
     * same flow.
     */
    private boolean mFirstPageLoaded;

    public IngenicoFragment() {
    }

    //Instantiate
    public static IngenicoFragment newInstance() {
        final IngenicoFragment ingenicoFragment = new IngenicoFragment();

        return ingenicoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Instantiate Models
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();

        mCreditModel = ModelManager.getInstance().getCreditModel();
        // The amount is read once, here, so later changes in the credit model do not reach this
        // instance.
        mAmountInCent = mCreditModel.getAmountInCent();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ingenico, container, false);

        //findViews and add listeners to Views
        //###############################################################################
        //Webview
        mWebView = (WebView) view.findViewById(R.id.webview_fragment_ingenico);
        //###############################################################################

        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }

        // A host missing either interface makes onAttach throw, so both listeners are set once
        // attach succeeds.
        if (context instanceof IWebCallBackListener) {
            mWebCallBackListener = (IWebCallBackListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IngenicoFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    //Fragment lifecycle
    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads the payment page from the start, with a new waiting dialog.
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen cancels pending web service requests.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void update(final Observable observable, final Object object) {
        if (!(object instanceof NotifyArgument))
            return;

        final NotifyArgument notifyArgument = (NotifyArgument) object;
    }

    private void updateModels(final boolean forceUpdate) {
        // The dialog stays open until the first onPageFinished, or until the catch block in
        // setUpWebView closes it.
        DialogController.getInstance().showWaitingDialog(getActivity());

        setUpWebView();
    }

    private void setUpWebView() {
        // Reset here so the first page of this load closes the dialog again.
        mFirstPageLoaded = false;
        final IngenicoConnection ingenicoConnection = mApplicationSettingModel.getIngenicoConnection();

        // Clearing the cache together with LOAD_NO_CACHE makes every load fetch fresh content.
        mWebView.clearCache(true);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new CustomWebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Later pages of the same flow finish without touching the dialog.
                if (!mFirstPageLoaded) {
                    DialogController.getInstance().closeDialog();
                    mFirstPageLoaded = true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(TAG, "URL: " + url);

                super.onPageStarted(view, url, favicon);

                // URLs are matched by prefix, so the configured URL with an added query string
                // still matches. The branches are tried in order and the first match wins. A URL
                // that matches none of them is shown as a normal page.
                if (url.startsWith(ingenicoConnection.getAcceptUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    // The credit model is refreshed with force before the success message, taken
                    // from the text model's dynamic texts, goes to the host.
                    mCreditModel.update(true);
                    mWebCallBackListener.onSuccess(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.PAYMENT_TOPUPSUCCESSFUL.toString()));

                } else if (url.startsWith(ingenicoConnection.getCancelUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    // A cancel is reported as an error at once, without any dialog.
                    mWebCallBackListener.onError();

                } else if (url.startsWith(ingenicoConnection.getExceptionUrl()) || url.startsWith(ingenicoConnection.getDeclineUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    // Exception and decline URLs share one error text; the host hears onError only
                    // after the user clicks the dialog button.
                    DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PAYMENTTOPUP.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mWebCallBackListener.onError();
                        }
                    }, getActivity());
                } else if (url.startsWith(ingenicoConnection.getHomeUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    // The home URL gets its own error text, but ends in the same onError call
                    // after the click.
                    DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_PAYMENTTOPUPWIRECARDSERVICE.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mWebCallBackListener.onError();
                        }
                    }, getActivity());
                } else if (url.startsWith(ingenicoConnection.getBackUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    // The back URL shows the generic error text before onError.
                    DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ERR_OTHER.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mWebCallBackListener.onError();
                        }
                    }, getActivity());
                }

            }
        });
        try {
            // The amount is set as a plain decimal string of cents, for example 1250 becomes
            // "1250".
            ingenicoConnection.setAmount(String.valueOf(mAmountInCent));
            // The string from getPOST is loaded as HTML data, not as a URL.
            mWebView.loadData(ingenicoConnection.getPOST(), "text/html", "UTF-8");
        } catch (final Exception e) {
            // Any exception while setting the amount or loading closes the waiting dialog and
            // shows a long no-connection toast; no listener is called.
            DialogController.getInstance().closeDialog();
            e.printStackTrace();
            DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_WIRECARDNOCONNECTION, Toast.LENGTH_LONG);
        }
    }

}
