/*
 * Builds and keeps the views for the feedback screen of the program selected in the shared
 * FeedbackModel, then reads the answers back from them. getViews creates the views once and caches
 * them in mViews. clearFeedbackViews and getValidFeedback work over that same list, so they do
 * nothing before getViews has filled it. Answers come only from views that implement IFeedbackView
 * and pass their own validation. When a bonline is selected, each answer is tagged with its ID.
 */
package vp.mocca.app.util;

import android.app.Activity;
import android.content.Context;

import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.items.HeaderItem;
import vp.mocca.app.gui.views.BaseView;
import vp.mocca.app.gui.views.ButtonItemView;
import vp.mocca.app.gui.views.FeedbackItemFileView;
import vp.mocca.app.gui.views.FeedbackItemFreeTextView;
import vp.mocca.app.gui.views.FeedbackItemMultiSelectView;
import vp.mocca.app.gui.views.FeedbackItemSingleSelectView;
import vp.mocca.app.gui.views.FeedbackItemStarRatingView;
import vp.mocca.app.gui.views.IFeedbackView;
import vp.mocca.app.gui.views.SimpleHeaderView;
import vp.mocca.app.model.FeedbackModel;

/**
 * Class which supports the feedbackFragment, and takes care of the generation of the GUI of the
 * feedbackFragment
 */
public class FeedbackViewHelper {
    private Context mContext;
    private Activity mActivity;
    private FeedbackModel mFeedbackModel;

    private ButtonItemView.ButtonItemListener mSendListener;
    private FeedbackItemFileView.IFeedbackFileListener mFileListener;

    /**
     * Filled by the first getViews call; until then it is empty and the other methods find
     * nothing.
     */
    private List<BaseView> mViews;

    public FeedbackViewHelper(Context context, Activity activity,
                              ButtonItemView.ButtonItemListener listener, FeedbackItemFileView.IFeedbackFileListener fileListener) {
        // Only the model reference is kept here. Its selected program and bonline are read later,
        // when the methods run.
        this.mFeedbackModel = ModelManager.getInstance().getFeedbackModel();
        this.mContext = context;
        this.mActivity = activity;
        this.mSendListener = listener;
        this.mFileListener = fileListener;
        this.mViews = new ArrayList<>();
    }

    /**
     * Clears the filling of all of the created views.
     */
    public void clearFeedbackViews() {
        // A null filter means every feedback view is cleared.
        clearFeedbackViews(null);
    }

    /**
     * Clears the filling of views with a certain type.
     * @param typeFilter
     */
    public void clearFeedbackViews(BaseView.ViewType typeFilter) {
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseView view : mViews) {
                if ((view instanceof IFeedbackView)) {
                    // Compares the filter with each view's own type, so only feedback views of
                    // that type lose their answers.
                    if (typeFilter == null || typeFilter.equals(view.getViewType())) {
                        ((IFeedbackView) view).clearAnswers();
                    }
                }
            }
        }
    }

    /**
     * Validates all feedback views and adds all valid answers to a list.
     * @return  a list of valid {@link FeedbackPersonAnswer_DTO}
     */
    public ArrayOfFeedbackPersonAnswer_DTO getValidFeedback() {
        ArrayOfFeedbackPersonAnswer_DTO feedbackAnswers = new ArrayOfFeedbackPersonAnswer_DTO();

        //iterate over all feedback views
        if (mViews != null && mViews.size() > 0) {
            for (BaseView view : mViews) {
                if (view instanceof IFeedbackView) {
                    IFeedbackView feedbackView = (IFeedbackView) view;
                    // A view that fails validation adds no answers, while the other views still
                    // add theirs. The result may be empty but is never null.
                    if (feedbackView.validateInput()) {
                        feedbackAnswers.addAll(feedbackView.getFeedbackAnswers());
                    }
                }
            }
            if (mFeedbackModel.getSelectedBonline() != null) {
                //set bonline id to each answer.
                for (FeedbackPersonAnswer_DTO answer : feedbackAnswers) {
                    // Overwrites Bonline_ID on every answer collected above, whatever value the
                    // view had set.
                    answer.Bonline_ID = mFeedbackModel.getSelectedBonline().ID;
                }
            }
        }

        return feedbackAnswers;
    }

    /**
     * Creates all required views depending on the type of the selected feedback program
     * @return A list of Views which are used to create the GUI
     */
    public List<BaseView> getViews(){
        // Returns the cached list unchanged, so a program selected after the first build does not
        // change the views.
        if(mViews != null && mViews.size() > 0){
            return mViews;
        }

        mViews.clear();

        // The selected program is used right away, so one must be selected before the first build.
        FeedbackProgram_DTO feedbackProgram = mFeedbackModel.getSelectedFeedbackProgram();

        HeaderItem name = new HeaderItem(feedbackProgram.Name);
        HeaderItem question = new HeaderItem(feedbackProgram.Question);

        BaseView headerNameView = new SimpleHeaderView(name, mActivity);
        BaseView headerQuestionView = new SimpleHeaderView(question, mActivity);

        mViews.add(headerNameView);
        mViews.add(headerQuestionView);

        String buttonText = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.FEEDBACK_SEND.toString());
        BaseView sendButton = new ButtonItemView(buttonText, mActivity, mSendListener);

        String type = feedbackProgram.FeedbackType_ShortName;
        // Matching is a case-insensitive substring test against the enum names, so one type can
        // add several input views, in enum order. For example, a short name "StarRating_FreeText"
        // adds a star rating view and then a free text view.
        if (type != null) {
            String typeLowerCase = type.toLowerCase();

            //Single Select
            if (typeLowerCase.contains(FeedbackViewType.SingleSelect.toString().toLowerCase())) {
                BaseView singleSelect = new FeedbackItemSingleSelectView(mActivity);
                mViews.add(singleSelect);
            }

            //Multi Select
            if (typeLowerCase.contains(FeedbackViewType.MultiSelect.toString().toLowerCase())) {
                BaseView multiSelect = new FeedbackItemMultiSelectView(mActivity);
                mViews.add(multiSelect);
            }

            //Star Rating
            if (typeLowerCase.contains(FeedbackViewType.StarRating.toString().toLowerCase())) {
                BaseView starRating = new FeedbackItemStarRatingView(mActivity);
                mViews.add(starRating);
            }

            //Free Text
            if (typeLowerCase.contains(FeedbackViewType.FreeText.toString().toLowerCase())) {
                BaseView singlePictureFrettText = new FeedbackItemFreeTextView(mActivity);
                mViews.add(singlePictureFrettText);
            }

            //File
            if (typeLowerCase.contains(FeedbackViewType.File.toString().toLowerCase())) {
                BaseView multiPictureFreeText = new FeedbackItemFileView(mActivity, mFileListener);
                mViews.add(multiPictureFreeText);
            }

            // The send button comes last and is added only when the program has a type. With a
            // null type the screen holds only the two headers.
            mViews.add(sendButton);
        }

        return mViews;
    }

    /**
     * These names are the substrings searched for in the program's type short name, so renaming
     * one changes which types match.
     */
    private enum FeedbackViewType{
        SingleSelect,
        MultiSelect,
        StarRating,
        FreeText,
        File;
    }

}
