/*
 * Binds one ticket to a card row showing event name, venue and event date, with "-" for any
 * missing field, and hands card taps to the listener together with this view and the ticket. The
 * ticket is stored at construction, setGUI reads it each time a holder is bound, and update
 * rebinds the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.Ticket_DTO;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TicketCardViewHolder;
import vp.mocca.app.util.StringFormatHelper;

public class TicketCardView extends BaseView {

    private Ticket_DTO mTicket;

    private TicketCardViewHolder mViewHolder;
    private TicketCardListener mListener;

    public interface TicketCardListener {
        void onTicketCardViewClick(Object view, Ticket_DTO ticket);
    }

    public TicketCardView(Ticket_DTO ticket, Activity mActivity, TicketCardListener ticketCardListener){
        super(ViewType.TicketCardViewType, mActivity);
        mListener = ticketCardListener;
        initializeView(ticket);
    }

    /**
     * Stores the ticket that setGUI and the click handler read later.
     */
    private void initializeView(Ticket_DTO ticket){
        try{
            mTicket = ticket;
        } catch (Exception e){
            mViewHolder = null;
            (ServiceProvider.getInstance().getLoggerService()).logError("Error initializing TicketCardView",e.getMessage());
        }
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TicketCardViewHolder) holder;
        if(holder == null)
            return;

        try {

            mViewHolder.mTitle.setText(mTicket.EventName != null ? mTicket.EventName : "-");
            mViewHolder.mLocation.setText(mTicket.VenueName!= null ? mTicket.VenueName : "-");
            // The date goes through the time-zone-aware formatter only when it is present; a null
            // date shows "-".
            mViewHolder.mDate.setText(mTicket.EventDate != null ? StringFormatHelper.formatDateTimeWithTimeZone(mTicket.EventDate) : "-");
            // A new listener replaces any left on the recycled card, and it reads mTicket at tap
            // time rather than at bind time.
            mViewHolder.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onTicketCardViewClick(TicketCardView.this, mTicket);
                    }
                }
            });

        } catch (Exception e) {
            (ServiceProvider.getInstance().getLoggerService()).logError("Error setting GUI for TicketCardView", e.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }
}
