/*
 * Shows the heading of one bonus program taken from a BonusModel by index: the program name, its
 * validity period and a star icon that is filled when the program is the favourite. setGUI looks
 * the program up again on every call, so the heading reflects the model's current contents, and it
 * keeps the holder for later redraws. Tapping the star only notifies the ClickListener. update
 * redraws the heading when the model reports a favourite change without error.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.responses.BonusProgram;

import java.util.Date;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.viewholder.BonusProgramHeadViewHolder;
import vp.mocca.app.model.BonusModel;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.StringFormatHelper;

/**
 * View for bonus program headings
 */
public class BonusProgramHeadView extends BaseView {

    private BonusProgramHeadViewHolder mViewHolder;
    private ClickListener mClickListener;
    private BonusModel mModel;
    /**
     * Position of the program in the model, used both to fetch it and to ask whether it is the
     * favourite.
     */
    private int mIndex;

    public interface ClickListener {
        void onFavouriteIconClicked(Object sender);
    }

    public BonusProgramHeadView(BonusModel model, int programModelIndex, ClickListener clickListener, Activity activity) {
        super(ViewType.BonusProgramHeadViewType, activity);
        this.mClickListener = clickListener;
        this.mModel = model;
        this.mIndex = programModelIndex;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (BonusProgramHeadViewHolder) viewHolder;

        if (viewHolder == null) {
            // view holder might be null. do not log error here
            return;
        }

        try {
            BonusProgram program = mModel.getBonusProgramByIndex(mIndex);
            if (program == null) {
                // An index with no program leaves the holder unchanged and logs nothing.
                return;
            }

            mViewHolder.mTitle.setText(program.getBonusProgramName());

            String subtitle = "";
            // Formatting errors are swallowed so the heading still shows. If the start date fails,
            // the subtitle stays empty; if only the end date fails, the start date is kept because
            // the assignment never happens. With no end date, the subtitle is the start date
            // alone.
            try {
                // try to set subtitle to validity period
                subtitle = getDateAsString(program.getValidFrom());
                if (program.getValidUntil() != null) {
                    subtitle += " - " + getDateAsString(program.getValidUntil());
                }
            } catch (Exception e) { }

            mViewHolder.mSubtitle.setText(subtitle);

            // show other icon if favorite bonus
            if (mModel.isFavoriteBonusProgram(mIndex)) {
                mViewHolder.mIcon.setImageResource(R.drawable.ic_star_filled);
            } else {
                mViewHolder.mIcon.setImageResource(R.drawable.ic_star);
            }

            // set touch listener -> make this a favorite bonus
            mViewHolder.mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onFavouriteIconClicked(BonusProgramHeadView.this);
                    }
                }
            });

            // Text and icon are set to white on every bind, overriding any colour the holder's
            // views had.
            mViewHolder.mTitle.setTextColor(Color.WHITE);
            mViewHolder.mSubtitle.setTextColor(Color.WHITE);
            mViewHolder.mIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in BonusProgramHeadView", e.getMessage());
        }
    }

    public String getDateAsString(Date date) {
        return StringFormatHelper.formatDate(date);
    }

    @Override
    public void update(Observable o, Object arg) {

        // Only a NotifyArgument whose identifier matches the favourite-bonus key leads to a
        // redraw; other notifications are ignored.
        if (!(arg instanceof NotifyArgument)) {
            return;
        }

        NotifyArgument notifyArgument = (NotifyArgument) arg;
        String identifier = notifyArgument.getIdentifier();

        if (identifier == null) {
            return;
        }

        if (identifier == "bonus_model_favorite_bonus") {
            // On error, the holder is left as it was and only a warning is logged.
            if (notifyArgument.isErrorOccurred()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("Error while setting favorite bonus -> should not be called");
            } else {
                setGUI(mViewHolder);
            }
        }
    }
}
