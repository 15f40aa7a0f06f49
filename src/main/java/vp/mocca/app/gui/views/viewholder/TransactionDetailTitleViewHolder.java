/*
 * Holds a title row of a transaction detail list: an icon ImageView beside a title TextView, each
 * resolved once from the item view.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailTitleViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIcon;
    public TextView mTitle;

    public TransactionDetailTitleViewHolder(View v) {
        super(v);
        mIcon = v.findViewById(R.id.transaction_detail_view_title_item_icon);
        mTitle = v.findViewById(R.id.transaction_detail_view_title_item_text);
    }
}
