/*
 * Holds the TableLayout of a table item in a transaction detail list, into which binding code can
 * add rows.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailTableViewHolder extends RecyclerView.ViewHolder {

    public TableLayout mTable;

    public TransactionDetailTableViewHolder(View v) {
        super(v);
        mTable = v.findViewById(R.id.transaction_detail_view_table_item_tbl);
    }
}
