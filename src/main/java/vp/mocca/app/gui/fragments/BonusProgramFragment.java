/*
 * Shows one bonus program as a vertical list of views built from the bonus, settings and
 * personal-data models, and drives the activation of a bonus level. The program is picked by the
 * index given to newInstance. reload rebuilds the whole list from model state. It runs when the
 * view is created and again whenever a bonus-loaded notification reaches update. Pull-to-refresh
 * and the dialogs shown after an activation call updateModels, which asks the models to refresh
 * and keeps the spinner visible while a request is pending. Activation either calls activateBonus
 * at once or first opens a feedback overlay, and a successful feedback answer notification then
 * triggers activateBonus. Observer registrations are added in onResume and removed in onPause, and
 * onPause also cancels the web service.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;
import com.selnera.webservice.easywsdl.PersonInformation_DTO;
import com.selnera.webservice.responses.BonusLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.adapters.ExpandableListAdapter;
import vp.mocca.app.gui.customviews.expandablelist.BonusProgramVoucherListEmptyGroupItem;
import vp.mocca.app.gui.customviews.expandablelist.BonusProgramVoucherListGroup;
import vp.mocca.app.gui.customviews.expandablelist.BonusProgramVoucherListGroupItem;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.itemdecorators.RecyclerViewDividerItemDecorator;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.BonusProgramHeadView;
import vp.mocca.app.gui.views.BonusProgramLevelView;
import vp.mocca.app.gui.views.BonusProgramLevelsView;
import vp.mocca.app.gui.views.CustomExpandableListView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Observes the bonus and feedback models, and receives clicks from the head view, the level view
 * and the voucher list. onSelected reports whether this fragment is the current selection, and
 * that flag gates the dialog handling in update.
 */
