/*
 * Holds the views of a credit top-up row: a title, the top-up button, and a header and date text
 * for the last charge.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TopupViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitle;
    public Button mTopupButton;
    public TextView mLastChargeHeader;
    public TextView mLastTopup;

    public TopupViewHolder(View v) {
        super(v);
        mTitle = v.findViewById(R.id.topup_view_item_title);
        mTopupButton = v.findViewById(R.id.topup_view_item_button);
        mLastTopup = v.findViewById(R.id.topup_view_item_date);
        // This id uses the credit-view prefix rather than the topup-view one, so the layout must
        // contain both id families for every field to be non-null.
        mLastChargeHeader = v.findViewById(R.id.tv_credit_view_item_last_charge_header);
    }
}
