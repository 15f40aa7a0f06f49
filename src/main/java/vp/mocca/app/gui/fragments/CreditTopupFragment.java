/*
 * Runs the credit top-up screen: a list of newsfeed views, the payment types a customer can top up
 * with, and an optional automatic reload section. onResume registers the fragment as observer of
 * the credit, personal data and application setting models and starts updateModels. Each finished
 * request comes back through update(), which starts the next request in a fixed chain. The chain
 * finds a usable payment connection, reads the automatic reload settings, checks GooglePay and
 * finally rebuilds the list in reload(). Taps on the top-up and reload views arrive in
 * onChargeClicked and the onAutomaticReload* callbacks. Their requests also return as
 * notifications to update(), which shows a dialog or opens a payment screen.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.Address_DTO;
import com.selnera.webservice.easywsdl.ArrayOfPaymentType_DTO;
import com.selnera.webservice.easywsdl.PaymentType_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.AutomaticReloadView;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.CreditTopupView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.CodeScannerHelper;
import vp.mocca.app.util.IngenicoConnection;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.PaymentConnection;
import vp.mocca.app.util.PaymentParameters;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.WireCardConnection;

/**
 * Acts as click listener for both views it builds and as Observer of its models. onAttach throws
 * unless the host context implements CreditTopupFragmentListener.
 */
public class CreditTopupFragment extends NewsfeedPresentableModuleFragment implements CreditTopupView.ClickListener, AutomaticReloadView.ClickListener, Observer {

    /**
     * Callbacks the host activity must provide, because the GooglePay check and payment sheet are
     * run by the host, not by this fragment.
     */
    public interface CreditTopupFragmentListener{

        /**
         * Starts a GooglePay payment for the given amount.
         *
         * @param priceCents is the raw price in cents.
         * @param paymentConnection the {@link PaymentConnection}
         */
        void onGooglePay(int priceCents, PaymentConnection paymentConnection);

        /**
         *  Determine if user is ready to pay with GooglePay.
         *
         * @param paymentConnection the {@link PaymentConnection}
         * @param onCompleteListener receives the result of the check
         */
        void isReadyToPayWithGoogle(PaymentConnection paymentConnection, OnCompleteListener<Boolean> onCompleteListener);
    }

    /**
     * Keys for the arguments Bundle; newInstance writes both values and onCreate reads them back
     * into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * All five model references are fetched from ModelManager in onCreate, so they are null before
     * it; onResume and every click handler depend on that order.
     */
    private ApplicationSettingModel mApplicationSettingModel;
    private CreditModel mCreditModel;
    /**
     * Last charging transaction model; handlePaymentSuccess refreshes it together with the credit
     * model after a successful top-up.
     */
    private TransactionModel mTransactionChargeModel;
    private PersonalDataModel mPersonalDataModel;
    private TextModel mTextModel;

    /**
     * Built lazily in reload and then reused on later reloads, so its state survives refreshes;
     * onDestroy drops it so that a recreated fragment builds a new one.
     */
    private AutomaticReloadView mAutomaticReloadView;

    private String mParam1;
    private String mParam2;


    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Same lifecycle as mAutomaticReloadView; on later reloads only its payment types are
     * replaced.
     */
    private CreditTopupView mCreditTopupView;

    /**
     * Written by the asynchronous callback in checkForGooglePay; generateTopUpPaymentTypes appends
     * the GooglePay type only while it is true.
     */
    private boolean mIsGooglePayReady;
    /**
     * Host set in onAttach and never cleared, unlike mListener.
     */
    private CreditTopupFragmentListener mCreditTopupFragmentListener;


    /**
     * Set in onAttach only when the host implements the interface and cleared in onDetach;
     * handlePaymentSuccess checks it for null before navigating.
     */
    private IFragmentInteractionListener mListener;

    /**
     * Stored by onChargeClicked before any checks, so the public doIDTopUp() can repeat the top-up
     * later with the same type.
     */
    private PaymentType_DTO mPaymentType;
    /**
     * Amount of the last charge click; the no-argument doIDTopUp and doGooglePayTopUp(String) read
     * it instead of taking an amount.
     */
    private int mAmountInCent;

    /**
     * Null until the last step of the settings chain sets it from getAvailablePaymentConnection;
     * it gates the automatic reload section, the GooglePay branch and one path of the "ba" branch.
     */
    private PaymentConnection mPaymentConnection;


    public CreditTopupFragment() {
        // Required empty public constructor
    }

