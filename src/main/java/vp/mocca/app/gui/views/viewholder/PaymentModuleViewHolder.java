/*
 * Holds the root, header icon and title of one payment module row, resolved once at creation.
 * mView is typed as RelativeLayout, so a different widget under that id makes the assignment fail
 * when the holder is built.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class PaymentModuleViewHolder extends RecyclerView.ViewHolder{

    public RelativeLayout mView;
    public ImageView mIcon;
    public TextView mTitle;

    public PaymentModuleViewHolder(View itemView) {
        super(itemView);
        this.mView = itemView.findViewById(R.id.payment_module_view_id);
        this.mIcon = itemView.findViewById(R.id.iv_payment_module_view_header_icon);
        this.mTitle = itemView.findViewById(R.id.tv_payment_module_view_header_title);
    }
}
