/*
 * Shows a half-width home card with the current bonus level of the favorite bonus program from
 * BonusModel, or a "no bonus" text when there is none. setGUI binds the holder, runs the base
 * class's assistant setup and fills the title, value, colors and click handler, and update rebinds
 * the stored holder. Long presses for the assistant are attached to the same card view through
 * setAssistantListener.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.BonusLevel;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.HomeSimpleHalfCardViewHolder;
import vp.mocca.app.model.BonusModel;

public class HomeBonusCardView extends AssistantIndicatorView {
    private BonusModel mBonusModel;
    private HomeSimpleHalfCardViewHolder mViewHolder;
    private HomeBonusCardView.ClickListener mListener;

    public interface ClickListener {
        void onHomeBonusCardViewClick(Object source);
    }

    public HomeBonusCardView(BonusModel bonusModel, HomeBonusCardView.ClickListener clickListener, Activity activity) {
        super(ViewType.HomeSimpleHalfCardView, activity);

        this.mBonusModel = bonusModel;
        this.mListener = clickListener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (HomeSimpleHalfCardViewHolder) holder;
        if (holder == null) return;
        // The holder is stored in mViewHolder first, because setAssistantListener works on that
        // field rather than on a parameter.
        setUpAssistantView(mViewHolder);

        // Set card title
        mViewHolder.mTitle.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_BONUSLEVEL.toString()));

        // A null level means there is no current level, and the card then shows the
        // BONUS_BONUSNONE text.
        BonusLevel bonusLevel = mBonusModel.getCurrentBonusLevelOfFavoriteBonusProgram();
        if (bonusLevel != null) {
            mViewHolder.mValue.setText(bonusLevel.getBonusLevelName());
        } else {
            mViewHolder.mValue.setText(ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.BONUS_BONUSNONE.toString()));
        }

        mViewHolder.mCard.setCardBackgroundColor(ContextCompat.getColor(ServiceProvider.getInstance().getContext(), R.color.customBonusBackgroundColor));

        // The listener is checked at click time, so with a null listener taps are ignored rather
        // than failing.
        mViewHolder.mCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onHomeBonusCardViewClick(HomeBonusCardView.this);
                }
            }
        });

        // colour of the assistant indicator icon
        mViewHolder.mAssistantIndicatorIcon.setCircleBackgroundColor(Color.WHITE);
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    @Override
    protected void setAssistantListener(View.OnLongClickListener listener) {
        // Long presses on the whole card go to the assistant, while short taps still reach the
        // click listener set in setGUI.
        mViewHolder.mCard.setOnLongClickListener(listener);
    }
}