public class BonusProgramFragment extends NewsfeedPresentableModuleFragment implements Observer,
        BonusProgramHeadView.ClickListener, BonusProgramLevelView.ClickListener, CustomExpandableListView.ClickListener, ISelectionListener {
    /**
     * Bundle key under which newInstance stores the program index and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Group position of the available-voucher header in the expandable list. Only taps in this
     * group open the detail screen; items in group 1, the redeemed list, are ignored.
     */
    private static final Integer SELECTABLE_GROUP = 0;

    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BasicRecyclerViewAdapter mViewAdapter;
    private IFragmentInteractionListener mListener;
    private FeedbackModel mFeedbackModel;
    private BonusModel mBonusModel;
    private PersonalDataModel mPersonalDataModel;
    private ApplicationSettingModel mApplicationSettingModel;
    /**
     * Index of the bonus program shown. It is passed to every per-program model query and to the
     * child views, and stays 0 when no arguments were set.
     */
    private int mIndex;
    /**
     * Set through onSelected. While false, activation and feedback results arriving in update
     * produce no dialogs, but bonus-loaded updates still reload the list.
     */
    private boolean mIsSelected;
    /**
     * The current head view. It is replaced on every reload, so its observer registration has to
     * follow the replacement (see reload, onResume and onPause).
     */
    private BonusProgramHeadView mHeadView;

    public BonusProgramFragment() {
    }

    /**
     * Keeps the index in the fragment arguments rather than a field, so a fragment recreated by
     * the framework still finds the same program in onCreate.
     */
    public static BonusProgramFragment newInstance(int index) {
        BonusProgramFragment fragment = new BonusProgramFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mIndex keeps its default of 0, so the first program is shown.
        if (getArguments() != null) {
            mIndex = getArguments().getInt(ARG_PARAM1);
        }

        // The model references are fetched once from ModelManager and reused for the fragment's
        // lifetime; these same instances are observed in onResume and released in onPause.
        mFeedbackModel = ModelManager.getInstance().getFeedbackModel();
        mBonusModel = ModelManager.getInstance().getBonusModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bonus_program, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_bonus_program_srl);
        // Pull-to-refresh forces an update. The spinner is hidden again either by updateModels
        // when no request was started, or by the bonus-loaded branch in update.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });
        mRecyclerView = view.findViewById(R.id.fragment_bonus_program_rv);
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter must exist before reload runs, because reload clears and refills it.
        loadBonusProgramAdapter();
        reload();
        return view;
    }

    /**
     * Each call creates a fresh adapter and adds another divider decoration to the RecyclerView.
     */
    private void loadBonusProgramAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();
        mRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecorator(getActivity(), R.drawable.custom_recycler_view_divider));
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);
    }

    /**
     * Rebuilds the list in a fixed order: newsfeed views from the model, the head view, an
     * optional manual-activation hint, the level view, the two-group voucher list, and the levels
     * overview. Clearing first makes a reload replace the content instead of appending to it.
     */
    private void reload() {
        mViewAdapter.clear();

        List<BaseView> newsfeedViews = mBonusModel.getNewsfeedViewsForBonusModule();
        if (newsfeedViews != null) {
            for (BaseView view : newsfeedViews) {
                mViewAdapter.addView(view);
            }
        }

        // A new head view is created on every reload. While resumed, the registration on the model
        // moves from the old instance to the new one; otherwise onResume registers the current one.
        mBonusModel.deleteObserver(mHeadView);
        mHeadView = new BonusProgramHeadView(mBonusModel, mIndex, this, getActivity());
        if (isResumed()) {
            mBonusModel.addObserver(mHeadView);
        }
        mViewAdapter.addView(mHeadView);

        // The hint appears only when all of these hold: settings require manual activation, the
        // bonus feature is active, personal information is loaded, and it has no participation
        // date yet. A null person record hides the hint.
        boolean isManualParticipation = mApplicationSettingModel.isBonusSystemParticipationToBeActivatedManually()
                && mBonusModel.isBonusFeatureActive();
        PersonInformation_DTO personInformationDTO = mPersonalDataModel.getPersonInformation();
        if (isManualParticipation && personInformationDTO != null && personInformationDTO.BonusSystemParticipationDate == null) {
            String bonusActivationInfoTitle = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_ACTIVATIONINFOTITLE.toString());
            String bonusActivationInfoText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_ACTIVATIONINFOTEXT.toString());

            // Title and text are joined by a newline into one message. Tapping it asks the host to
            // show SettingsFragment, passing true as the same flag that
            // onNewsfeedFragmentInteraction forwards as addToBackStack.
            ToastInfoView toastInfoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO,
                    bonusActivationInfoTitle + "\n" + bonusActivationInfoText, new ToastInfoView.ClickListener() {
                @Override
                public void onItemClicked(View view, Object item) {
                    // mListener is null after onDetach, so a tap on a view that outlived its host
                    // does nothing.
                    if (mListener != null)
                        mListener.onFragmentInteraction(SettingsFragment.class, true);
                }
            });

            mViewAdapter.addView(toastInfoView);
        }

        mViewAdapter.addView(new BonusProgramLevelView(mBonusModel, mIndex, this, getActivity()));

        // Header order matters. Index 0, the available vouchers, is the group that
        // SELECTABLE_GROUP refers to in onGroupItemClicked; index 1 is the redeemed list.
        List<String> headerList = new ArrayList<String>();
        headerList.add(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_AVAILABLEVOUCHERITEMS.toString()));
        headerList.add(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_REDEEMEDCREDITITEMS.toString()));

        // Groups are keyed by header text. If both dynamic texts resolved to the same string, the
        // redeemed list would replace the available one under that single key.
        HashMap<String, List<BonusLevel>> bonusLevelGroups = new HashMap<String, List<BonusLevel>>();

        bonusLevelGroups.put(headerList.get(0), mBonusModel.getActivatedBonusLevelsOfBonusProgramByIndex(mIndex));
        bonusLevelGroups.put(headerList.get(1), mBonusModel.getRedeemedBonusLevelsOfBonusProgramByIndex(mIndex));

        ExpandableListAdapter<BonusLevel> expandableListAdapter = new ExpandableListAdapter<BonusLevel>(
                headerList, bonusLevelGroups, new BonusProgramVoucherListGroup(getContext()),
                new BonusProgramVoucherListGroupItem(getContext()),
                new BonusProgramVoucherListEmptyGroupItem(getContext()));
        // This fragment is passed as the click listener, so taps on voucher entries arrive in
        // onGroupItemClicked.
        CustomExpandableListView customExpandableListView = new CustomExpandableListView(getActivity(), this);
        customExpandableListView.setAdapter(expandableListAdapter);
        mViewAdapter.addView(customExpandableListView);

        mViewAdapter.addView(new BonusProgramLevelsView(mBonusModel, mIndex, getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // These registrations pair one-to-one with the removals in onPause. The head view
        // registered here is the one reload created most recently.
        this.mBonusModel.addObserver(this);
        this.mBonusModel.addObserver(mHeadView);
        this.mFeedbackModel.addObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mBonusModel.deleteObserver(this);
        this.mBonusModel.deleteObserver(mHeadView);
        this.mFeedbackModel.deleteObserver(this);
        // Leaving the screen cancels any pending web service request, so its result does not
        // arrive while the fragment is not observing.
        ServiceProvider.getInstance().getWebService().cancel();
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
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onFavouriteIconClicked(final Object item) {
        mBonusModel.setFavoriteBonusProgram(mIndex);
    }

    @Override
    public void update(Observable observable, Object object) {
        if (!(object instanceof NotifyArgument)) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        final NotifyArgument notifyArgument = (NotifyArgument) object;
        final String identifier = notifyArgument.getIdentifier();

        if (identifier == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mIsSelected) {
                    if (identifier == "bonus_model_activate_bonus") {
                        DialogController.getInstance().closeDialog();
                        if (notifyArgument.isErrorOccurred()) {
                            DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_ACTIVATIONBONUSFAILED.toString()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    updateModels(true);
                                }
                            }, getActivity());
                        } else {
                            DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_ACTIVATIONSUCCESSFUL.toString()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    updateModels(true);
                                }
                            }, getActivity());
                        }
                    }

                    if (identifier == "feedback_model_identifier_feedback_answer") {
                        DialogController.getInstance().closeDialog();

                        if (notifyArgument.isErrorOccurred()) {
                            ServiceProvider.getInstance().getWebService().cancel();
                            DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            activateBonus();
                        }
                    }
                }

                // This branch runs whether or not the fragment is selected. A bonus-loaded update
                // stops the spinner and rebuilds the list, which also swaps the head view's
                // observer registration.
                if (notifyArgument.isUpdate() && notifyArgument.getIdentifier() == "bonus_model_bonus_loaded") {
                    mSwipeRefreshLayout.setRefreshing(false);
                    reload();
                }
            }
        });
    }

    /**
     * Shows the spinner, then asks the newsfeed-presentable models for an update. Only if none
     * started does it request the manual-participation setting. For example, if the newsfeed
     * update returns true, the setting request is skipped and the spinner stays until a
     * bonus-loaded notification arrives. If both return false, or an exception is thrown,
     * updateTriggered stays false and the spinner is turned off at the end.
     */
    private void updateModels(boolean forceUpdate) {
        boolean updateTriggered = false;
        try {
            mSwipeRefreshLayout.setRefreshing(true);

            updateTriggered |= updateNewsfeedPresentableModels(forceUpdate);

            if (!updateTriggered)
                updateTriggered |= mApplicationSettingModel.requestIsBonusSystemParticipationToBeActivatedManually(true);
        } catch (Exception exc) {
            ServiceProvider.getInstance().getLoggerService().logError("Exception while updating bonusModel model",
                    exc.getMessage());
        }

        if (!updateTriggered)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clicks from sources other than the level view are ignored; the rest go through the
     * feedback-or-activate path.
     */
    @Override
    public void onActivateButtonClicked(Object item) {
        if (!(item instanceof BonusProgramLevelView))
            return;

        showFeedbackForActivatedBonus();
    }

    /**
     * Explains why activation is not yet possible, using the next level's name, or "-" when it has
     * none. When there is no next level, no dialog is shown.
     */
    @Override
    public void onUnableToActivateButtonClicked(Object item) {
        if (!(item instanceof BonusProgramLevelView))
            return;

        BonusLevel nextBonusLevel = mBonusModel.getNextBonusLevelOfProgramByIndex(mIndex);

        if (nextBonusLevel == null)
            return;

        String bonuslevelname = nextBonusLevel.getBonusLevelName() != null ? nextBonusLevel.getBonusLevelName() : "-";

        String unableToActivateBonusHeader = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_ACTIVATIONNOTPOSSIBLEHEADER.toString());
        String unableToActivateBonusText = StringFormatHelper.format(bonuslevelname, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_ACTIVATIONNOTPOSSIBLEINFO.toString()));

        // The click listener is empty, so dismissing the dialog triggers no further action.
        DialogController.getInstance().showInfoDialog(unableToActivateBonusHeader, unableToActivateBonusText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }, getActivity());
    }

    @Override
    public void onBonusLevelSelectionClick(Object item, BonusLevel bonusLevel) {
        if (!(item instanceof BonusProgramLevelView))
            return;

        if (mBonusModel != null && bonusLevel != null) {
            if (mBonusModel.isSelectedBonusLevelOfSelectedBonusProgram(bonusLevel)) {
                mBonusModel.setIndividualSelectedBonusLevelToActivate(bonusLevel);
            }
        }
    }

    /**
     * Sends an activation request for the level chosen by determineBonusLevelToActivate, using a
     * random UUID as the request id. If no level is found, it logs a warning and returns. The
     * waiting dialog is shown only when the model accepts the request; the activation result later
     * reaches update, which closes the dialog.
     */
    private void activateBonus() {
        BonusLevel selectedBonusLevel = determineBonusLevelToActivate();

        if (selectedBonusLevel == null) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Activate bonus button should have been inactive!");
            return;
        }

        String requestId = UUID.randomUUID().toString();

        if (!mBonusModel.activateBonusLevel(selectedBonusLevel, requestId)) {
            ServiceProvider.getInstance().getLoggerService().logWarn("Could not send activate-request, because BonusModel is busy!");
        } else {
            DialogController.getInstance().showWaitingDialog(getActivity());
        }
    }

    /**
     * Opens the first feedback program of the chosen level in an overlay, and flags the feedback
     * as started from a bonus. If there is no level, or the level has no feedback programs, it
     * calls activateBonus directly; with a null level, activateBonus then only logs a warning.
     */
    private void showFeedbackForActivatedBonus() {
        BonusLevel selectedBonusLevel = determineBonusLevelToActivate();
        if (selectedBonusLevel == null || selectedBonusLevel.getFeedbackPrograms() == null || selectedBonusLevel.getFeedbackPrograms().size() <= 0) {
            //open bonus directly..
            activateBonus();

            return;
        }

        FeedbackProgram_DTO feedbackProgram = selectedBonusLevel.getFeedbackPrograms().get(0);

        mFeedbackModel.setSelectedFeedbackProgram(feedbackProgram);
        mFeedbackModel.setFeedbackOpenedFromBonus(true);
        mListener.onFragmentInteraction(FeedbackOverlayFragment.class, false, true);

    }

    /**
     * Both conditions are required: the model must allow choosing a specific level, and a choice
     * must already be stored.
     */
    private boolean isIndividualSelectedBonusLevelAvailable() {
        return (mBonusModel.isSelectCertainBonusLevelAvailable() && mBonusModel.getIndividualSelectedBonusLevelToActivate() != null);
    }

    /**
     * Prefers the user's individually stored level and otherwise falls back to the program's
     * current activatable level. The result may be null when neither exists.
     */
    public BonusLevel determineBonusLevelToActivate() {
        BonusLevel selectedBonusLevel = null;
        if (isIndividualSelectedBonusLevelAvailable()) {
            selectedBonusLevel = mBonusModel.getIndividualSelectedBonusLevelToActivate();
        } else {
            selectedBonusLevel = mBonusModel.getCurrentActivateableBonusLevelByIndex(mIndex);
        }
        return selectedBonusLevel;
    }

    @Override
    public void onSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    @Override
    public void onGroupItemClicked(int groupIndex, int groupItemIndex) {
        if (groupIndex == SELECTABLE_GROUP) {
            this.mBonusModel.setSelectedBonusLevel(mIndex, groupItemIndex);
            mListener.onFragmentInteraction(BonusDetailFragment.class);
        }
    }

    @Override
    public void onNewsfeedFragmentInteraction(Class targetFragmentClass, boolean addToBackStack) {
        mListener.onFragmentInteraction(targetFragmentClass, addToBackStack);
    }
}
