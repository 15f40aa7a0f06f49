/*
 * Holds a home screen card showing one transaction: its icon and title, plus a creation date and a
 * booking date, each with its own icon. All of them are found once in the constructor so binding
 * code can fill them on every reuse.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class HomeTransactionsCardViewHolder extends RecyclerView.ViewHolder {
    public TextView mTitle;
    public ImageView mCreationDateIcon;
    public TextView mCreationDate;
    public ImageView mBookingDateIcon;
    public TextView mBookingDate;

    /**
     * Unlike the date icons, this icon belongs to the transaction row itself.
     */
    public ImageView mIcon;
    public CardView mCard;


    public HomeTransactionsCardViewHolder(View v) {
        super(v);

        mCard = (CardView)v.findViewById(R.id.home_view_last_transaction_card_item_card_view);
        mIcon = (ImageView) v.findViewById(R.id.transaction_view_item_icon);
        mTitle = (TextView)v.findViewById(R.id.transaction_view_item_title);
        mCreationDateIcon = (ImageView)v.findViewById(R.id.iv_creation_date_cart_icon);
        mCreationDate = (TextView)v.findViewById(R.id.tv_creation_date);
        mBookingDateIcon = (ImageView)v.findViewById(R.id.iv_booking_date_euro_icon);
        mBookingDate = (TextView)v.findViewById(R.id.tv_booking_date);
    }
}
