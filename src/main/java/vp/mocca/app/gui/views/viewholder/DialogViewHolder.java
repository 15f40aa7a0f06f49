/*
 * Caches an inline dialog row: an info text plus yes and no buttons, found by id once so binding
 * sets only text and click handlers.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class DialogViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvInfo;
    public Button mBtnYes;
    public Button mBtnNo;

    public DialogViewHolder(View view) {
        super(view);

        mTvInfo = view.findViewById(R.id.tv_dialog_view_item_info);
        mBtnYes = view.findViewById(R.id.btn_dialog_view_item_yes);
        mBtnNo = view.findViewById(R.id.btn_dialog_view_item_no);

    }
}
