/*
 * Caches the views of a BLE payment row: a header, a loading area with an icon and a progress bar,
 * a search button and a section holding a nested list. The header ids are the same ones looked up
 * by the NFC and QR payment holders, so the header views are found the same way in each row type.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class PaymentViewHolderBLE extends RecyclerView.ViewHolder {

    public ImageView mBLEIcon;
    public TextView mBLETitle;
    public TextView mBLEInfo;
    public View mBLELoadingContainer;
    public ImageView mBLELoadingIcon;
    public ProgressBar mBLEProgressBarLoadingIcon;
    public Button mBtnSearch;
    public View mBLESection;
    /**
     * A nested list inside this row; it shows nothing until binding code sets its adapter and
     * layout manager.
     */
    public RecyclerView mRv;

    public PaymentViewHolderBLE(View itemView) {
        super(itemView);
        this.mBLEIcon = itemView.findViewById(R.id.iv_payment_view_item_header_icon);
        this.mBLETitle = itemView.findViewById(R.id.tv_payment_view_item_header_title);
        this.mBLEInfo = itemView.findViewById(R.id.tv_payment_view_item_header_subtitle);
        this.mBLELoadingContainer = itemView.findViewById(R.id.payment_view_item_ble_loading_container);
        this.mBLELoadingIcon = itemView.findViewById(R.id.iv_payment_view_item_ble_loading_icon);
        this.mBLEProgressBarLoadingIcon = itemView.findViewById(R.id.pb_payment_view_item_ble_loading_icon);
        this.mBtnSearch = itemView.findViewById(R.id.btn_payment_view_item_ble_search);
        this.mBLESection = itemView.findViewById(R.id.payment_view_item_ble_blesection);
        this.mRv = itemView.findViewById(R.id.rv_payment_view_item_ble);
    }
}
