/*
 * Shows a label and value row, hides either text view when its string is empty, and makes web
 * addresses in the value tappable. setGUI writes both texts into the bound holder, and update
 * repeats that with the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TicketInfoViewHolder;

public class TicketInfoView extends BaseView {

    private String mLabel;
    private String mValue;

    private TicketInfoViewHolder mViewHolder;

    public TicketInfoView(String label, String value, Activity mActivity){
        super(ViewType.TicketInfoViewType, mActivity);

        mLabel = label;
        mValue = value;
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TicketInfoViewHolder) holder;

        try {
            // Visibility is set in both branches because holders are recycled, so a row hidden for
            // an empty label is shown again for the next non-empty one.
            if(mLabel.isEmpty())
                mViewHolder.mLabel.setVisibility(View.GONE);
            else {
                mViewHolder.mLabel.setVisibility(View.VISIBLE);
                mViewHolder.mLabel.setText(mLabel);
            }

            // The value is checked on its own, so a row can show only a label, only a value, or
            // both.
            if(mValue.isEmpty())
                mViewHolder.mValue.setVisibility(View.GONE);
            else {
                mViewHolder.mValue.setVisibility(View.VISIBLE);
                mViewHolder.mValue.setText(mValue);
                //link detection
                Linkify.addLinks(mViewHolder.mValue, Linkify.WEB_URLS);
                mViewHolder.mValue.setLinkTextColor(Color.BLUE);
            }

        } catch (Exception e){
            (ServiceProvider.getInstance().getLoggerService()).logError("Error in TicketInfoView", e.getMessage());
        }
    }
}
