/*
 * Holds the title and payout button of one list row; both are resolved once at creation, so
 * binding only sets text and click handling.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class PayoutViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitle;
    public Button mPayoutButton;

    public PayoutViewHolder(View itemView) {
        super(itemView);
        this.mTitle = itemView.findViewById(R.id.payout_view_item_title);
        this.mPayoutButton = itemView.findViewById(R.id.payout_view_item_button);
    }
}
