/*
 * Holds one ticket card in a list: the CardView and three TextViews for title, location and date,
 * found once at construction.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TicketCardViewHolder extends RecyclerView.ViewHolder {

    public CardView mCard;
    public TextView mTitle;
    public TextView mLocation;
    public TextView mDate;

    public TicketCardViewHolder(@NonNull View itemView) {
        super(itemView);

        // findViewById also matches itemView itself, so mCard is the root view if the root carries
        // this id.
        mCard = itemView.findViewById(R.id.ticket_card_view_item);
        mTitle = itemView.findViewById(R.id.tv_ticket_card_title);
        mLocation = itemView.findViewById(R.id.tv_ticket_card_location);
        mDate = itemView.findViewById(R.id.tv_ticket_card_date);
    }
}
