/*
 * Holds a two-column row of a transaction detail list: a left and a right TextView, each found by
 * its own id and bound independently.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailContentViewHolder extends RecyclerView.ViewHolder {

    public TextView mLeftText;
    public TextView mRightText;

    public TransactionDetailContentViewHolder(View v) {
        super(v);
        mLeftText = v.findViewById(R.id.transaction_detail_view_content_item_left_text);
        mRightText = v.findViewById(R.id.transaction_detail_view_content_item_right_text);
    }
}
