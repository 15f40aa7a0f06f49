/*
 * Shows a multiple-choice feedback question as one CheckBox per plain answer of the selected
 * program and sends one answer per ticked box. Every setGUI rebuilds the boxes from scratch, then
 * re-ticks those whose answer is in mSelectedAnswers, matching by view ID, so the selection
 * survives row recycling. Each box's change listener keeps mSelectedAnswers in step with the
 * boxes. validateInput, getFeedbackAnswers and clearAnswers all work from that list.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.FeedbackItemMultiSelectViewHolder;
import vp.mocca.app.util.DateHelper;

public class FeedbackItemMultiSelectView extends BaseView implements IFeedbackView
{
    private FeedbackItemMultiSelectViewHolder mViewHolder;
    /**
     * Reused for each built answer, so after getFeedbackAnswers it holds the last one added.
     */
    private FeedbackPersonAnswer_DTO mFeedbackPersonAnswer;
    private FeedbackProgram_DTO mFeedbackProgram;
    private ArrayOfFeedbackProgramAnswer_DTO mProgramAnswers;
    private Activity mActivity;
    /**
     * Ticked answers in the order they were ticked, without duplicates; it outlives the boxes,
     * which are rebuilt on every bind.
     */
    private List<FeedbackProgramAnswer_DTO> mSelectedAnswers;

    public FeedbackItemMultiSelectView(Activity activity)
    {
        super(ViewType.FeedbackItemMultiSelect, activity);
        mActivity = activity;
        mFeedbackProgram = ModelManager.getInstance().getFeedbackModel().getSelectedFeedbackProgram();
        mProgramAnswers = mFeedbackProgram.AnswerSet;
        mSelectedAnswers = new ArrayList<>();
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        mViewHolder = (FeedbackItemMultiSelectViewHolder)viewHolder;

        if (viewHolder == null) {return;}

        try
        {
            createAnswerCheckBoxes();

            // Re-ticking fires each box's listener, whose contains check keeps the list from
            // gaining a duplicate.
            if (mSelectedAnswers != null && mSelectedAnswers.size() > 0)
            {
                LinearLayout llContainer = mViewHolder.mLlMultiSelectContainer;
                int childCount = mViewHolder.mLlMultiSelectContainer.getChildCount();

                for (FeedbackProgramAnswer_DTO dto : mSelectedAnswers)
                {
                    for (int i = 0; i < childCount; i++)
                    {
                        View view = llContainer.getChildAt(i);

                        // A box matches an answer when its view ID equals the answer ID set in
                        // createAnswerCheckBoxes.
                        if (view instanceof CheckBox && dto.ID == view.getId())
                        {
                            ((CheckBox)view).setChecked(true);
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemMultiSelectView", ex.getMessage());
        }
    }

    private void createAnswerCheckBoxes()
    {
        if (mProgramAnswers != null && mProgramAnswers.size() > 0)
        {
            // The container is emptied only when there are answers; an empty or null answer set
            // leaves the existing boxes in place.
            mViewHolder.mLlMultiSelectContainer.removeAllViews();

            for (FeedbackProgramAnswer_DTO programAnswerDTO : mProgramAnswers)
            {
                // Star-rating answers (a count that is set and non-zero), free-text answers and
                // file answers get no box. For example, the set {A plain, B with StarRatingCount
                // 5, C IsFreeText} yields one box, for A; a StarRatingCount of 0 or null still
                // gets a box.
                if ((programAnswerDTO.StarRatingCount != null && programAnswerDTO.StarRatingCount != 0) ||
                    programAnswerDTO.IsFreeText ||
                    programAnswerDTO.IsFile)
                {
                    continue;
                }

                CheckBox cb = new CheckBox(mActivity);
                // The answer ID becomes the view ID so setGUI can find this box again after a
                // rebuild.
                cb.setId(programAnswerDTO.ID);
                cb.setTag(programAnswerDTO.Answer);
                cb.setText(programAnswerDTO.Answer);

                final FeedbackProgramAnswer_DTO answer = programAnswerDTO;
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {
                        if (isChecked)
                        {
                            // contains and remove rely on the DTO's equals; the guard stops a
                            // repeated setChecked(true) from adding the same answer twice.
                            if (!mSelectedAnswers.contains(answer))
                            {
                                mSelectedAnswers.add(answer);
                            }
                        }
                        else
                        {
                            if (mSelectedAnswers.contains(answer))
                            {
                                mSelectedAnswers.remove(answer);
                            }
                        }
                    }
                });

                cb.setButtonTintList(ColorStateList.valueOf(ColorManager.getInstance().getSecondaryColor()));
                mViewHolder.mLlMultiSelectContainer.addView(cb);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg)
    {
        setGUI(mViewHolder);
    }

    @Override
    public boolean validateInput()
    {
        // Passes only with a bound row and at least one ticked answer.
        return mViewHolder != null && mSelectedAnswers != null && mSelectedAnswers.size() > 0;
    }

    @Override
    public ArrayOfFeedbackPersonAnswer_DTO getFeedbackAnswers()
    {
        ArrayOfFeedbackPersonAnswer_DTO personAnswers = new ArrayOfFeedbackPersonAnswer_DTO();

        // One answer per ticked box, in tick order; an empty selection gives an empty list, and a
        // failing entry is logged and skipped.
        for (FeedbackProgramAnswer_DTO answer : mSelectedAnswers)
        {
            try
            {
                mFeedbackPersonAnswer = new FeedbackPersonAnswer_DTO();
                mFeedbackPersonAnswer.FeedbackProgramAnswerId = answer.ID;
                mFeedbackPersonAnswer.FeedbackProgramId = mFeedbackProgram.ID;
                mFeedbackPersonAnswer.AnswerDate = DateHelper.getWebserviceDate();
                personAnswers.add(mFeedbackPersonAnswer);
            }
            catch (Exception ex)
            {
                ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemMultiSelectView", ex.getMessage());
            }
        }

        return personAnswers;
    }

    @Override
    public void clearAnswers()
    {
        // Needs a bound holder, since mViewHolder is read here without a null check.
        LinearLayout llContainer = mViewHolder.mLlMultiSelectContainer;
        int childCount = mViewHolder.mLlMultiSelectContainer.getChildCount();

        for (int i = 0; i < childCount; i++)
        {
            View view = llContainer.getChildAt(i);

            // Unticking a box fires its listener, which removes the answer; the clear() afterwards
            // also drops any selected answer that has no box in the container.
            if (view instanceof CheckBox)
            {
                ((CheckBox)view).setChecked(false);
            }
        }

        mSelectedAnswers.clear();
    }
}
