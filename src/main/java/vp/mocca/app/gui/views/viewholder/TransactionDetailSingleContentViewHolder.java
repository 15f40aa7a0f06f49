/*
 * Holds the lone TextView of a one-column content row in a transaction detail list, looked up once
 * for repeated binding.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailSingleContentViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvText;

    public TransactionDetailSingleContentViewHolder(View v) {
        super(v);
        mTvText = v.findViewById(R.id.transaction_detail_view_content_item_single_text);
    }
}
