/*
 * Shows a star-rating feedback question with a RatingBar that is set up from the selected feedback
 * program's answers, and keeps the number of stars the user chose. The constructor captures the
 * program and its answer set. setGUI binds a holder and configures the bar, and update rebinds the
 * stored holder. The rating is held in mSelectedStarRating rather than read from the widget, so it
 * is restored after a rebind. validateInput requires at least one star, and getFeedbackAnswers
 * sends that count together with the ID of the star answer.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.ArrayOfFeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackPersonAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgramAnswer_DTO;
import com.selnera.webservice.easywsdl.FeedbackProgram_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.FeedbackItemStarRatingViewHolder;
import vp.mocca.app.util.DateHelper;

public class FeedbackItemStarRatingView extends BaseView implements IFeedbackView {

    private FeedbackProgram_DTO mFeedbackProgram;
    private FeedbackItemStarRatingViewHolder mViewHolder;
    private Activity mActivity;
    private ArrayOfFeedbackProgramAnswer_DTO mProgramAnswers;
    /**
     * ID of the answer whose StarRatingCount is positive. It is set in setupRatingBar and stays 0
     * until a holder has been bound.
     */
    private int mStarRatingAnswerId;
    /**
     * Number of whole stars chosen; 0 means not rated yet.
     */
    private int mSelectedStarRating = 0;

    public FeedbackItemStarRatingView(Activity activity) {
        super(ViewType.FeedbackItemStarRating, activity);
        this.mActivity = activity;
        this.mFeedbackProgram = ModelManager.getInstance().getFeedbackModel().getSelectedFeedbackProgram();
        this.mProgramAnswers = mFeedbackProgram.AnswerSet;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (FeedbackItemStarRatingViewHolder) viewHolder;
        if (viewHolder == null) return;

        try {
            setupRatingBar();
        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemStarRatingView", ex.getMessage());
        }
    }

    /**
     * Although the answer to this question type is only a single value -> the number of stars
     * the number of possible options is defined by the max stars settings
     * Therefore the max stars will be set to the rating bar and 1 will be used as increment scale
     */
    private void setupRatingBar() {
        // The container is hidden first and shown again only when a star answer is found, so a
        // program without one shows no rating row.
        mViewHolder.mLlStarRatingContainer.setVisibility(View.GONE);

        if (mProgramAnswers != null && mProgramAnswers.size() > 0) {
            for (final FeedbackProgramAnswer_DTO answer : mProgramAnswers) {
                // If more than one answer has a positive StarRatingCount, each one reconfigures
                // the same bar, and the last one decides the stars, the header text and
                // mStarRatingAnswerId.
                if (answer.StarRatingCount != null && answer.StarRatingCount > 0) {
                    mViewHolder.mRatingBar.setNumStars(answer.StarRatingCount);
                    // A step size of 1 allows only whole stars; for example, with StarRatingCount
                    // 5 the rating can be 0, 1, 2, 3, 4 or 5.
                    mViewHolder.mRatingBar.setStepSize(1.0f);
                    // Puts back the stored rating, so a rebind doesn't lose the user's choice.
                    mViewHolder.mRatingBar.setRating(mSelectedStarRating);
                    mStarRatingAnswerId = answer.ID;

                    // A RatingBar's progress drawable has three layers: background, secondary
                    // progress and progress. The first two are tinted grey, so empty stars look
                    // grey, and the filled stars take the secondary color.
                    LayerDrawable stars = (LayerDrawable) mViewHolder.mRatingBar.getProgressDrawable();
                    int color = ColorManager.getInstance().getSecondaryColor();

                    Drawable drawable = DrawableCompat.wrap(stars.getDrawable(0));
                    DrawableCompat.setTint(drawable, mActivity.getResources().getColor(R.color.customFontLightGreyColor));

                    drawable = DrawableCompat.wrap(stars.getDrawable(1));
                    DrawableCompat.setTint(drawable, mActivity.getResources().getColor(R.color.customFontLightGreyColor));

                    drawable = DrawableCompat.wrap(stars.getDrawable(2));
                    DrawableCompat.setTint(drawable, color);

                    mViewHolder.mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            // The cast drops any fraction; with a step size of 1 the value is
                            // already whole, so 3.0 becomes 3.
                            mSelectedStarRating = (int) rating;
                        }
                    });

                    mViewHolder.mLlStarRatingHeader.setText(answer.Answer);
                    mViewHolder.mLlStarRatingContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    @Override
    public boolean validateInput() {
        if (mViewHolder == null) return false;
        // Zero stars counts as unanswered, and so does a view that has never been bound.
        return mSelectedStarRating > 0;
    }

    @Override
    public ArrayOfFeedbackPersonAnswer_DTO getFeedbackAnswers() {
        ArrayOfFeedbackPersonAnswer_DTO feedbackAnswers = new ArrayOfFeedbackPersonAnswer_DTO();
        try {
            FeedbackPersonAnswer_DTO feedbackPersonAnswer = new FeedbackPersonAnswer_DTO();
            feedbackPersonAnswer.AnswerDate = DateHelper.getWebserviceDate();
            feedbackPersonAnswer.StarRatingValue = mSelectedStarRating;
            // The answer ID names which star question was answered, and StarRatingValue carries
            // how many stars were given.
            feedbackPersonAnswer.FeedbackProgramAnswerId = mStarRatingAnswerId;
            feedbackPersonAnswer.FeedbackProgramId = mFeedbackProgram.ID;
            feedbackAnswers.add(feedbackPersonAnswer);

        } catch (Exception ex) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in FeedbackItemStarRatingView", ex.getMessage());
        }
        return feedbackAnswers;
    }

    @Override
    public void clearAnswers() {
        // Resets the stored rating first, so validateInput fails even if no RatingBar is found
        // below.
        mSelectedStarRating = 0;

        LinearLayout layout = mViewHolder.mLlStarRatingContainer;
        int layoutChildCount = mViewHolder.mLlStarRatingContainer.getChildCount();

        if(layout != null && layoutChildCount > 0){
            // Only RatingBars that are direct children of the container are reset; nested ones are
            // not reached.
            for(int i=0; i<layoutChildCount; ++i){
                View child = layout.getChildAt(i);

                if(child instanceof RatingBar){
                    ((RatingBar)child).setRating(0);
                }
            }
        }
    }
}
