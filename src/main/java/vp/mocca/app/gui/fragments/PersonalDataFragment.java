package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.PersonalDataView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DeviceHelper;
import vp.mocca.app.util.inputform.InputFormResult;

/**
 * Fragment class that shows the input form for personal data.
 */
public class PersonalDataFragment extends Fragment implements Observer, PersonalDataView.ClickListener{

    // model
    private PersonalDataModel mPersonalDataModel;
    private ApplicationSettingModel mApplicationSettingsModel;
    private TextModel mTextModel;
    private TermsModel mTermsModel;

    /**
     * Defaults to false until the form reports a choice through onTermsAccepted. updateTermsState
     * compares it with the terms state stored in the model.
     */
    private boolean mTermsAccepted;

    private View mView;
    /**
     * Set in onAttach and cleared in onDetach, so callbacks that use it require an attached
     * fragment.
     */
    PersonalDataListener mListener;

    // views
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BasicRecyclerViewAdapter mViewAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment PersonalDataFragment.
     */
    public static PersonalDataFragment newInstance() {
        return new PersonalDataFragment();
    }

    /**
     * Constructor.
     */
    public PersonalDataFragment() {
    }

    /**
     * Called when the fragment is first created.
     * Loads the models.
     *
     * @param savedInstanceState Bundle holding its saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();

        mApplicationSettingsModel = ModelManager.getInstance().getApplicationSettingModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mTermsModel = ModelManager.getInstance().getTermsModel();
    }

    /**
     * Called to create the fragment view.
     *
     * @param inflater           LayoutInflater used to inflate the XML layout.
     * @param container          View which is the parent of the fragment's UI.
     * @param savedInstanceState Bundle holding its saved state.
     * @return Inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_personal_data, container, false);

        mRecyclerView = mView.findViewById(R.id.fragment_personal_data_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSwipeRefreshLayout = mView.findViewById(R.id.fragment_personal_data_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        loadAdapter();

        return mView;
    }

    /**
     * Helper method that intializes the recycler view adapter and adds its divider.
     */
    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Update the personal data model with the forceUpdate flag.
     *
     * @param forceUpdate True to force update, false otherwise.
     */
    private void updateModels(boolean forceUpdate) {
        // Unlike the payment fragments, the spinner is always set. It is cleared only by
        // stopRefresh from an error branch, the save branch, finishUpdates, or once every observed
        // model is idle.
        mSwipeRefreshLayout.setRefreshing(true);
        mPersonalDataModel.update(forceUpdate);
        // The terms states are always reloaded, whatever forceUpdate is, using the stored person
        // ID and this device's ID.
        mTermsModel.getLastTermStatesByPerson(ServiceProvider.getInstance().getLocalStorageService().getPersonId(), DeviceHelper.getDeviceId(getContext()));
        // The settings model is not observed here, so its completion alone never triggers a
        // reload.
        mApplicationSettingsModel.getAppRequiredPersonalFields(forceUpdate);
    }

