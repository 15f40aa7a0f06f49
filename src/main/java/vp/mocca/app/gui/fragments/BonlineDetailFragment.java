/*
 * Shows the details of the transaction model's selected Bonline_DTO as a scrolling list of views:
 * a header with quantity and name, an optional entry for the first feedback program, an optional
 * nutrient correction slider, nutrient cards, and allergens with a legend. onResume registers the
 * fragment as observer on five models and calls updateModels, which asks the models for settings,
 * allergens and that day's nutrient data. Model notifications arrive in update, which chains
 * requests, shows errors and calls reload to rebuild the whole list once the models are idle.
 * Slider moves write the new factor into the selected bonline and rescale the cards in place.
 * onPause unregisters, cancels web calls and sends the bonline to NutrientModel if the factor
 * changed.
 */
package vp.mocca.app.gui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.AllergenInformation_DTO;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.ArrayOfNutrientInformation_DTO;
import com.selnera.webservice.easywsdl.Bonline_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;
import com.selnera.webservice.easywsdl.NutrientInformation_DTO;
import com.selnera.webservice.util.AppModule;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.customviews.branding.BrandingTextViewType;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarInfoItem;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarItemListener;
import vp.mocca.app.gui.dialogs.DialogController;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.AllergenLegendView;
import vp.mocca.app.gui.views.AllergensView;
import vp.mocca.app.gui.views.AssistantDataPackage;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.BonlineDetailFeedbackView;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.gui.views.IAssistantViewListener;
import vp.mocca.app.gui.views.NutrientCardGoalView;
import vp.mocca.app.gui.views.NutrientCorrectionSliderView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.gui.views.ToastInfoView;
import vp.mocca.app.model.AllergenModel;
import vp.mocca.app.model.ApplicationSettingModel;
import vp.mocca.app.model.AssistantModel;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.NutrientModel;
import vp.mocca.app.model.PersonalDataModel;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.BonlineViewHelper;
import vp.mocca.app.util.FeedbackViewHelper;
import vp.mocca.app.util.KeyboardHelper;
import vp.mocca.app.util.NutrientRangeHelper;

/**
 * Acts as Observer for model notifications, as the slider's listener, as the button listener that
 * sends feedback, and as the assistant listener whose actions are forwarded to the host. The host
 * activity must implement three listener interfaces (see onAttach).
 */
public class BonlineDetailFragment extends Fragment implements Observer, NutrientCorrectionSliderView.NutrientCorrectionSliderViewListener, ButtonItemView.ButtonItemListener, IAssistantViewListener {

    /**
     * Pull to refresh calls updateModels(true); the spinner is turned off in update when the
     * matching responses arrive.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView mRecyclerView;
    /**
     * Holds every row of the screen; reload clears it and adds all views again in a fixed order.
     */
    private BasicRecyclerViewAdapter mViewAdapter;
    private GridLayoutManager mGridLayoutManager;

    private LinearLayout mLinearLayout;

    private IFragmentInteractionListener mFragmentInteractionListener;
    private IExpandableSnackbarListener mExpandableSnackbarListener;
    private IAssistantFragmentListener mAssistantFragmentListener;

    /**
     * Created lazily on the first resume that lacks enough personal data and reused afterwards;
     * added to the host's snackbar on resume and removed on pause.
     */
    private ExpandableSnackbarInfoItem mExpandableSnackbarInfoItem;
    private FeedbackViewHelper mFeedbackViewHelper;
    private BonlineDetailFeedbackView mFeedbackView;

    /**
     * Shared model instances taken from the ModelManager singleton in onCreate, so their state
     * (selected bonline, feedback selection) is visible to other screens.
     */
    AssistantModel mAssistantModel;
    PersonalDataModel mPersonalDataModel;
    TransactionModel mTransactionModel;
    AllergenModel mAllergenModel;
    NutrientModel mNutrientModel;
    FeedbackModel mFeedbackModel;
    ApplicationSettingModel mApplicationSettingModel;
    TextModel mTextModel;


    /**
     * Current correction factor, shown by the slider and passed to every nutrient card; set from
     * the bonline in reload and from the slider in onNutrientCorrectionFactorChanged.
     */
    private float mNutrientCorrectionFactor = 1.0f;
    /**
     * Baseline of the last loaded or saved factor; onPause sends the bonline only when the current
     * factor differs from it, then moves the baseline up. Example: loaded 1.0, slider moved to
     * 1.5, so onPause sends and sets this to 1.5.
     */
    private float mOldNutrientCorrectionFactor = 1.0f;

