/*
 * Caches the views of one order history row, each resolved once in the constructor. It covers the
 * creation and booking dates with their icons, the order sum, a sync status chip and a delete
 * control; a recycled holder keeps whatever the previous bind set on them.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import vp.mocca.app.R;

public class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup mViewGroup;
    public ImageView mCreationDateIcon;
    public TextView mCreationDate;
    public TextView mBookingDate;
    public ImageView mBookingDateIcon;
    public TextView mSum;
    /**
     * A material Chip rather than a plain TextView, so the status can carry chip styling; Chip is
     * itself a TextView, so setText works on it.
     */
    public Chip mSyncStatus;
    public View mDeleteIcon;

    public OrderHistoryViewHolder(View itemView) {
        super(itemView);

        this.mViewGroup = itemView.findViewById(R.id.rl_order_history_view_item_view_group);
        this.mCreationDateIcon = itemView.findViewById(R.id.iv_creation_date_cart_icon);
        this.mCreationDate = itemView.findViewById(R.id.tv_creation_date);
        this.mBookingDate = itemView.findViewById(R.id.tv_booking_date);
        this.mBookingDateIcon = itemView.findViewById(R.id.iv_booking_date_euro_icon);
        this.mSum = itemView.findViewById(R.id.tv_order_history_view_item_sum);
        this.mSyncStatus = itemView.findViewById(R.id.tv_order_history_view_item_sync_status);
        this.mDeleteIcon = itemView.findViewById(R.id.view_order_history_item_delete_item);

    }
}
