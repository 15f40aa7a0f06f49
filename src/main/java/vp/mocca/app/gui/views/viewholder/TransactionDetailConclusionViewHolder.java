/*
 * Holds the single TextView of the closing item in a transaction detail list, resolved once so
 * binding only has to set its text.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailConclusionViewHolder extends RecyclerView.ViewHolder {

    public TextView mText;

    public TransactionDetailConclusionViewHolder(View v) {
        super(v);
        mText = v.findViewById(R.id.transaction_detail_view_conclusion_item_text);
    }
}
