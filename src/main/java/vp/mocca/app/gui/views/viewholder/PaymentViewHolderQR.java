/*
 * Caches the views of a QR payment row: the shared header title and subtitle, an image for the
 * card number and the QR section container. The header ids match those in the BLE and NFC holders.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class PaymentViewHolderQR extends RecyclerView.ViewHolder{

    public ImageView mCardNumberImage;
    public TextView mQrTitle;
    public TextView mQRInfo;
    public View mQrSection;

    public PaymentViewHolderQR(View itemView) {
        super(itemView);
        this.mCardNumberImage = itemView.findViewById(R.id.payment_view_item_qr_cardimage);
        this.mQrTitle = itemView.findViewById(R.id.tv_payment_view_item_header_title);
        this.mQRInfo = itemView.findViewById(R.id.tv_payment_view_item_header_subtitle);
        this.mQrSection = itemView.findViewById(R.id.payment_view_item_qr_qrsection);
    }
}