    public BonlineDetailFragment() {
        // Required empty public constructor
    }

    public static BonlineDetailFragment newInstance() {
        BonlineDetailFragment fragment = new BonlineDetailFragment();
        return fragment;
    }

    /**
     * Fetches the models before onCreateView and onResume use them; both rely on these fields
     * being non-null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTransactionModel = ModelManager.getInstance().getTransactionModel();
        mAllergenModel = ModelManager.getInstance().getAllergenModel();
        mNutrientModel = ModelManager.getInstance().getNutritionModel();
        mApplicationSettingModel = ModelManager.getInstance().getApplicationSettingModel();
        mPersonalDataModel = ModelManager.getInstance().getPersonalDataModel();
        mFeedbackModel = ModelManager.getInstance().getFeedbackModel();
        mTextModel = ModelManager.getInstance().getTextModel();
        mAssistantModel = ModelManager.getInstance().getAssistantModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_bonline_detail, container, false);

        mLinearLayout = view.findViewById(R.id.fragment_bonline_detail_ll);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_bonline_detail_rv);
        mRecyclerView.setHasFixedSize(true);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_bonline_detail_slr);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateModels(true);
            }
        });


        // Five columns are set up, but the span lookup in loadAdapter gives every item the full
        // span count, so each view fills a whole row.
        int columns = 5;
        mGridLayoutManager = new GridLayoutManager(getActivity(), columns);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        // Must come after the grid layout manager is created, since loadAdapter installs its span
        // lookup on it and hands it to the RecyclerView.
        loadAdapter();

        KeyboardHelper.setHideKeyboardOnTouch(getContext(), mLinearLayout);
        // Kept for onButtonClick, which asks it for the valid feedback answers to send.
        mFeedbackViewHelper = new FeedbackViewHelper(getContext(), getActivity(), this, null);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFragmentInteractionListener) {
            mFragmentInteractionListener = (IFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + IFragmentInteractionListener.class.getSimpleName());
        }

        if (context instanceof IExpandableSnackbarListener) {
            mExpandableSnackbarListener = (IExpandableSnackbarListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + IExpandableSnackbarListener.class.getSimpleName());
        }
        if (context instanceof IAssistantFragmentListener) {
            mAssistantFragmentListener = (IAssistantFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + IAssistantFragmentListener.class.getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentInteractionListener = null;
        mExpandableSnackbarListener = null;
        mAssistantFragmentListener = null;
    }

    private void loadAdapter() {
        mViewAdapter = new BasicRecyclerViewAdapter();


        // Maps the adapter's item view type back to BaseView.ViewType by ordinal, so each item
        // view type must be a valid ordinal of that enum or the lookup throws. Every branch
        // returns the full span count.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                    final BaseView.ViewType viewType = BaseView.ViewType.values()[mViewAdapter.getItemViewType(position)];
                    switch (viewType) {
                        case SimpleHeaderViewType:
                            return mGridLayoutManager.getSpanCount();
                        case NutrientCardGoalViewType:
                            return mGridLayoutManager.getSpanCount();
                        case AllergensViewType:
                            return mGridLayoutManager.getSpanCount();
                        default:
                            return mGridLayoutManager.getSpanCount();
                    }
            }
        });

        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mViewAdapter);

    }

    /**
     * Rebuilds the list from scratch: main header, feedback entry, correction slider, nutrients,
     * then allergens. When no bonline is selected the list is left empty after the clear.
     */
    private void reload() {
        mViewAdapter.clear();

        Bonline_DTO selectedBonline = mTransactionModel.getSelectedBonline();
        if (selectedBonline != null) {

            String quantityText = String.valueOf(selectedBonline.Quantity);
            String bonlineDisplayName = BonlineViewHelper.getBonlineArticleDisplayName(selectedBonline, mApplicationSettingModel.getRelevantArticleName());


            // Header text is the quantity, an "x" and the display name; Quantity 2 gives "2x "
            // followed by the name chosen by the relevant article name setting.
            mViewAdapter.addView(new SimpleHeaderView(new HeaderItem(quantityText + "x " + bonlineDisplayName), getActivity()));


            List<FeedbackProgram_DTO> feedbackPrograms = selectedBonline.FeedbackPrograms;
            // Only the first feedback program of the bonline gets an entry, even when the list
            // holds more.
            if (feedbackPrograms != null && feedbackPrograms.size() > 0) {
                TextModel textModel = ModelManager.getInstance().getTextModel();
                mViewAdapter.addView(new SimpleHeaderView(new HeaderItem(textModel.getDynamicText(TextKeys.MODULE_FEEDBACK.toString())), getActivity()));
                final FeedbackProgram_DTO feedbackProgram = feedbackPrograms.get(0);
                final Bonline_DTO bonline_dto = selectedBonline;


                Drawable confirmIcon = ModelManager.getInstance().getSettingsModel().getModuleIcon(AppModule.MODULE_FEEDBACK, getContext());
                // The icon is wrapped before tinting so the secondary color is applied through the
                // compat tinting path rather than set on the raw drawable.
                final Drawable result = DrawableCompat.wrap(confirmIcon);
                DrawableCompat.setTint(result, ColorManager.getInstance().getSecondaryColor());

                HeaderItem headerItem = new HeaderItem(
                        feedbackProgram.Question,
                        BrandingTextViewType.Header,
                        false,
                        0,
                        result,
                        false,
                        new HeaderItem.ClickListener() {
                            @Override
                            public void onItemClicked(HeaderItem item, View view, Object identifier) {

                                // Stores the program and its bonline in the shared FeedbackModel
                                // before navigating, so the selection is in place when
                                // FeedbackOverlayFragment opens.
                                mFeedbackModel.setSelectedFeedbackProgram(feedbackProgram, bonline_dto);
                                mFragmentInteractionListener.onFragmentInteraction(FeedbackOverlayFragment.class, false, true);
                            }
                        });
                mViewAdapter.addView(new SimpleHeaderView(headerItem, getActivity()));

            }

            // The slider appears only when the setting fetched by
            // GetIsManualNutrientCorrectionAllowed allows it; without it the cards keep the
            // current field value.
            if(mApplicationSettingModel.isManualNutrientCorrectionAllowed()) {
                mViewAdapter.addView(new SimpleHeaderView(new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_CORRECTIONFACTOR.toString())), getActivity()));

                if (selectedBonline.NutrientCorrectionFactor != null){
                    // Must be computed before the field is overwritten. Example: both fields 1.0,
                    // bonline holds 1.2, so both become 1.2. After a slider move to 1.5 (current
                    // 1.5, baseline 1.0, bonline already 1.5) the baseline stays 1.0 and onPause
                    // still sends.
                    final boolean unchanged = mNutrientCorrectionFactor == mOldNutrientCorrectionFactor;
                    mNutrientCorrectionFactor = selectedBonline.NutrientCorrectionFactor.floatValue();
                    // The loaded factor becomes the baseline for change detection in onPause,
                    // unless a slider change is still waiting to be saved. If the bonline has no
                    // factor, both fields keep their current values, starting at 1.0.
                    if (unchanged) {
                        mOldNutrientCorrectionFactor = mNutrientCorrectionFactor;
                    }
                }

                mViewAdapter.addView(new NutrientCorrectionSliderView(getActivity(), mNutrientCorrectionFactor, this));
            }

