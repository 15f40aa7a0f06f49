/*
 * Holds a summary block of a transaction detail list, with a title TextView and a body TextView
 * found by two separate ids.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailSummaryContentViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitle;
    public TextView mText;

    public TransactionDetailSummaryContentViewHolder(View v) {
        super(v);
        mText = v.findViewById(R.id.transaction_detail_view_summary_content_item_text);
        mTitle = v.findViewById(R.id.transaction_detail_view_summary_title);
    }
}
