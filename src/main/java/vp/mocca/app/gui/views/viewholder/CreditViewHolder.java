/*
 * Caches a credit summary row: a title, the current credit, a date and the header above the last
 * payment, each found by id once per holder.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class CreditViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitle;
    public TextView mCredit;
    public TextView mDate;
    public TextView mLastPaymentHeader;

    public CreditViewHolder(View view) {
        super(view);

        mTitle = view.findViewById(R.id.credit_view_item_title);
        mCredit = view.findViewById(R.id.credit_view_item_current_credit);
        mDate = view.findViewById(R.id.credit_view_item_date);
        mLastPaymentHeader = view.findViewById(R.id.credit_view_item_last_payment_header);
    }
}
