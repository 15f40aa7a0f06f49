/*
 * Keeps references to a log-out button and an info text view of one list row, looked up by
 * resource id once when the holder is created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class AcoNetAccountInfoViewHolder extends RecyclerView.ViewHolder {

    public Button mBtnLogOut;
    public TextView mTvInfo;

    public AcoNetAccountInfoViewHolder(View v) {
        super(v);
        this.mBtnLogOut = (Button)v.findViewById(R.id.btn_aco_net_account_view_logout);
        this.mTvInfo = (TextView)v.findViewById(R.id.tv_aco_net_account_view_info);
    }
}
