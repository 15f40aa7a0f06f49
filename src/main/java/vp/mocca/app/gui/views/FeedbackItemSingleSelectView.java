/*
 * Shows a single-choice feedback question as radio buttons, built from the answers of the feedback
 * program that is selected in the model, and keeps track of which answer the user picks. The
 * constructor reads that program once. setGUI binds a view holder, rebuilds the buttons, restores
 * an earlier pick and then attaches the change listener, and update re-runs setGUI on the stored
 * holder. validateInput and getFeedbackAnswers read the stored answer ID, so a pick survives a
 * rebind, and -1 means nothing is chosen.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;

import java.util.Observable;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.FeedbackItemSingleSelectViewHolder;
import vp.mocca.app.util.DateHelper;

public class FeedbackItemSingleSelectView extends BaseView implements IFeedbackView {

    private Activity mActivity;
    private FeedbackProgram_DTO mFeedbackProgram;
    private FeedbackItemSingleSelectViewHolder mViewHolder;
    /**
     * View ID of the checked radio button, which equals the answer's ID; -1 means no answer is
     * selected.
     */
    private int mCurrentSelectedAnswerId;

    public FeedbackItemSingleSelectView(Activity parent) {
        super(ViewType.FeedbackItemSingleSelect, parent);
        this.mActivity = parent;
        this.mFeedbackProgram = ModelManager.getInstance().getFeedbackModel().getSelectedFeedbackProgram();
        this.mCurrentSelectedAnswerId = -1;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder view) {
        mViewHolder = (FeedbackItemSingleSelectViewHolder) view;
        if (view == null) return;

        try {
            createAnswerRadioButtons();

            // Restores the pick after a rebind. check(id) finds the button because each button's
            // view ID was set to its answer ID, so an answer with ID 7 is re-checked by check(7).
            if (mCurrentSelectedAnswerId != -1) {
                mViewHolder.mRgSingleSelectContainer.check(mCurrentSelectedAnswerId);
            }

            // When a particular answer has been selected
            mViewHolder.mRgSingleSelectContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
                    selectedAnswerChanged(radioGroup,selectedId);
                }
            });

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemSingleSelectView",ex.getMessage());
        }
    }

    /**
     * Radio button layout controls will be created by assigning all the possible answers
     */
    private void createAnswerRadioButtons() {
        // If the answer set is null or empty, the old buttons and listener are left in place.
        if (mFeedbackProgram.AnswerSet != null && mFeedbackProgram.AnswerSet.size() > 0){
            // Clear existing widgets
            mViewHolder.mRgSingleSelectContainer.setOnCheckedChangeListener(null);
            // The listener was removed just before this, so clearing the check doesn't write -1
            // into mCurrentSelectedAnswerId, and the stored pick can be restored after the
            // rebuild.
            mViewHolder.mRgSingleSelectContainer.clearCheck();
            mViewHolder.mRgSingleSelectContainer.removeAllViews();

            for (FeedbackProgramAnswer_DTO answer : mFeedbackProgram.AnswerSet) {
                // skip the star rating, free text and file answers
                if ((answer.StarRatingCount != null && answer.StarRatingCount != 0) || answer.IsFreeText || answer.IsFile) {
                    continue;
                }

                // Create a radio button and fill the info
                RadioButton radioButton = new RadioButton(mActivity);
                // Because the view ID is the answer ID, the RadioGroup's checked ID can be stored
                // and sent as FeedbackProgramAnswerId without any lookup.
                radioButton.setId(answer.ID);
                radioButton.setText(answer.Answer);
                radioButton.setButtonTintList(ColorStateList.valueOf(ColorManager.getInstance().getSecondaryColor()));
                mViewHolder.mRgSingleSelectContainer.addView(radioButton);
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    private void selectedAnswerChanged(RadioGroup radioGroup, int answerId){
        // Picks are only stored while the program has at least one answer.
        if (mFeedbackProgram.AnswerSet != null && mFeedbackProgram.AnswerSet.size() > 0){
            mCurrentSelectedAnswerId = answerId;
        }
    }

    @Override
    public boolean validateInput() {
        // Before any holder has been bound, the question counts as unanswered.
        if (mViewHolder == null) return false;
        return mCurrentSelectedAnswerId != -1;
    }

    @Override
    public ArrayOfFeedbackPersonAnswer_DTO getFeedbackAnswers() {
        // Returns a list with one entry for the chosen answer. If building that entry throws, the
        // error is logged and an empty list is returned.
        ArrayOfFeedbackPersonAnswer_DTO feedbackAnswers = new ArrayOfFeedbackPersonAnswer_DTO();
        try{
            FeedbackPersonAnswer_DTO feedbackPersonAnswer = new FeedbackPersonAnswer_DTO();
            feedbackPersonAnswer.AnswerDate = DateHelper.getWebserviceDate();
            feedbackPersonAnswer.FeedbackProgramAnswerId = mCurrentSelectedAnswerId;
            feedbackPersonAnswer.FeedbackProgramId = mFeedbackProgram.ID;

            feedbackAnswers.add(feedbackPersonAnswer);
        } catch (Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemSingleSelectView",ex.getMessage());
        }
        return feedbackAnswers;
    }

    @Override
    public void clearAnswers() {
        // RadioGroup.clearCheck reports -1 to the change listener attached in setGUI, which resets
        // the stored ID, so validateInput then returns false.
        mViewHolder.mRgSingleSelectContainer.clearCheck();
    }
}
