package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public class TicketInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Root view of the ticket info item
     */
    public View mTicketInfoView;

    /**
     * TextView displaying the label for the information
     */
    public BrandingTextView mLabel;

    /**
     * TextView displaying the information itself
     */
    public BrandingTextView mValue;

    /**
     * Caches one label/value row. Both fields are BrandingTextView, so a layout declaring another
     * class under these ids throws ClassCastException here.
     */
    public TicketInfoViewHolder(@NonNull View itemView) {
        super(itemView);

        mTicketInfoView = itemView.findViewById(R.id.ticket_info_view_item);
        mLabel = itemView.findViewById(R.id.tv_ticket_info_item_label);
        mValue = itemView.findViewById(R.id.tv_ticket_info_item_value);
    }
}
