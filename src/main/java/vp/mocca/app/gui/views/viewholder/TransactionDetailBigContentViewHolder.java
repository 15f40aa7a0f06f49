/*
 * Holds the single TextView of a large text block in a transaction detail list; binding code only
 * sets its text through mText.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailBigContentViewHolder extends RecyclerView.ViewHolder {

    public TextView mText;

    public TransactionDetailBigContentViewHolder(View v) {
        super(v);
        mText = v.findViewById(R.id.transaction_detail_view_big_content_item_text);
    }
}
