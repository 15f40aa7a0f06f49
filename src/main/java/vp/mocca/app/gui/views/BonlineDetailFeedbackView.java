/*
 * Shows the selected feedback program as an expandable card whose title is the program's question
 * and whose body is the views built by the supplied FeedbackViewHelper. The models come from
 * ModelManager at construction. setGUI binds the holder and fills the card, and update redraws
 * into the stored holder. collapseView needs a bound holder, so it must follow setGUI.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.webservice.util.AppModule;

import java.util.Observable;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.customviews.expandablecardview.ExpandableCardViewLayout;
import vp.mocca.app.gui.views.viewholder.BonlineDetailFeedbackViewHolder;
import vp.mocca.app.model.FeedbackModel;
import vp.mocca.app.model.SettingsModel;
import vp.mocca.app.util.FeedbackViewHelper;
import vp.mocca.app.util.KeyboardHelper;

public class BonlineDetailFeedbackView extends BaseView {

    private BonlineDetailFeedbackViewHolder mViewHolder;
    private FeedbackModel mFeedbackModel;
    private SettingsModel mSettingsModel;

    private FeedbackViewHelper mViewHelper;

    public BonlineDetailFeedbackView(Activity activity, FeedbackViewHelper helper) {
        super(ViewType.BonlineDetailFeedbackView, activity);
        mActivity = activity;
        mViewHelper = helper;

        mFeedbackModel = ModelManager.getInstance().getFeedbackModel();
        mSettingsModel = ModelManager.getInstance().getSettingsModel();
    }

    public void collapseView() {
        mViewHolder.mCardView.collapse();
    }

    /**
     * Delegates to the same helper that supplies the card's content views.
     */
    public void clearFeedbackViews(){
        mViewHelper.clearFeedbackViews();
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        this.mViewHolder = (BonlineDetailFeedbackViewHolder)viewHolder;
        if (viewHolder == null) return;

        // get the question of the selected bonline to display as card title
        String cardTitle = mFeedbackModel.getSelectedFeedbackProgram().Question;

        Drawable cardImage = mSettingsModel.getModuleIcon(AppModule.MODULE_FEEDBACK, mViewHolder.mCardView.getContext());
        mViewHolder.mCardView.setCardIcon(cardImage);
        mViewHolder.mCardView.setIconColor(ColorManager.getInstance().getSecondaryColor());

        // assign the information to cardview
        // add the preferences view to the card
        mViewHolder.mCardView.setCardTitle(cardTitle);
        mViewHolder.mCardView.setCardViewContent(mViewHelper.getViews());
        // Each change between expanded and collapsed closes the soft keyboard when an activity is
        // present.
        mViewHolder.mCardView.setOnExpandedListener(
                new ExpandableCardViewLayout.OnExpandedListener(){
                    @Override
                    public void onExpandedChanged(View view, boolean isExpanded) {
                        if (mActivity != null) {
                            KeyboardHelper.closeKeyboard(mActivity);
                        }
                    }
                }
        );
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }
}