    /**
     * Called when the fragment resumes. Adds the fragment to the observable.
     * Updates models.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPersonalDataModel.addObserver(this);
        mTextModel.addObserver(this);
        mTermsModel.addObserver(this);
        updateModels(false);
    }


    /**
     * Called when the fragment pauses. Removes the fragment from the observable.
     * Cancels the current action at the backend to ensure user interaction.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPersonalDataModel.deleteObserver(this);
        mTextModel.deleteObserver(this);
        mTermsModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
    }

    /**
     * Called when the fragment is attached to an activity.
     *
     * @param context Context of the attached activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting activity must implement PersonalDataListener; any other host fails
        // immediately on attach.
        if (!(context instanceof PersonalDataListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement PersonalDataListener");
        }
        mListener = (PersonalDataListener) context;
    }

    /**
     * Called when the fragment is no longer attached to its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This method is called if an observed object is changed.
     * @param o Observed object that has changed.
     * @param arg Optional argument of the object that has changed.
     */
    @Override
    public void update(Observable o, final Object arg) {
        if (!(arg instanceof NotifyArgument)) {return;}
        if (getActivity() == null) {return;}

        final NotifyArgument argument = (NotifyArgument)arg;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // does the broadcast or the modul belong to this model?
                if (argument.getIdentifier() == "notify_argument_broadcast" &&
                        argument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), 0);
                    return;
                }

                if (argument.getIdentifier() == "identifier_model_text" &&
                        argument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), 0);
                    return;
                }

                if (argument.getIdentifier() == "termsmodel_last_terms_states" &&
                        argument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), Toast.LENGTH_SHORT);
                    return;
                }

                // If person data was saved, the flow continues with the terms step instead of
                // reloading the form.
                if (argument.getIdentifier() == "identifier_update_person_data") {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    if (argument.isErrorOccurred()) {
                        DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), Toast.LENGTH_SHORT);
                        return;
                    }
                    updateTermsState();
                    return;
                }

                // On success the flow ends. On error the toast is shown and execution falls
                // through to the busy checks, so the form may be rebuilt.
                if (argument.getIdentifier() == "termsmodel_change_term_state_persondata") {
                    if (!argument.isErrorOccurred()) {
                        finishUpdates();
                        return;
                    } else {
                        DialogController.getInstance().showToastForString(getActivity(), argument.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                }

                // The form is rebuilt only once the terms, text and personal data models are all
                // idle.
                if (mTermsModel.isBusy()) {
                    // terms model still busy
                    return;
                }

                if (mTextModel.isBusy()) {
                    // text model still busy
                    return;
                }

                if (mPersonalDataModel.isBusy()) {
                    // customer data still busy
                    return;
                }

                // no longer busy
                DialogController.getInstance().closeDialog();
                stopRefresh();
                reload();
            }
        });
    }

    /**
     * Helper method to signal end of the updating process.
     */
    private void finishUpdates() {
        DialogController.getInstance().closeDialog();
        stopRefresh();
        // Ends the flow through the activity. Calling this after onDetach throws, because
        // mListener is null.
        mListener.onPersonalDataDone();
    }

    /**
     * Helper method to setup the terms updating process from backend.
     */
    private void updateTermsState() {
        // A terms change is sent only when the user's choice differs from the stored state.
        // Otherwise the flow finishes at once.
        if (mTermsModel.hasPersonalDataTermAccepted() != mTermsAccepted) {
            DialogController.getInstance().showWaitingDialog(getActivity());
            // The term identifier is passed exactly as written. The result arrives as the
            // "termsmodel_change_term_state_persondata" notification.
            mTermsModel.changeTermsAcceptanceState(ServiceProvider.getInstance().getLocalStorageService().getPersonId(), "HEALTHPERSONDATA", mTermsAccepted, DeviceHelper.getDeviceId(getContext()));
        } else {
            // signal end of updates
            finishUpdates();
        }
    }

    /**
     * Reloads the views on the attached activity.
     */
    private void reload() {
        mViewAdapter.clear();

        PersonInformation_DTO personInformation = mPersonalDataModel.getPersonInformation();
        // Without loaded person information the list stays empty.
        if (personInformation != null) {
            PersonalDataView personalDataView = new PersonalDataView(personInformation, mApplicationSettingsModel, mTextModel, mTermsModel, getActivity(), this);
            mViewAdapter.addView(personalDataView);
        }
    }

    /**
     * Helper method to stop the refresh indicator.
     */
    private void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPersonalDataSkip() {
        // Skipping ends the flow without saving data or changing the terms.
        mListener.onPersonalDataDone();
    }

    @Override
    public void onPersonalDataUpdate(InputFormResult result) {
        // A null form result is ignored, and no dialog or request is started.
        if (result != null) {

            // Unchanged data skips the save and goes straight to the terms step.
            if (mPersonalDataModel.needsPersonUpdate(result)){
                DialogController.getInstance().showWaitingDialog(getActivity());
                // The local person information is overwritten first, and that updated object is
                // then sent. The result arrives as the "identifier_update_person_data"
                // notification.
                mPersonalDataModel.overridePersonInformation(result);
                mPersonalDataModel.updatePersonInformation(mPersonalDataModel.getPersonInformation());
            } else {
                updateTermsState();
            }
        }
    }

    @Override
    public void onTermsAccepted(boolean isAccepted) {
        mTermsAccepted = isAccepted;
    }

    @Override
    public void onInputNotValid() {
        // Scrolls back to the top of the form when input is invalid; nothing happens before the
        // view exists.
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Interface that provides the final callback when the person data update process has finished.
     */
    public interface PersonalDataListener {
        void onPersonalDataDone();
    }
}