            mViewAdapter.addView(new SimpleHeaderView(new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_NUTRIENTS.toString())), getActivity()));

            ArrayOfNutrientInformation_DTO nutrientsOfBonline = selectedBonline.NutrientInfo;
            // The model's nutrient list supplies alert levels and suggested lunch values that the
            // bonline's own nutrient entries are given below.
            ArrayOfNutrientInformation_DTO nutrients = mNutrientModel.getNutrientInformationArray();

            if (nutrientsOfBonline != null && nutrientsOfBonline.size() > 0) {
                for (NutrientInformation_DTO nutrientContainer: nutrientsOfBonline) {
                    final int factor = 1;
                    if (nutrients != null && nutrients.size() > 0) {
                        // Take alert levels and suggested values from the model's matching nutrient
                        for (NutrientInformation_DTO nutrientsContainer: nutrients) {
                            // Matches by NutrientID and writes into the bonline's own DTOs, so the
                            // copied values stay on the selected bonline; if several entries
                            // match, the last one wins.
                            if(nutrientContainer.NutrientID == nutrientsContainer.NutrientID){
                                nutrientContainer.AlertLevels = nutrientsContainer.AlertLevels;
                                nutrientContainer.SuggestedLunchValue = nutrientsContainer.SuggestedLunchValue;
                            }
                        }
                    }

                    // Each card is built with the current correction factor; updateNutrients later
                    // rescales these same cards when the slider moves.
                    NutrientCardGoalView nutrientCardGoalView = new NutrientCardGoalView(nutrientContainer, mNutrientCorrectionFactor, factor, getActivity(), null);
                    mViewAdapter.addView(nutrientCardGoalView);

                    // The assistant key is ASSISTANT_NUTRIENT_ followed by the nutrient's short
                    // name; a card only gets an assistant action when a non-empty description
                    // exists for that key.
                    String description = mAssistantModel.getUserDescription(TextKeys.ASSISTANT_NUTRIENT_.toString() + nutrientContainer.NutrientShortName);
                    if (description != null && !description.isEmpty()){
                        nutrientCardGoalView.setAssistantAction(this, new AssistantDataPackage<>(description));
                    }
                }
            } else {

                // With no nutrient data on the bonline, an info row replaces the cards.
                ToastInfoView nutrientInfoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NONUTRIENTS.toString()));
                mViewAdapter.addView(nutrientInfoView);
            }

            // Add allergens title item
            mViewAdapter.addView(new SimpleHeaderView(new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_ALLERGENES.toString())), getActivity()));

            // The list returned here is used without a null check, so the model must return an
            // empty list rather than null when nothing matches.
            List<AllergenInformation_DTO> allergenInfo = mAllergenModel.getMatchingAllergens(selectedBonline.AllergenInfo);

            if (allergenInfo.size() > 0) {

                AllergensView allergensView = new AllergensView(allergenInfo, getActivity());
                mViewAdapter.addView(allergensView);

                // The legend and its header are shown only when allergens matched and the legend
                // bytes are non-empty.
                byte[] allergenLegend = mAllergenModel.getAllergenLegend();

                if (allergenLegend != null && allergenLegend.length > 0) {
                    mViewAdapter.addView(new SimpleHeaderView(new HeaderItem(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.NUTRIENT_ALLERGENELEGEND.toString())), getActivity()));
                    AllergenLegendView allergensLegendView = new AllergenLegendView(allergenLegend, getActivity());
                    mViewAdapter.addView(allergensLegendView);
                }

            } else {

                ToastInfoView nutrientInfoView = new ToastInfoView(getActivity(), ToastInfoView.ToastInfoViewType.INFO, ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NOALLERGENES.toString()));
                mViewAdapter.addView(nutrientInfoView);
            }

            // Returns to the top after each rebuild so the new list is seen from its header.
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mTransactionModel.addObserver(this);
        mAllergenModel.addObserver(this);
        mNutrientModel.addObserver(this);
        mApplicationSettingModel.addObserver(this);
        mFeedbackModel.addObserver(this);
        updateModels(false);

        // Without enough personal data the host shows a snackbar entry that opens
        // PersonalDataFragment when clicked.
        if (mPersonalDataModel.hasEnoughPersonalDataForNutrientCalculation() == false) {
            if (mExpandableSnackbarInfoItem == null) {
                mExpandableSnackbarInfoItem = new ExpandableSnackbarInfoItem(getContext(),
                        ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.ERROR_NUTRIENTCALCULATIONNOTACCURATE.toString()),
                        new ExpandableSnackbarItemListener() {
                            @Override
                            public void onExpandableSnackbarClicked() {
                                mFragmentInteractionListener.onFragmentInteraction(PersonalDataFragment.class);
                            }
                        });
            }

            mExpandableSnackbarListener.addExpandableSnackBarItem(mExpandableSnackbarInfoItem);
            mExpandableSnackbarListener.updateExpandableSnackBarView();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Turns the spinner on and requests the correction setting and all allergens; nutrient data is
     * requested only when the bonline carries nutrients, for the whole day of the first nutrient's
     * calculation date, from NutrientRangeHelper's day begin to its day end.
     */
    private void updateModels(boolean isRefresh) {

        mSwipeRefreshLayout.setRefreshing(true);

        // The response to this request triggers the relevant article name request in update, and
        // that response turns the spinner off.
        mApplicationSettingModel.GetIsManualNutrientCorrectionAllowed(isRefresh);
        mAllergenModel.requestGetAllAllergens(isRefresh);

        final Bonline_DTO selectedBonline = mTransactionModel.getSelectedBonline();
        if (selectedBonline != null){
            final ArrayOfNutrientInformation_DTO nutrientsOfBonline = selectedBonline.NutrientInfo;
            if(nutrientsOfBonline != null && nutrientsOfBonline.size() > 0) {
                final Date date = nutrientsOfBonline.get(0).CalculationDate;
                final Date beginDate = NutrientRangeHelper.getDayBegin(date);
                final Date endDate = NutrientRangeHelper.getDayEnd(date);
                mNutrientModel.setRange(beginDate, endDate);
                mNutrientModel.update(isRefresh);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mTransactionModel.deleteObserver(this);
        mAllergenModel.deleteObserver(this);
        mNutrientModel.deleteObserver(this);
        mApplicationSettingModel.deleteObserver(this);
        mFeedbackModel.deleteObserver(this);
        ServiceProvider.getInstance().getWebService().cancel();
        // Must run before the baseline is reset on the next line; updateBonline compares the two
        // values, and after the reset a second pause sends nothing.
        updateBonline(mNutrientCorrectionFactor, mOldNutrientCorrectionFactor);
        mOldNutrientCorrectionFactor = mNutrientCorrectionFactor;
        mExpandableSnackbarListener.removeExpandableSnackBarItem(mExpandableSnackbarInfoItem);
        mExpandableSnackbarListener.updateExpandableSnackBarView();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (!(arg instanceof NotifyArgument)) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        final NotifyArgument notifyArgument = (NotifyArgument) arg;

        getActivity().runOnUiThread(new Runnable() {
            public void run() {

                if (notifyArgument.isUpdate() && notifyArgument.getIdentifier() == "notify_argument_broadcast" && notifyArgument.isErrorOccurred()) {
                    // Show error
                    ServiceProvider.getInstance().getWebService().cancel();
                    mSwipeRefreshLayout.setRefreshing(false);

                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                } else if (notifyArgument.isUpdate() && notifyArgument.getIdentifier() == "notify_argument_broadcast" && notifyArgument.isErrorOccurred()) {
                    // Show error
                    ServiceProvider.getInstance().getWebService().cancel();
                    mSwipeRefreshLayout.setRefreshing(false);

                    DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                } else {
                    // Chains the next request: once the correction setting arrives, the relevant
                    // article name is requested, and its notification stops the spinner.
                    if (notifyArgument.getIdentifier() == "application_setting_is_manual_nutrient_correction_allowed") {
                        if (notifyArgument.isErrorOccurred()) {
                            // Show error
                            ServiceProvider.getInstance().getWebService().cancel();
                            mSwipeRefreshLayout.setRefreshing(false);

                            DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                            // Returning here skips the remaining checks, including the reload in
                            // the final branch.
                            return;
                        } else {
                            mApplicationSettingModel.requestRelevantArticleName(false);
                        }
                    }
                    if (notifyArgument.getIdentifier() == "application_setting_relevant_article_name") {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    // Answer to a feedback submission: the waiting dialog opened in send is
                    // closed, and on success the bonlines are requested again so the list can be
                    // rebuilt from fresh data.
                    if (notifyArgument.getIdentifier() == "feedback_model_identifier_feedback_answer") {
                        DialogController.getInstance().closeDialog();
                        if (notifyArgument.isErrorOccurred()) {
                            // Show error
                            ServiceProvider.getInstance().getWebService().cancel();
                            DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            if (mFeedbackView != null) {
                                mFeedbackView.collapseView();
                                mFeedbackView.clearFeedbackViews();
                            }
                            // Its response arrives as transaction_model_identifier_bonlinebyperson
                            // and is handled below, which swaps in the fresh bonline and rebuilds
                            // the list.
                            mTransactionModel.requestBonlinesByPerson(true);

                            mSwipeRefreshLayout.setRefreshing(false);
                            mRecyclerView.getLayoutManager().scrollToPosition(0);

                            KeyboardHelper.closeKeyboard(getActivity());

                            DialogController.getInstance().showInfoDialog(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.FEEDBACK_SUCCESSFULLY_SENT.toString()), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }, getActivity());
                        }
                    }
                    if (notifyArgument.getIdentifier() == "transaction_model_identifier_bonlinebyperson") {
                        mSwipeRefreshLayout.setRefreshing(false);
                        DialogController.getInstance().closeDialog();

                        if (!notifyArgument.isErrorOccurred()) {
                            // Replaces the selected bonline with the fresh copy that has the same
                            // ID; if none matches, the old object stays selected. A bonline must
                            // still be selected here, as its ID is read on each pass.
                            for(Bonline_DTO b : mTransactionModel.getBonlinesByPerson())
                            {
                                if(b.ID.equals(mTransactionModel.getSelectedBonline().ID) )
                                {
                                    mTransactionModel.setSelectedBonline(b);
                                    break;
                                }
                            }
                            reload();
                        } else {
                            ServiceProvider.getInstance().getWebService().cancel();
                            DialogController.getInstance().showToastForString(getActivity(), notifyArgument.getErrorMessage(), Toast.LENGTH_SHORT);
                        }

                    } else {
                        // This else belongs only to the bonlinebyperson check, so every other
                        // notification that gets this far, including the ones handled above,
                        // rebuilds the list once all four of these models are idle; FeedbackModel
                        // is not part of the check.
                        if (!mApplicationSettingModel.isBusy() && !mAllergenModel.isBusy() && !mTransactionModel.isBusy() && !mNutrientModel.isBusy()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            reload();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the whole selected bonline, which already carries the factor written by the slider,
     * and only when the two floats are not exactly equal.
     */
    private void updateBonline(float nutrientCorrectionFactor, float oldNutrientCorrectionFactor) {

        final Bonline_DTO selectedBonline = mTransactionModel.getSelectedBonline();
        if (selectedBonline != null) {

            if (nutrientCorrectionFactor != oldNutrientCorrectionFactor) {
                mNutrientModel.updateBonline(selectedBonline);
            }
        }
    }

    @Override
    public void onNutrientCorrectionFactorChanged(float nutrientCorrectionFactor) {

        mNutrientCorrectionFactor = nutrientCorrectionFactor;

        final BigDecimal correctionFactor = new BigDecimal(nutrientCorrectionFactor);

        Bonline_DTO selectedBonline = mTransactionModel.getSelectedBonline();
        if (selectedBonline != null){
            if(selectedBonline.NutrientCorrectionFactor != correctionFactor){
                selectedBonline.NutrientCorrectionFactor = correctionFactor;
            }
        }

        updateNutrients(mNutrientCorrectionFactor);
    }

    /**
     * Rescales only the items of the nutrient card view type, relying on each such item being a
     * NutrientCardGoalView for the cast.
     */
    private void updateNutrients(float nutrientCorrectionFactor) {
        for (BaseView baseView : mViewAdapter.getItems(BaseView.ViewType.NutrientCardGoalViewType.ordinal())) {
            NutrientCardGoalView nutrientCardGoalView = (NutrientCardGoalView) baseView;
            nutrientCardGoalView.update(nutrientCorrectionFactor);
        }
    }

    @Override
    public void onButtonClick() {
        send(mFeedbackViewHelper.getValidFeedback());
    }

    /**
     * Shows the waiting dialog and closes it at once when the model does not start the request;
     * otherwise update closes it when the feedback answer notification arrives. Null or empty
     * input only shows an error toast.
     */
    private void send(ArrayOfFeedbackPersonAnswer_DTO filterFeedback) {
        if (filterFeedback != null && filterFeedback.size() > 0) {
            DialogController.getInstance().showWaitingDialog(getActivity());

            if (!mFeedbackModel.updateFeedbackPersonAnswer(filterFeedback)) {
                DialogController.getInstance().closeDialog();
            }
        } else {
            DialogController.getInstance().showToastForTextKey(getActivity(), TextKeys.ERROR_INVALIDFEEDBACKINPUT, Toast.LENGTH_SHORT);
        }
    }


    @Override
    public void onAssistantAction(AssistantDataPackage data) {
        mAssistantFragmentListener.onAssistantAction(this, data);
    }

}
