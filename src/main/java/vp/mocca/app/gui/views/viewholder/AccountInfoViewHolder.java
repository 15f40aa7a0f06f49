/*
 * Holds the two text views of an account info row, the full name and the person number, found once
 * by id when the holder is built.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class AccountInfoViewHolder extends RecyclerView.ViewHolder {

    public TextView mFullName;
    public TextView mPersonNumber;

    public AccountInfoViewHolder(View v) {
        super(v);
        this.mFullName = (TextView)v.findViewById(R.id.account_info_view_item_full_name);
        this.mPersonNumber = (TextView)v.findViewById(R.id.account_info_view_item_cardnumber);
    }
}
