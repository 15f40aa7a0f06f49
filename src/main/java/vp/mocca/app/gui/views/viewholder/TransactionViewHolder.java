/*
 * Holds the views of one transaction list row: main and feedback icons, a title, creation and
 * booking date rows, a grouping container and a click indicator.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIcon;
    public ImageView mIconFeedback;

    public TextView mTitle;

    public ViewGroup mViewGroup;

    public ImageView mCreationDateIcon;
    public TextView mCreationDate;

    public ImageView mBookingDateIcon;
    public TextView mSubTitle;
    public View mClickIndicator;

    public TransactionViewHolder(View v) {
        super(v);
        mIcon = v.findViewById(R.id.transaction_view_item_icon);
        mIconFeedback = v.findViewById(R.id.transaction_view_item_icon_feedback);

        mTitle = v.findViewById(R.id.transaction_view_item_title);

        // The date ids match those in TransactionDetailHeadViewHolder, so list rows and the detail
        // head locate these views the same way.
        mCreationDateIcon = v.findViewById(R.id.iv_creation_date_cart_icon);
        mCreationDate = v.findViewById(R.id.tv_creation_date);

        mBookingDateIcon = v.findViewById(R.id.iv_booking_date_euro_icon);
        // mSubTitle is the TextView found under the booking-date id, so whatever is bound to it
        // appears in the booking-date slot.
        mSubTitle = v.findViewById(R.id.tv_booking_date);

        mViewGroup = v.findViewById(R.id.transaction_view_item_vg);
        mClickIndicator = v.findViewById(R.id.transaction_view_item_icon_next);
    }
}
