/*
 * Runs an online top-up payment in a WebView: it posts a request built from the WireCardConnection
 * to its backend URL and watches each page the view starts loading. The amount is read once from
 * the credit model in onCreate. Each onResume shows a waiting dialog and rebuilds the WebView, and
 * the first finished page closes that dialog. A page whose URL contains the success, cancel,
 * failure or service URL hides the view and reports to the host through IWebCallBackListener; a
 * success also forces the credit model to update.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import vp.mocca.app.util.WireCardConnection;

public class WireCardFragment extends Fragment implements Observer {

    /**
     * Reset for each setUpWebView, so the waiting dialog is closed only by the first finished page
     * of each load.
     */
    private boolean mFirstPageLoaded;
    private WebView mWebView;

    private ApplicationSettingModel mApplicationSettingModel;

    private CreditModel mCreditModel;


    private IFragmentInteractionListener mListener;
    private IWebCallBackListener mWebCallBackListener;
    /**
     * Amount in cents, read once in onCreate; later changes in the credit model are not seen by
     * this instance.
     */
    private double mAmountInCent;

    public static WireCardFragment newInstance() {
        return new WireCardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mCreditModel = ModelManager.getInstance().getCreditModel();
        mAmountInCent = mCreditModel.getAmountInCent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wire_card, container, false);

        mWebView = (WebView) view.findViewById(R.id.webview_fragment_wire_card);

        return view;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }

        if (context instanceof IWebCallBackListener) {
            mWebCallBackListener = (IWebCallBackListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement WirecardFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * The cache is cleared and caching turned off, so every call loads the payment pages again
     * instead of showing stored copies.
     */
    private void setUpWebView() {
        mFirstPageLoaded = false;
        final WireCardConnection wireCardConnection = mApplicationSettingModel.getWireCardConnection();
        mWebView.clearCache(true);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!mFirstPageLoaded) {
                    DialogController.getInstance().closeDialog();
                    mFirstPageLoaded = true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The checks are substring matches tried in order, so a URL that contains the
                // success URL counts as success even if it also contains one of the others.
                if (url.contains(wireCardConnection.getSuccessUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);

                    // Forces the credit model to reload after a successful payment before the host
                    // is told.
                    mCreditModel.update(true);
                    mWebCallBackListener.onSuccess(ModelManager.getInstance().getTextModel().getDynamicText(
                            TextKeys.PAYMENT_TOPUPSUCCESSFUL.toString()));

                } else if (url.contains(wireCardConnection.getCancelUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    mWebCallBackListener.onError();
                } else if (url.contains(wireCardConnection.getFailureUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    // For the failure and service pages the host is told through onError only
                    // after the user dismisses the info dialog.
                    DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(
                            TextKeys.ERROR_WIRECARDCONFIGURATIONINVALID.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mWebCallBackListener.onError();
                        }
                    }, getActivity());

                } else if (url.contains(wireCardConnection.getServiceUrl())) {
                    mWebView.setVisibility(View.INVISIBLE);
                    DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(
                            TextKeys.ERROR_PAYMENTTOPUPWIRECARDSERVICE.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mWebCallBackListener.onError();
                        }
                    }, getActivity());
                }

            }
        });

        try {
            // The amount is sent in whole units: 1250 cents gives 1250 / 100.0 = 12.5, sent as
            // "12.5".
            wireCardConnection.setAmount(String.valueOf(mAmountInCent / 100.));
            // The POST body is the connection's form string, converted with the platform default
            // charset.
            mWebView.postUrl(wireCardConnection.getBackendUrl(), wireCardConnection.getPOST().getBytes());
        } catch (Exception e) {
            DialogController.getInstance().closeDialog();
            e.printStackTrace();
            DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_WIRECARDNOCONNECTION, Toast.LENGTH_LONG);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the web service to cancel its requests; the WebView's own load is left as it is.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    /**
     * Shows the waiting dialog that the first finished page, or the exception path in
     * setUpWebView, closes.
     */
    private void updateModels(boolean forceUpdate) {
        DialogController.getInstance().showWaitingDialog(getActivity());
        setUpWebView();
    }

    @Override
    public void update(Observable o, Object arg) {

        if (!(arg instanceof NotifyArgument)) {
            return;
        }

        NotifyArgument notifyArgument = (NotifyArgument) arg;


    }

}
