/*
 * Shows a single SEPA payout form, built from the credit, text, personal data and application
 * setting models, and carries out the payout the user submits. Loading runs as a chain of model
 * notifications: on resume or swipe it asks whether a BIC must be given, that answer triggers a
 * request for the account holder pattern, and that answer builds the form with both values.
 * Submitting opens a waiting dialog and starts the payout on the credit model. Its result either
 * shows an info dialog with the error or refreshes credit and returns the host to CreditFragment.
 * The fragment listens to the two models only between onResume and onPause.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.SEPAPayoutView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.CreditModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;

public class SEPAPayoutFragment extends Fragment implements Observer,
        SEPAPayoutView.ClickListener {

    //<editor-fold desc="Fields">
    private RecyclerView mRecyclerView;
    private IFragmentInteractionListener mListener;
    /**
     * Performs the payout and reports its result; it also receives setPayoutFinished before the
     * switch back to the credit screen.
     */
    private CreditModel mCreditModel;
    private TextModel mTextModel;
    /**
     * Source of the BIC requirement and the account holder pattern; the form is built only when
     * the pattern notification arrives, reading both values at that moment.
     */
    private ApplicationSettingModel mApplicationSettingsModel;
    private BasicRecyclerViewAdapter mViewAdapter;
    /**
     * Created in onCreateView before loadAdapter, which attaches it to the list, so that order
     * must be kept.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    //</editor-fold>

    //<editor-fold desc="Construction">
    public static SEPAPayoutFragment newInstance() {
        SEPAPayoutFragment fragment = new SEPAPayoutFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three models come from ModelManager once per fragment creation.
        mCreditModel = ModelManager.getInstance().getCreditModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sepapayout, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_sepapayout_rv);
        mRecyclerView.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_sepapayout_slr);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forced refresh; the spinner stops when the pattern notification later rebuilds
                // the form.
                updateModels(true);
            }
        });

        loadAdapter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both models are subscribed before the first request so every step of the notification
        // chain reaches update().
        mCreditModel.addObserver(this);
        mApplicationSettingsModel.addObserver(this);
        updateModels(false);
    }
    //</editor-fold>

    //<editor-fold desc="Fragment connection">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    //</editor-fold>

    //<editor-fold desc="Loading">
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        // Adds the divider between rows; it runs once each time the view is created.
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(
                getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    private void updateModels(boolean updateForce) {
        // The return value is not used; the answer arrives as a notification and continues the
        // loading chain in update().
        mApplicationSettingsModel.getIsBICToBeProvenForPayout(updateForce);
    }

    private void reload() {
        // Any earlier form is removed, so the list always holds exactly one row.
        mViewAdapter.clear();

        SEPAPayoutView sepaPayoutView =
                new SEPAPayoutView(mCreditModel,
                        mTextModel,
                        ModelManager.getInstance().getPersonalDataModel(),
                        mApplicationSettingsModel.getPayoutAccountHolderRegex(),
                        mApplicationSettingsModel.isIsBICToBeProvenForPayout(),
                        this,
                        getActivity());

        mViewAdapter.addView(sepaPayoutView);
    }
    //</editor-fold>

    //<editor-fold desc="Managing">
    @Override
    public void onPause() {
        super.onPause();

        // Matches the two addObserver calls in onResume; notifications sent while paused are not
        // handled here.
        mCreditModel.deleteObserver(this);
        mApplicationSettingsModel.deleteObserver(this);
    }

    /**
     * This method should be called by Observable objects to which the current object is an
     * Observer.
     *
     * @param observable the generic Observable that calls this method.
     * @param o          the provided specific argument from the Observable.
     */
    @Override
    public void update(Observable observable, Object o) {
        if (!(o instanceof NotifyArgument)) {
            return;
        }

        // Without an activity the notification is dropped, since there is no UI thread to post to.
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) o;
        final String identifier = notifyArgument.getIdentifier();

        // Dialogs, list changes and navigation all run on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // First step of loading: the BIC answer leads to the pattern request, without
                // forcing it.
                if (identifier == "application_setting_is_bic_to_be_proven_for_payout") {
                    mApplicationSettingsModel.requestPayoutAcountHolderRegex(false);
                }

                // Second step: the pattern has arrived, so the form is rebuilt and any swipe
                // spinner stops.
                if (identifier == "application_setting_payout_account_holder_regex") {
                    reload();
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                if (identifier == "credit_model_payout_saldo") {

                    // The waiting dialog opened in onPayoutClicked closes whether or not the
                    // payout failed.
                    DialogController.getInstance().closeDialog();

                    if (notifyArgument.isErrorOccurred()) {
                        DialogController.getInstance().showInfoDialog(
                                notifyArgument.getErrorMessage(),
                                new DialogInterface.OnClickListener() {
                                    // Empty listener: the info dialog only needs to be dismissed.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                },
                                SEPAPayoutFragment.this.getActivity());
                    } else {
                        // Forced refresh of the credit model after a successful payout.
                        mCreditModel.update(true);

                        // Go back to the credit fragment
                        if (mListener != null) {
                            // The finished flag is set only when a host is attached to switch back
                            // to CreditFragment.
                            mCreditModel.setPayoutFinished(true);
                            mListener.onFragmentInteraction(CreditFragment.class, true);
                        }
                    }
                }
            }
        });

    }
    //</editor-fold>

    //<editor-fold desc="Triggerd by user">
    @Override
    public void onPayoutClicked(Object sender,
                                String accountHolderName,
                                String accountID,
                                String swiftNumber,
                                int balance) {

        // This dialog is closed by the credit_model_payout_saldo notification handled in update().
        DialogController.getInstance().showWaitingDialog(getActivity());
        // The form's values, balance included, are passed on unchanged.
        mCreditModel.doSEPAPayout(accountHolderName,
                accountID,
                swiftNumber,
                balance);
    }
    //</editor-fold>
}
