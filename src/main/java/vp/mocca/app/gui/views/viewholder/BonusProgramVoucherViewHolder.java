/*
 * Caches a voucher row's title, text and button, found by id once when the holder is built so
 * binding only sets text and click handling.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class BonusProgramVoucherViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitle;
    public TextView mText;
    public Button mButton;

    public BonusProgramVoucherViewHolder(View view) {
        super(view);

        mTitle = view.findViewById(R.id.bonus_program_view_voucher_item_title);
        mText = view.findViewById(R.id.bonus_program_view_voucher_item_text);
        mButton = view.findViewById(R.id.bonus_program_view_voucher_item_button);
    }
}
