/*
 * Caches the views of a card row: a container, three value and header text pairs for the number
 * and for the start and end of validity, a status image and a lock image. Each header is its own
 * field, so bind code can style or hide a header apart from its value.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class CardItemViewHolder extends RecyclerView.ViewHolder {

    public View mContainer;

    public TextView mTvCardNumber;
    public TextView mTvCardNumberHeader;

    public TextView mTvCardValidFrom;
    public TextView mTvCardValidFromHeader;

    public TextView mTvCardValidUntil;
    public TextView mTvCardValidUntilHeader;

    public ImageView mIvCardStatus;
    public ImageView mIvLock;

    public CardItemViewHolder(View view) {
        super(view);

        // mContainer is a child found by id, distinct from itemView.
        mContainer = view.findViewById(R.id.tv_card_item_container);

        mTvCardNumber = view.findViewById(R.id.tv_card_item_cardnumber);
        mTvCardNumberHeader = view.findViewById(R.id.tv_card_item_cardnumber_header);

        mTvCardValidFrom = view.findViewById(R.id.tv_card_item_valid_from);
        mTvCardValidFromHeader = view.findViewById(R.id.tv_card_item_valid_from_header);

        mTvCardValidUntil = view.findViewById(R.id.tv_card_item_valid_until);
        mTvCardValidUntilHeader = view.findViewById(R.id.tv_card_item_valid_until_header);

        mIvCardStatus = view.findViewById(R.id.iv_card_item_status);
        mIvLock = view.findViewById(R.id.iv_card_item_lock);
    }
}
