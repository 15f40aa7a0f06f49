/*
 * Holds the head item of a transaction detail list: a title, one subtitle, and two icon-plus-text
 * pairs for the creation date and the booking date.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailHeadViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitle;
    public TextView mSubtitle1;

    public ImageView mCreationDateIcon;
    public TextView mCreationDate;

    public ImageView mBookingDateIcon;
    public TextView mBookingDate;

    public TransactionDetailHeadViewHolder(View v) {
        super(v);
        mTitle = v.findViewById(R.id.transaction_detail_view_head_item_title);
        mSubtitle1 = v.findViewById(R.id.transaction_detail_view_head_item_subtitle1);

        // These four date ids are the same ones TransactionViewHolder looks up, so both holders
        // find their date rows through identical ids.
        mCreationDateIcon = v.findViewById(R.id.iv_creation_date_cart_icon);
        mCreationDate = v.findViewById(R.id.tv_creation_date);

        mBookingDateIcon = v.findViewById(R.id.iv_booking_date_euro_icon);
        mBookingDate = v.findViewById(R.id.tv_booking_date);

    }
}