    /**
     * Factory that puts both strings into the arguments Bundle, which Android keeps when it
     * recreates the fragment.
     */
    public static CreditTopupFragment newInstance(String param1, String param2) {
        CreditTopupFragment fragment = new CreditTopupFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Observers are added before updateModels, so the notifications its requests cause are not
     * missed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCreditModel.addObserver(this);
        mPersonalDataModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);
        updateModels(false);
    }

    /**
     * Removes only two of the three observers; the credit model observer stays until onDestroy, so
     * update() can still run while paused and returns early once getActivity() is null. Open web
     * requests are cancelled so their results are dropped.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPersonalDataModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are optional; without them both params stay null.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        mCreditModel = ModelManager.getInstance().getCreditModel();
        mTransactionChargeModel = ModelManager.getInstance().getmLastChargingTransactionModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mTextModel = ModelManager.getInstance().getTextModel();

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called; both only
        // delegate to the superclass.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_credit_topup, container, false);

        mRecyclerView = v.findViewById(R.id.fragment_credit_topup_rv);
        mRecyclerView.setHasFixedSize(true);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mSwipeRefreshLayout = v.findViewById(R.id.fragment_credit_topup_slr);
        // A pull-to-refresh runs the same chain as onResume but passes refresh true to the models.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        loadCreditTopupAdapter();
        return v;
    }

    /**
     * Shows the spinner and refreshes personal data. The settings chain starts here only when no
     * newsfeed model is still busy; otherwise the newsfeed notifications in update() start it with
     * getWireCardInfo(true) once they finish.
     */
    private void updateModels(boolean refresh) {
        mSwipeRefreshLayout.setRefreshing(true);
        mPersonalDataModel.update(true);
        if (updateNewsfeedPresentableModels(refresh)) {
            // newsfeed models are still updating
        } else {
            mApplicationSettingModel.getWireCardInfo(refresh);
        }
    }

    /**
     * Builds an empty adapter each time the view is created; reload fills it once the settings
     * chain has finished.
     */
    private void loadCreditTopupAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Rebuilds the whole list in order: newsfeed views, top-up header, then the top-up view or an
     * info toast, then the optional reload header and view. Clearing first keeps repeated reloads
     * from adding the same views twice.
     */
    private void reload() {
        mViewAdapter.clear();

        // Add Newsfeed views
        List<BaseView> newsFeedViews = getNewsfeedViews();
        for(BaseView baseView : newsFeedViews) {
            mViewAdapter.addView(baseView);
        }

        // Add paymenttypes
        HeaderItem topupHeader = new HeaderItem(mTextModel.getDynamicText(TextKeys.PAYMENT_TOPUPTITLE.toString()));
        mViewAdapter.addView(new SimpleHeaderView(topupHeader, getActivity()));

        // Example: two customer types plus GooglePay ready gives three entries; with no customer
        // types and GooglePay not ready the list is empty and the toast is shown instead.
        ArrayOfPaymentType_DTO paymentTypes = generateTopUpPaymentTypes();

        // Only create the top up view if there are payment types
        if(!paymentTypes.isEmpty()) {
            if (mCreditTopupView == null) {
                mCreditTopupView = new CreditTopupView(mCreditModel, paymentTypes, this, getActivity());
            } else {
                mCreditTopupView.updatePaymentTypes(paymentTypes);
            }
            mViewAdapter.addView(mCreditTopupView);
        } else {
            ToastInfoView noPaymentsToast = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, mTextModel.getDynamicText(TextKeys.PAYMENT_NOPAYMENTTYPES.toString()));
            mViewAdapter.addView(noPaymentsToast);
        }

        // Only show automatic reload if it is enabled and a payment connection exists
        if(mApplicationSettingModel.isAutomaticReloadEnabled() && mPaymentConnection != null) {
            HeaderItem reloadValueHeader = new HeaderItem(mTextModel.getDynamicText(TextKeys.PAYMENT_RELOADVALUETITLE.toString()));
            mViewAdapter.addView(new SimpleHeaderView(reloadValueHeader, getActivity()));
            // The view keeps the connection passed here; later changes to mPaymentConnection do
            // not reach an existing view until onDestroy drops it.
            if (mAutomaticReloadView == null) {
                String emailInfoText = mTextModel.getDynamicText(TextKeys.PAYMENT_AUTOMATICRELOADCUSTOMERINFORMATION.toString());
                mAutomaticReloadView = new AutomaticReloadView(mApplicationSettingModel, mPersonalDataModel, mPaymentConnection, emailInfoText, this, getActivity());
            }
            mViewAdapter.addView(mAutomaticReloadView);
        }
    }

    /**
     * Generates a {@link ArrayOfPaymentType_DTO} with the usable topup payment types.
     * Appends the GooglePay payment type if GooglePay is ready.
     *
     */
    private ArrayOfPaymentType_DTO generateTopUpPaymentTypes () {
        // Builds a fresh list on each call, customer types first and the GooglePay type appended
        // last, so callers can hand it to the view directly.
        ArrayOfPaymentType_DTO paymentTypes = new ArrayOfPaymentType_DTO();

        if(mPersonalDataModel != null) {
            ArrayOfPaymentType_DTO customerTopupPaymentTypes = mPersonalDataModel.getUseableTopupPaymentTypes();
            // A null list from the model adds nothing, so the result is empty rather than null.
            if (customerTopupPaymentTypes != null) {
                paymentTypes.addAll(customerTopupPaymentTypes);
            }
        }

        // Add the GooglePay payment type if GooglePay is ready
        if (mIsGooglePayReady) {
            paymentTypes.add(mCreditModel.getGooglePayPaymentType());
        }

        return paymentTypes;
    }

    /**
     * Reloads the "Topup" payment types associated with the Credit Topup Card.
     *
     * Note: This method can be called before the {@link CreditTopupView} is created
     *
     * @param paymentTypes the payment types to show
     */
    private void reloadPaymentTypesView(ArrayOfPaymentType_DTO paymentTypes) {
        // When the callback fires before reload has built the view, nothing is updated here; the
        // next reload picks up mIsGooglePayReady through generateTopUpPaymentTypes.
        if (mCreditTopupView != null) {
            mCreditTopupView.updatePaymentTypes(paymentTypes);
            // Redraws the view with null arguments, because no model notification triggered it.
            mCreditTopupView.update(null,null);
        }
    }

    /**
     * Determine if user is ready to pay with GooglePay.
     *
     */
    private void checkForGooglePay() {
        // Reset before the asynchronous check, so GooglePay is not offered until a new positive
        // result arrives. Without a host listener it stays false.
        mIsGooglePayReady = false;
        if (mCreditTopupFragmentListener != null) {
            mCreditTopupFragmentListener.isReadyToPayWithGoogle(mPaymentConnection, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    if (task.isSuccessful()) {
                        ServiceProvider.getInstance().getLoggerService().logDebug("isReadyToPay success");
                        // Boolean.TRUE.equals treats a null result the same as false.
                        mIsGooglePayReady = Boolean.TRUE.equals(task.getResult());
                    } else {
                        // Error Loading isReady
                        ServiceProvider.getInstance().getLoggerService().logError("isReadyToPay failed", task.getException().toString());
                        mIsGooglePayReady = false;
                    }
                    // Runs whatever the outcome, so a failed check also removes a GooglePay entry
                    // shown earlier.
                    reloadPaymentTypesView(generateTopUpPaymentTypes());
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        // The interaction listener is optional, but a host that lacks CreditTopupFragmentListener
        // makes attach fail with a RuntimeException.
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        }

        if(context instanceof CreditTopupFragmentListener) {
            mCreditTopupFragmentListener = (CreditTopupFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Only mListener is cleared; callers that use it without a null check depend on running
        // while attached.
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The credit model observer removed here was added in onResume; nulling the views makes a
        // recreated view hierarchy build new ones.
        mCreditModel.deleteObserver(this);

        mCreditTopupView = null;
        mAutomaticReloadView = null;
    }

    /**
     * Called by the models through Observable, possibly off the UI thread. Anything that is not a
     * NotifyArgument with an identifier is ignored; the rest is dispatched on the identifier
     * inside a Runnable.
     */
    @Override
    public void update(Observable o, Object elem) {

        if (!(elem instanceof NotifyArgument)) return;
        // A detached fragment has no activity to post to or show dialogs on, so the notification
        // is dropped.
        if (getActivity() == null) return;

        final NotifyArgument notifyArg = (NotifyArgument) elem;

        final String identifier = notifyArg.getIdentifier();
        if (identifier == null) {
            return;
        }

        // All handling touches views and dialogs, so it is posted to the UI thread; the captured
        // notifyArg and identifier are final for this reason.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

        // An error on the broadcast notification cancels open requests, shows the message and
        // stops handling it; without an error, matching continues below.
        if(notifyArg.isUpdate() && notifyArg.getIdentifier() == "notify_argument_broadcast")
        {
            mSwipeRefreshLayout.setRefreshing(false);

            if(notifyArg.isErrorOccurred()) {
                ServiceProvider.getInstance().getWebService().cancel();
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
                return;
            }
        }

        // Result of an ID card top-up from doIDTopUp. On error, pressing OK in the dialog
        // refreshes the credit model; on success handlePaymentSuccess shows the success text.
        if(identifier == "credit_model_card_topup") {
            // Card top up
            mSwipeRefreshLayout.setRefreshing(false);
            if (notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.ERROR_PAYMENTTOPUP.toString()), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // refresh the credit model
                        mCreditModel.update(true);
                    }
                }, getActivity());
            } else {
                handlePaymentSuccess(mTextModel.getDynamicText(TextKeys.PAYMENT_TOPUPSUCCESSFUL.toString()));
            }

        }

        // Newsfeed completion: once no newsfeed model is busy, this starts the same settings chain
        // that updateModels skipped.
        if(identifier == "application_setting_news_feed_header_settings" || identifier == "news_feed_model_identifier_news_feed") {
            if(!isNewsfeedPresentableModelBusy()) {
                mApplicationSettingModel.getWireCardInfo(true);
            }
        }

        // First provider step. Each step asks for the next provider when its connection is null
        // and jumps to the reload settings when it is present. Example: no WireCard connection but
        // a V2 one means getWireCardInfo, then getWireCardV2Info, then requestAutomaticReload. An
        // error at any step shows a toast and ends the chain.
        if(identifier == "application_setting_model_wirecard") {
            mSwipeRefreshLayout.setRefreshing(false);
            if(notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                if(mApplicationSettingModel.getWireCardConnection() == null) {
                    mApplicationSettingModel.getWireCardV2Info(true);
                } else {
                    requestAutomaticReload();
                }
            }
        }

        if(identifier == "application_setting_model_wirecard_v2") {
            mSwipeRefreshLayout.setRefreshing(false);
            if(notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                if(mApplicationSettingModel.getWireCardV2Connection() == null) {
                    mApplicationSettingModel.getViveumInfo(true);
                } else {
                    requestAutomaticReload();
                }
            }
        }

        // Without a Viveum connection the chain asks for SaferPay info; the
        // "application_setting_config" handler below checks its connection.
        if (identifier == "application_setting_viveum") {
            mSwipeRefreshLayout.setRefreshing(false);
            if (notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                if (mApplicationSettingModel.getViveumConnection() == null) {
                    mApplicationSettingModel.getSaferPayInfo(true);
                } else {
                    requestAutomaticReload();
                }
            }
        }

        if(identifier == "application_setting_config") {
            mSwipeRefreshLayout.setRefreshing(false);
            if(notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                if(mApplicationSettingModel.getSaferPayConnection() == null) {
                    mApplicationSettingModel.getIngenicoInfo(true);
                } else {
                    requestAutomaticReload();
                }
            }
        }

        // Last provider step: it continues to the reload settings even when no Ingenico connection
        // exists, so the screen is still built.
        if(identifier == "application_setting_model_ingenico") {
            mSwipeRefreshLayout.setRefreshing(false);
            if(notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                requestAutomaticReload();
            }
        }

        // Reply to onAutomaticReloadEmailChanged with a new email; on success the reload view goes
        // on with its activation.
        if(identifier == "personal_data_identifier_update_email") {
            mSwipeRefreshLayout.setRefreshing(false);
            if(notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {

                mAutomaticReloadView.checkAndActivateReload();
            }
        }

        // Reply to an email removal; only errors need handling here.
        if(identifier == "personal_data_identifier_delete_email") {
            mSwipeRefreshLayout.setRefreshing(false);
            if(notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            }
        }

        // Settings chain, one request per notification in this order: reload enabled, saldo range,
        // reload value range, PIN for charging, group change delay, max PIN attempts, mail address
        // flag. Each step returns early because nothing below handles these identifiers.
        if(identifier == "application_setting_is_automatic_reload_enabled") {
            mApplicationSettingModel.requestWirecardReloadSaldoRangeInCent(true);
            return;
        }

        if(identifier == "application_setting_wirecard_reload_saldo_range_in_cent") {
            mApplicationSettingModel.requestWirecardReloadValueRangeInCent(true);
            return;
        }

        if(identifier == "application_setting_wirecard_reload_value_range_in_cent") {
            mApplicationSettingModel.getPinToBeEnteredForCharging(true);
            return;
        }

        if(identifier == "application_setting_is_pin_to_be_entered_for_charging") {
            mApplicationSettingModel.getIDChargingCustomerGroupSelfServiceChangeDelayInDays(true);
            return;
        }

        if(identifier == "application_setting_id_charging_customer_group_self_service_change_delay_in_days") {
            mApplicationSettingModel.getMaxPinEnteringAttempts(true);
            return;
        }

        if(identifier == "application_setting_max_pin_entering_attempts") {
            mApplicationSettingModel.requestLoyaltyIsMailAddressInAutomaticRechargeToBeShown(true);
            return;
        }

        // End of the chain: pick the connection, start the GooglePay check, stop the spinner and
        // rebuild the list. If the check finishes after reload, its callback adds the GooglePay
        // type through reloadPaymentTypesView.
        if(identifier == "application_setting_loyalty_is_mail_address_in_automatic_recharge_to_be_shown") {
            mPaymentConnection = mApplicationSettingModel.getAvailablePaymentConnection();

            checkForGooglePay();

            mSwipeRefreshLayout.setRefreshing(false);
            reload();
        }

        // Result of doAuthorizationRequest from onAutomaticReloadActivateClick. A URL is stored
        // with the activation success text and the WireCardV2 screen is opened; an empty or null
        // URL shows the invalid configuration dialog instead.
        if(identifier == "creditModel_identifier_do_authorization") {
            DialogController.getInstance().closeDialog();
            mSwipeRefreshLayout.setRefreshing(false);

            if (notifyArg.isErrorOccurred()) {
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                String paymentUrl = mCreditModel.getPaymentUrlAutomaticReload();

                if (paymentUrl == null || paymentUrl.isEmpty()) {
                    // no payment URL available
                    DialogController.getInstance().closeDialog();
                    DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.ERROR_WIRECARDCONFIGURATIONINVALID.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, getActivity());
                } else {
                    mCreditModel.setCurrentPaymentParameters(new PaymentParameters(paymentUrl, mTextModel.getDynamicText(TextKeys.PAYMENT_AUTOMATICRELOADACTIVATEDSUCESS.toString()), mPaymentConnection));
                    mListener.onFragmentInteraction(WireCardV2Fragment.class);
                }
            }
            return;
        }
        // Result of a payment URL request; same handling as the authorization above but with
        // getPaymentUrl and the top-up success text.
        if(notifyArg.getIdentifier().equals("creditModel_identifier_do_payment")) {
            DialogController.getInstance().closeDialog();
            mSwipeRefreshLayout.setRefreshing(false);
            if (notifyArg.isErrorOccurred()) {
                ServiceProvider.getInstance().getWebService().cancel();
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                String paymentUrl = mCreditModel.getPaymentUrl();

                if (paymentUrl == null || paymentUrl.isEmpty()) {
                    // no payment URL available
                    DialogController.getInstance().closeDialog();
                    DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.ERROR_WIRECARDCONFIGURATIONINVALID.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, getActivity());
                } else {
                    mCreditModel.setCurrentPaymentParameters(new PaymentParameters(paymentUrl, mTextModel.getDynamicText(TextKeys.PAYMENT_TOPUPSUCCESSFUL.toString()), mPaymentConnection));
                    mListener.onFragmentInteraction(WireCardV2Fragment.class);
                }
            }
            return;
        }

        // Unlike the two branches above, an empty or null mobile payment URL counts as a completed
        // payment and goes to handlePaymentSuccess. A URL opens the WireCardV2 screen.
        if(notifyArg.getIdentifier().equals("creditModel_identifier_do_special_payment")) {
            KeyboardHelper.closeKeyboard(getActivity());
            DialogController.getInstance().closeDialog();
            mSwipeRefreshLayout.setRefreshing(false);
            if (notifyArg.isErrorOccurred()) {
                ServiceProvider.getInstance().getWebService().cancel();
                DialogController.getInstance().showToastForString(getActivity(), notifyArg.getErrorMessage(), Toast.LENGTH_SHORT);
            } else {
                String paymentUrl = mCreditModel.getMobilePaymentUrl();

                if (paymentUrl == null || paymentUrl.isEmpty()) {
                    handlePaymentSuccess(mTextModel.getDynamicText(TextKeys.PAYMENT_TOPUPSUCCESSFUL.toString()));
                } else {
                    mCreditModel.setCurrentPaymentParameters(new PaymentParameters(paymentUrl, mTextModel.getDynamicText(TextKeys.PAYMENT_TOPUPSUCCESSFUL.toString()), mPaymentConnection));
                    mListener.onFragmentInteraction(WireCardV2Fragment.class);
                }
            }
            return;
        }

        // Voucher result. The keyboard is closed because the voucher flow may have left it open,
        // and errors use a dialog rather than a toast.
        if(notifyArg.getIdentifier().equals("creditModel_identifier_voucher_card_topup")) {
            KeyboardHelper.closeKeyboard(getActivity());
            DialogController.getInstance().closeDialog();
            mSwipeRefreshLayout.setRefreshing(false);
            if (notifyArg.isErrorOccurred()) {
                ServiceProvider.getInstance().getWebService().cancel();
                DialogController.getInstance().showInfoDialog(notifyArg.getErrorMessage(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, getActivity());
            } else {

                String successLabel = mTextModel.getDynamicText(TextKeys.PAYMENT_CREDITVOUCHERSUCCESS.toString());
                // The credited amount arrives in cents and is divided by 100.0; for example 2500
                // becomes 25.0 before currency formatting.
                String format = StringFormatHelper.formatWithCurrency(mCreditModel.getVoucherTopUpAmountInCent() / 100.0);

                String successText = StringFormatHelper.format(format, successLabel);

                handlePaymentSuccess(successText);
            }
            return;
        }


        // Result of a personal data update; success reports the automatic reload as deactivated,
        // and pressing OK on an error refreshes the credit model.
        if(identifier == "identifier_update_person_data") {

            DialogController.getInstance().closeDialog();
            mSwipeRefreshLayout.setRefreshing(false);

            if (notifyArg.isErrorOccurred()) {

                DialogController.getInstance().showInfoDialog(notifyArg.getErrorMessage(), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mCreditModel.update(true);
                    }
                }, getActivity());

            } else {
                handlePaymentSuccess(mTextModel.getDynamicText(TextKeys.PAYMENT_AUTOMATICRELOADDEACTIVATEDSUCESS.toString()));
            }
        }

            }
        });
    }

    /**
     * Refreshes the credit and last charging transaction models only when both exist, then shows
     * the success text. Pressing OK opens CreditFragment with the flag true, if a listener is
     * still attached.
     */
    private void handlePaymentSuccess(String successLabel) {
        // Do the models update on success payment
        if (mCreditModel != null && mTransactionChargeModel != null) {
            mCreditModel.update(true);
            mTransactionChargeModel.update(true);
        }
        DialogController.getInstance().showInfoDialog(successLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.onFragmentInteraction(CreditFragment.class, true);
                }

            }
        }, getActivity());
    }

    /**
     * Starts the reload settings part of the chain in update(); each provider step calls this once
     * it has a connection.
     */
    private void requestAutomaticReload() {
        if (mApplicationSettingModel != null) {
            mApplicationSettingModel.requestIsAutomaticReloadEnabled(true);
        }
    }

    /**
     * Dispatches a charge tap on the payment type's short name. Any exception in the body, such as
     * a NumberFormatException from Double.parseDouble on a minimum load value, ends in a generic
     * error toast.
     */
    @Override
    public void onChargeClicked(Object sender, PaymentType_DTO paymentType, int amountInCent) {
        mPaymentType = paymentType;
        mAmountInCent = amountInCent;

        try {
            // A missing type or short name is logged and the click is ignored.
            if (paymentType == null || paymentType.ShortName == null) {
                ServiceProvider.getInstance().getLoggerService().logDebug("No payment type or shortname");
                return;
            }

            // are we about to top up using bank account? shortname will equal 'ba' if that's the case.
            if(paymentType.ShortName.equalsIgnoreCase("ba")) {

                WireCardConnection wireCardConnection = mApplicationSettingModel.getWireCardConnection();
                IngenicoConnection ingenicoConnection = mApplicationSettingModel.getIngenicoConnection();

                // Precedence for "ba": the WireCard connection, then the chosen
                // mPaymentConnection, then Ingenico; with none of them the invalid configuration
                // dialog is shown.
                if(wireCardConnection != null) {
                    // Handle as a wirecard payment
                    double minimumValueInCent = Double.parseDouble(wireCardConnection.getMinimumLoadValueInCent());
                    if (checkValidAmount(minimumValueInCent, amountInCent)) {
                        mCreditModel.setAmountInCent(amountInCent);
                        mListener.onFragmentInteraction(WireCardFragment.class);
                    } else {
                        showErrorInvalidAmount(minimumValueInCent, mTextModel);
                    }
                }

                // Use the available payment connection
                else if (mPaymentConnection != null) {
                    double minimumValueInCent = Double.parseDouble(mPaymentConnection.getMinimumLoadValueInCent());
                    if (checkValidAmount(minimumValueInCent, amountInCent)) {
                        // The waiting dialog is closed by the "creditModel_identifier_do_payment"
                        // handler in update().
                        DialogController.getInstance().showWaitingDialog(getActivity());
                        mCreditModel.updatePaymentUrl(mPaymentConnection.getRedirectUrl(), amountInCent);

                    } else {
                        showErrorInvalidAmount(minimumValueInCent, mTextModel);
                    }
                }

                else if(ingenicoConnection != null) {
                    double minimumValueInCent = Double.parseDouble(ingenicoConnection.getMinimumLoadValueInCent());
                    if (checkValidAmount(minimumValueInCent, amountInCent)) {
                        mCreditModel.setAmountInCent(amountInCent);
                        mListener.onFragmentInteraction(IngenicoFragment.class);
                    } else {
                        showErrorInvalidAmount(minimumValueInCent, mTextModel);
                    }
                }
                else {
                    // there is no valid payment connection
                    DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.ERROR_WIRECARDCONFIGURATIONINVALID.toString()), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, getActivity());
                }


            }
            // are we about to top up using id card?
            else if(paymentType.ShortName.equalsIgnoreCase("id")) {
                // With a PIN required, the PIN overlay opens unless the wrong entry count has
                // reached the maximum. The public doIDTopUp() later reuses the stored amount and
                // type.
                if(mApplicationSettingModel.isPinToBeEnteredForIdCharging())
                {
                    // check whether the user already entered the PIN too often
                    if(mPersonalDataModel.getPersonInformation().WrongPINEntries != null && mPersonalDataModel.getPersonInformation().WrongPINEntries >= mApplicationSettingModel.getMaxPinEnteringAttempts())
                    {
                        DialogController.getInstance().showInfoDialog(mTextModel.getDynamicText(TextKeys.ERROR_TOOMANYATTEMPTS.toString()), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // OK only dismisses the dialog; no top-up is started.
                                return;
                            }
                        }, getActivity());
                    }
                    else
                    {
                        mListener.onFragmentInteraction(PINOverlayFragment.class, false, true);
                    }
                }
                else
                {
                    // top up directly
                    doIDTopUp(amountInCent, paymentType);
                }
            }

            else if(paymentType.ShortName.equalsIgnoreCase("googlepay")) {
                if(mPaymentConnection != null) {
                    double minimumValueInCent = Double.parseDouble(mPaymentConnection.getMinimumLoadValueInCent());
                    if (checkValidAmount(minimumValueInCent, amountInCent)) {
                        mCreditTopupFragmentListener.onGooglePay(amountInCent, mPaymentConnection);
                    } else {
                        showErrorInvalidAmount(minimumValueInCent, mTextModel);
                    }
                }
            }

            else if(paymentType.ShortName.equalsIgnoreCase("vo")) {
                // No amount check here; the scanned code is sent through doVoucherTopUp.
                CodeScannerHelper.showScannerView(getActivity());
            }
        }
        catch(Exception e) {
            DialogController.getInstance().showToastForString(getActivity(), mTextModel.getDynamicText(TextKeys.ERROR_ERR_OTHER.toString()), Toast.LENGTH_LONG);
        }
    }

    /**
     * Sends the GooglePay top up request for the current amount.
     *
     * @param paymentToken PaymentToken for authorizing payment
     */
    public void doGooglePayTopUp(String paymentToken) {
        // Uses the connection chosen at the time the token arrives; without one only a warning is
        // logged and no dialog is shown.
        if(mPaymentConnection != null) {
            doGooglePayTopUp(mPaymentConnection.getRedirectUrl(), mAmountInCent, paymentToken);
        } else {
            ServiceProvider.getInstance().getLoggerService().logWarn("No payment connection available");
        }
    }

    /**
     * A false return means the request was not sent, so no waiting dialog is opened; otherwise the
     * voucher handler in update() closes it.
     */
    public void doVoucherTopUp(String voucherCode) {
        String voucherNumber = voucherCode;
        if(!mCreditModel.voucherTopupRequest(voucherNumber)) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Could not send voucher topup-request");
        } else {
            DialogController.getInstance().showWaitingDialog(getActivity());
        }
    }

    /**
     * Do a TopUp call using the GooglePay payment token.
     *
     * @param redirectUrl Redirect URL for payment request
     * @param amountInCent The amount of funds to add
     * @param paymentToken PaymentToken for authorizing payment
     */
    private void doGooglePayTopUp(String redirectUrl, int amountInCent, String paymentToken) {
        // The request returns false when the model is busy, in which case nothing is shown; on
        // true the waiting dialog waits for the model's notification.
        if (!mCreditModel.googlePaymentRequest(redirectUrl, amountInCent, paymentToken)) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Could not send topup-request, CreditModel is busy");
        } else {
            DialogController.getInstance().showWaitingDialog(getActivity());
        }
    }

    public void doIDTopUp() {
        doIDTopUp(mAmountInCent, mPaymentType);
    }

    private void doIDTopUp(int amountInCent, PaymentType_DTO paymentType) {
        // The payment type ID is sent as a string; the waiting dialog opens only if the model
        // accepted the request.
        if(!mCreditModel.doCardTopUp(amountInCent, paymentType.ID.toString(), false)) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Could not send topup-request, BonusModel is busy");
        } else {
            DialogController.getInstance().showWaitingDialog(getActivity());
        }
    }

    /**
     * A negative minimum means the limit is unknown and selects the generic text; otherwise the
     * minimum is converted to currency units, for example 250 cents becomes 2.5.
     */
    private void showErrorInvalidAmount(double minimumValueInCent, TextModel textModel) {
        String message = textModel.getDynamicText(TextKeys.ERROR_PAYMENTTOPUPMINLOADVALUEUNKNOWNLIMIT.toString());
        if(minimumValueInCent>=0) {
            String minimumValueText = mTextModel.getDynamicText(TextKeys.ERROR_PAYMENTTOPUPMINLOADVALUE.toString());
            String format = StringFormatHelper.formatWithCurrency(minimumValueInCent/100);
            message = StringFormatHelper.format(format,minimumValueText);
        }
        DialogController.getInstance().showInfoDialog(message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, getActivity());
    }

    @Override
    public void onAutomaticReloadActivateClick(Object sender, int emailChanged, int cardRegistered) {
        if(mCreditModel != null) {
            DialogController.getInstance().showWaitingDialog(getActivity());
            if (!mCreditModel.doAuthorizationRequest(mPaymentConnection.getRedirectUrl(), cardRegistered,emailChanged)) {
                DialogController.getInstance().closeDialog();
            }
        }
    }

    @Override
    public void onAutomaticReloadDeactivateClicked(Object sender) {
        DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.PAYMENT_AUTOMATICRELOADDEACTIVATEQUESTION.toString()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which==DialogInterface.BUTTON_POSITIVE) {
                    DialogController.getInstance().showWaitingDialog(getActivity());
                    mPersonalDataModel.deactivateAutomaticReload(mApplicationSettingModel.isMailAddressInAutomaticRechargeToBeShown());
                }
            }
        }, getActivity());
    }

    @Override
    public void onAutomaticReloadEmailChanged(Object sender, final String email) {
        final PersonInformation_DTO pi = mPersonalDataModel.getPersonInformation();

        if(pi.AddressDto == null)
            pi.AddressDto = new Address_DTO();


        pi.AddressDto.Person_Email = email;
        if(email == null) {
            DialogController.getInstance().showOkCancelDialog(mTextModel.getDynamicText(TextKeys.PAYMENT_AUTOMATICRELOADREMOVEEMAIL.toString()), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if(i == DialogInterface.BUTTON_POSITIVE) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        // The identifier passed here is the one update() handles for removal; the
                        // update path below passes the one that triggers checkAndActivateReload.
                        mPersonalDataModel.updatePersonInformation(pi, true, "personal_data_identifier_delete_email");
                    }
                }
            }, getActivity());
        } else {
            mSwipeRefreshLayout.setRefreshing(true);
            mPersonalDataModel.updatePersonInformation(pi, false, "personal_data_identifier_update_email");
        }
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class fragment, boolean forceRefresh) {
        mListener.onFragmentInteraction(fragment, forceRefresh);
    }

    /**
     * A negative minimum always fails; otherwise the amount must be at least the minimum, so min
     * 500 with amount 500 passes and 499 fails.
     */
    private boolean checkValidAmount(double minimumValueInCent, int amountInCent) {
        return (minimumValueInCent>=0 && amountInCent >= minimumValueInCent);
    }

}
