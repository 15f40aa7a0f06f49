/*
 * Caches the views of an NFC payment row: the shared header icon, title and subtitle, plus the
 * current credit and a value with its header. Lookups run once in the constructor, and a missing
 * id leaves its field null.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class PaymentViewHolderNFC extends RecyclerView.ViewHolder{

    public ImageView mNFCIcon;
    /**
     * Resolved from the current-credit id, separate from mValue and its header below.
     */
    public TextView mSaldo;
    public TextView mValue;
    public TextView mValueHeader;
    public TextView mNFCTitle;
    public TextView mNFCInfo;

    public PaymentViewHolderNFC(View itemView) {
        super(itemView);
        this.mNFCIcon = itemView.findViewById(R.id.iv_payment_view_item_header_icon);
        this.mSaldo = itemView.findViewById(R.id.payment_view_item_nfc_current_credit);
        this.mValue = itemView.findViewById(R.id.payment_view_item_nfc_value);
        this.mValueHeader = itemView.findViewById(R.id.payment_view_item_nfc_value_header);

        this.mNFCTitle = itemView.findViewById(R.id.tv_payment_view_item_header_title);
        this.mNFCInfo = itemView.findViewById(R.id.tv_payment_view_item_header_subtitle);
    }
}
