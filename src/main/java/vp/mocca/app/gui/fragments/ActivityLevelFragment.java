/*
 * Shows the person's activity level selection as a single card and saves a changed selection
 * together with the HEALTHACTIVITYDATA term. On resume it subscribes to four models and requests
 * activity levels and the person's last term states; update rebuilds the card once the terms, text
 * and personal-data models are all not busy, and on errors cancels web calls and shows a toast.
 * Pressing update on the card uploads person data when needed, then changes the term only if the
 * accepted value reported by the card differs from the model's, then reports completion to the
 * host. Skip reports completion at once.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.ILocalStorageService;
import com.selnera.webservice.easywsdl.ActivityLevel_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.views.ActivityLevelView;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.model.ActivityLevelModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TermsModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.DeviceHelper;
import vp.mocca.app.util.inputform.InputFormResult;

public class ActivityLevelFragment extends Fragment implements Observer, ActivityLevelView.ClickListenerButtons {

    private RecyclerView mRecyclerView;
    /**
     * Two columns, but the span lookup gives every item both columns, so each item is full width.
     */
    private GridLayoutManager mGridLayoutManager;
    private BasicRecyclerViewAdapter mViewAdapter;

    private View mView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ActivityLevelListener mListener;

    private ActivityLevelModel mActivityLevelModel;
    private PersonalDataModel mPersonalDataModel;
    private TermsModel mTermsModel;
    private TextModel mTextModel;
    /**
     * Last acceptance value reported by the card through onTermsAccepted; it is false until the
     * card reports and is compared with the model's state in updateTerms.
     */
    private boolean mTermsAccepted;


    public static ActivityLevelFragment newInstance() {
        ActivityLevelFragment fragment = new ActivityLevelFragment();
        return fragment;
    }

    public ActivityLevelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityLevelModel = ModelManager.getInstance().getActivityLevelModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mTermsModel = ModelManager.getInstance().getTermsModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout containing the RecyclerView
        mView = inflater.inflate(R.layout.fragment_activity_level, container, false);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.fragment_activity_level_rv);

        // Fixed size possible
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.fragment_activity_level_srl);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });

        // Set the layoutManager for the RecycleView matrix
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);

        // Set Layout Manager
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        // Must run after mGridLayoutManager is created, because loadAdapter installs the span
        // lookup on it and attaches it to the RecyclerView.
        loadAdapter();
        return mView;
    }

    /**
     * Shows the spinner, then fires two requests; update stops the spinner and rebuilds the card
     * when their notifications come back. The flag is true for a swipe and false for a resume, and
     * is passed on to the activity level request.
     */
    private void updateModels(boolean reload) {
        mSwipeRefreshLayout.setRefreshing(true);

        //Lade die aktivity Level über den ActivityLevelModel
        mActivityLevelModel.requestGetActivityLevels(reload);
        //Lade über den TermModel die Terms
        ILocalStorageService localStorageService = ServiceProvider.getInstance().getLocalStorageService();
        // Term states are requested for the stored person id and this device's id.
        mTermsModel.getLastTermStatesByPerson(localStorageService.getPersonId(), DeviceHelper.getDeviceId(getContext()));
    }

    /**
     * Rebuilds the list as one ActivityLevelView from the general and Plus levels; without person
     * information, the current level id and activity factor are passed as null.
     */
    private void reload() {
        //Clear the Adapter
        mViewAdapter.clear();

        //Get the Activity Level by the type from the ActivityLevelModel
        List<ActivityLevel_DTO> activityLevelsGeneral = mActivityLevelModel.getActivityLevels(ActivityLevelModel.ActivityLevelType.General);
        List<ActivityLevel_DTO> activityLevelsPro = mActivityLevelModel.getActivityLevels(ActivityLevelModel.ActivityLevelType.Plus);

        //Get the current ArtivityLevelID of the Person
        PersonInformation_DTO personInformation = mPersonalDataModel.getPersonInformation();
        UUID activityLevelId = null;
        BigDecimal activityValue = null;
        if (personInformation != null) {
            activityLevelId = personInformation.ActivityLevelId;
            activityValue = personInformation.ActivityFactor;
        }

        //Create the ActivityLevelView
        ActivityLevelView activityLevelView = new ActivityLevelView(mTextModel, activityLevelsGeneral, activityLevelsPro, activityLevelId, activityValue,
                mTermsModel, this, getActivity());
        mViewAdapter.addView(activityLevelView);

        stopRefresh();
    }

    private void loadAdapter() {
        // Create the adapter
        mViewAdapter = new BasicRecyclerViewAdapter();

        // Each item's view type ordinal is looked up in BaseView.ViewType, and every case returns
        // the full span count, for example 2 of 2 columns.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (BaseView.ViewType.values()[mViewAdapter.getItemViewType(position)]) {
                    case ActivityViewType:
                        return mGridLayoutManager.getSpanCount();
                }

                return mGridLayoutManager.getSpanCount();
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);

        // Apply the Adapter to the RecyclerView.
        mRecyclerView.setAdapter(mViewAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered here and removed in onPause, so the card is redrawn only while the fragment
        // is visible.
        mActivityLevelModel.addObserver(this);
        mPersonalDataModel.addObserver(this);
        mTextModel.addObserver(this);
        mTermsModel.addObserver(this);

        updateModels(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing and then cancelling every web call means requests started by this screen
        // neither finish into it nor keep running after leaving.
        mActivityLevelModel.deleteObserver(this);
        mPersonalDataModel.deleteObserver(this);
        mTextModel.deleteObserver(this);
        mTermsModel.deleteObserver(this);

        // Stop all web calls if exit the fragment.
        ServiceProvider.getInstance().getWebService().cancel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ActivityLevelListener, because finishing and skipping both call
        // it without a null check.
        if (context instanceof ActivityLevelListener) {
            mListener = (ActivityLevelListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ActivityLevelListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (!((data instanceof NotifyArgument))) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) data;
        // Checks run in order: the two error cases stop processing, the term-state case falls
        // through, a successful activity-level term change finishes, a saved person update
        // continues with the term, and anything else may trigger a rebuild.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A broadcast error cancels all pending web calls, clears the dialog and spinner,
                // and shows the error text as a short toast.
                if (notifyArgument.getIdentifier() == "notify_argument_broadcast" && notifyArgument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    return;
                }

                if (notifyArgument.getIdentifier() == "identifier_model_text" && notifyArgument.isErrorOccurred()) {
                    ServiceProvider.getInstance().getWebService().cancel();
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                    return;
                }

                // There is no return here, so this notification also reaches the busy check below
                // and can rebuild the card.
                if (notifyArgument.getIdentifier() == "termsmodel_last_terms_states") {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                }

                // On success the flow ends; on failure only a toast is shown and processing falls
                // through to the busy check, so the card is redrawn.
                if (notifyArgument.getIdentifier() == "termsmodel_change_term_state_activitylevel") {
                    if (!notifyArgument.isErrorOccurred()) {
                        finishUpdate();
                        return;
                    } else {
                        DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        // Continue the process
                    }
                }

                // Person data was saved, so the term state is handled next instead of redrawing
                // the card.
                if (notifyArgument.getIdentifier() == "identifier_update_person_data") {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();
                    updateTerms();
                    return;
                }

                // Rebuilds only when none of these three models reports busy, so a resume that
                // starts several requests redraws once the last of them is idle.
                if (!mTermsModel.isBusy() && !mTextModel.isBusy() && !mPersonalDataModel.isBusy()) {
                    DialogController.getInstance().closeDialog();
                    stopRefresh();

                    reload();
                }
            }
        });
    }

    /**
     * Clears the waiting dialog and spinner before handing control back to the host.
     */
    private void finishUpdate() {
        DialogController.getInstance().closeDialog();
        stopRefresh();
        mListener.onActivityLevelDone();
    }

    /**
     * The term is changed only when it differs: for example, the model reports accepted but the
     * card reported false, so false is sent; when both match, the flow finishes directly. The
     * outcome of the change is handled in update.
     */
    private void updateTerms() {
        if (mTermsModel.hasActivityLevelTermAccepted() != mTermsAccepted) {
            mTermsModel.changeTermsAcceptanceState(ServiceProvider.getInstance().getLocalStorageService().getPersonId(), "HEALTHACTIVITYDATA", mTermsAccepted, DeviceHelper.getDeviceId(getContext()));
        } else {
            finishUpdate();
        }
    }

    private void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityLevelCardButtonUpdateClick(InputFormResult inputResult) {
        updateActivityLevels(inputResult);
    }

    /**
     * Null input is ignored. When the model says the person needs updating, the form values are
     * written into the cached person information and the whole object is uploaded; the waiting
     * dialog is closed by the person-data branch in update.
     */
    private void updateActivityLevels(InputFormResult inputFormResult) {
        if (inputFormResult != null) {
            if (mPersonalDataModel.needsPersonUpdate(inputFormResult)) {
                DialogController.getInstance().showWaitingDialog(getActivity());
                mPersonalDataModel.overridePersonInformation(inputFormResult);
                mPersonalDataModel.updatePersonInformation(mPersonalDataModel.getPersonInformation());
            } else {
                updateTerms();
            }
        }
    }

    @Override
    public void onActivityLevelCardButtonSkipClick() {
        mListener.onActivityLevelDone();
    }

    @Override
    public void onTermsAccepted(boolean termsAccepted) {
        // Only stored here; it takes effect when updateTerms compares it with the model.
        mTermsAccepted = termsAccepted;
    }

    // Interface
    public interface ActivityLevelListener {
        /**
         * Called when the flow ends through success or skip, so the host can leave this screen.
         */
        void onActivityLevelDone();
    }

}
