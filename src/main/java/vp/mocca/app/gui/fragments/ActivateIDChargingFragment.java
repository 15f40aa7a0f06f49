/*
 * Runs a chain of steps that activates ID charging from a PIN form. The form's callback shows a
 * waiting dialog and submits the PIN, and each model notification that reaches update starts the
 * next step. A successful PIN change leads to accepting the CUSTOMERGROUPSELFSERVICECHANGE term,
 * which leads to reloading customer-group information, which leads to moving the person to the
 * group the settings model maps their current group to. The last person-data notification
 * refreshes balances and shows a success dialog that sends the host to the settings screen. Any
 * failed step closes the waiting dialog and shows one shared error message.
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

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.ActivateIDChargingView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DeviceHelper;

public class ActivateIDChargingFragment extends Fragment implements Observer, ActivateIDChargingView.ClickListener {

    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Only the personal data and terms models are observed; the settings model is just queried for
     * the target customer group.
     */
    private TermsModel mTermsModel;
    private PersonalDataModel mPersonalDataModel;
    private ApplicationSettingModel mApplicationSettingModel;

    /**
     * Set in onAttach and cleared in onDetach; it is read only inside the success dialog's button
     * callback, which may run after detaching, hence the null check there.
     */
    private IFragmentInteractionListener mListener;

    public static ActivateIDChargingFragment newInstance() {
        ActivateIDChargingFragment fragment = new ActivateIDChargingFragment();
        return fragment;
    }

    public ActivateIDChargingFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Models are taken from the shared ModelManager before any view exists, so onResume can
        // subscribe to them.
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mTermsModel = ModelManager.getInstance().getTermsModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout containing the RecyclerView
        View view = inflater.inflate(R.layout.fragment_activate_idcharging, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_activate_id_charging_rv);

        // For performance
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // Set Layout Manager
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_activate_id_charging_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        loadAdapter();
        return view;
    }

    // create the adapter for the recycleview
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Turns the spinner off at once and rebuilds the list; no web request is sent from here, so a
     * swipe only redraws the form.
     */
    private void updateModels(boolean reload) {
        mSwipeRefreshLayout.setRefreshing(false);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions live only between onResume and onPause, so chain steps whose notifications
        // arrive while paused are not continued by this fragment.
        mPersonalDataModel.addObserver(this);
        mTermsModel.addObserver(this);

        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPersonalDataModel.deleteObserver(this);
        mTermsModel.deleteObserver(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail at once rather than at
        // the end of the chain.
        if (context instanceof IFragmentInteractionListener) {
            mListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications with any other payload type are ignored.
        if (!((data instanceof NotifyArgument))) {
            return;
        }

        // Without an activity there is nothing to post to or show dialogs on, so the notification
        // is dropped.
        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) data;
        final String identifier = notifyArgument.getIdentifier();

        // The branches open and close dialogs, so they run on the UI thread whatever thread the
        // model notified from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Step one finished: the PIN was changed, so the term acceptance is sent next.
                if (identifier == "personal_data_identifier_change_pin") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        updateTermState();
                    }
                }

                // Step two finished: the term is accepted, so customer-group information is loaded
                // next.
                if (identifier == "termsmodel_change_term_state_customergroupselfservicechange") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        getCustomerGroupInformation();
                    }
                }

                // Step three finished: with group data loaded, the customer group change is sent.
                if (identifier == "personal_data_identifier_get_all_customergroup_information") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        updatePersonInformation();
                    }
                }

                // Last step: the customer group change was saved, so the waiting dialog opened in
                // onActivateIDCharging is closed here.
                if (identifier == "identifier_update_person_data") {
                    if (notifyArgument.isErrorOccurred()) {
                        handleError();
                    } else {
                        DialogController.getInstance().closeDialog();

                        // Credit and bonus models are asked to update with true before the success
                        // message is shown.
                        ModelManager.getInstance().getCreditModel().update(true);
                        ModelManager.getInstance().getBonusModel().update(true);

                        DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_IDCHARGINGSUCCESSFULACTIVATEDTEXT.toString()), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mListener != null) {
                                    mListener.onFragmentInteraction(SettingsFragment.class, true);
                                }
                            }
                        }, getActivity());
                    }
                }
            }
        });
    }

    /**
     * Clearing first keeps repeated resumes or swipes from stacking duplicate headers and forms.
     */
    private void reload() {
        // Clear the Recycleview
        mViewAdapter.clear();

        // loads the headline
        HeaderItem item = new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.SETTINGS_IDCHARGINGPINTEXT.toString()));
        SimpleHeaderView simpleHeaderView = new SimpleHeaderView(item, getActivity());
        mViewAdapter.addView(simpleHeaderView);

        // Passing this fragment as the listener routes the form's submit to onActivateIDCharging.
        ActivateIDChargingView activateIDChargingView = new ActivateIDChargingView(getActivity(), this);
        mViewAdapter.addView(activateIDChargingView);
    }

    @Override
    public void onActivateIDCharging(String pin, String repeatPin) {
        // Show waiting dialog
        DialogController.getInstance().showWaitingDialog(getActivity());

        changePin(pin);
    }

    private void changePin(String pin) {
        // Exceptions thrown while starting the request are caught, so the waiting dialog is
        // replaced by the error dialog instead of staying open; failures reported later arrive
        // through isErrorOccurred in update.
        try {
            mPersonalDataModel.changePIN(pin);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting personal data model", e.getMessage());
            handleError();
        }
    }

    private void updateTermState() {
        try {
            // Accepts the term for the person id kept in local storage and this device's id.
            mTermsModel.changeTermsAcceptanceState(ServiceProvider.getInstance().getLocalStorageService().getPersonId(),
                    "CUSTOMERGROUPSELFSERVICECHANGE",
                    true,
                    DeviceHelper.getDeviceId(getContext())
            );
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting terms model", e.getMessage());
            handleError();
        }
    }

    private void getCustomerGroupInformation() {
        try {
            mPersonalDataModel.getAllCustomerGroupInformation(false);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting personal data model", e.getMessage());
            handleError();
        }
    }

    private void updatePersonInformation() {
        try {
            PersonInformation_DTO personInformation = mPersonalDataModel.getPersonInformation();
            // If getPersonInformation returns null, reading CustomerGroupNumber throws, and the
            // catch below shows the error dialog.
            int customerGroupNumber = mApplicationSettingModel.getIDChargingActivateCustomerGroupNumber(personInformation.CustomerGroupNumber);

            // A false result counts as failure at once; on true the fragment waits for the
            // person-data notification handled in update.
            if (!mPersonalDataModel.changeCustomerGroup(customerGroupNumber)) {
                handleError();
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error updating personInformation customergroup", e.getMessage());
            handleError();
        }
    }

    /**
     * The waiting dialog is closed first so the error dialog does not sit on top of it; the error
     * dialog's button only dismisses it.
     */
    private void handleError() {
        DialogController.getInstance().closeDialog();
        DialogController.getInstance().showInfoDialog(
                ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_IDCHARGINGACTIVATIONFAILED.toString()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, getActivity());
    }

}
