/*
 * Caches the views of one parking lot card and sets up its progress bar once, when the holder is
 * created. Because the gradient is applied in the constructor rather than at bind time, it carries
 * over to every lot the recycled holder later shows.
 */
package vp.mocca.app.gui.views.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.progress.progressview.ProgressView;

import vp.mocca.app.R;

public class ParkingLotCardViewHolder extends RecyclerView.ViewHolder {

    public CardView mCard;
    public TextView mLotTitle;
    public TextView mLotAddress;
    public TextView mDistanceLot;
    public TextView mDistanceStadium;
    public TextView mOpeningHours;
    public ProgressView mProgressBar;
    public TextView mProgressTitle;
    public ImageView mNavigation;


    public ParkingLotCardViewHolder(View itemView) {
        super(itemView);

        this.mCard = itemView.findViewById(R.id.parking_lot_card_view_item);
        this.mLotTitle = itemView.findViewById(R.id.tv_parking_lot_card_lot_title);
        this.mLotAddress = itemView.findViewById(R.id.tv_parking_lot_card_lot_address);
        this.mDistanceLot = itemView.findViewById(R.id.tv_parking_lot_card_distance_lot);
        this.mDistanceStadium = itemView.findViewById(R.id.tv_parking_lot_card_distance_stadium);
        this.mOpeningHours = itemView.findViewById(R.id.tv_parking_lot_card_opening_hours);
        this.mProgressBar = itemView.findViewById(R.id.parking_lot_card_progress_bar);
        // Must follow the lookup because it dereferences mProgressBar; if the layout lacks this
        // id, the constructor throws NullPointerException, while the other fields would simply
        // stay null. The colours run green, yellow, red in array order.
        this.mProgressBar.applyGradient(new int[]{Color.GREEN, Color.YELLOW, Color.RED});
        this.mProgressTitle = itemView.findViewById(R.id.tv_parking_lot_card_progress_title);
        this.mNavigation = itemView.findViewById(R.id.iv_parking_lot_card_navigation_icon);

    }
}
