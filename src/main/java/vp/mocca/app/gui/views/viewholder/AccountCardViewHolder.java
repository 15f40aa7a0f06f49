/*
 * Holds the views of one account card row in a RecyclerView: a round image, a header text, an
 * information text and the card container. Each is looked up once by resource id when the holder
 * is created, so binding code can reuse the references.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import vp.mocca.app.R;

public class AccountCardViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView mImage;
    public TextView mHeader;
    public TextView mInformation;
    public CardView mContainer;

    public AccountCardViewHolder(View v) {
        super(v);
        this.mImage = (CircleImageView) v.findViewById(R.id.account_card_view_item_image);
        this.mHeader = (TextView)v.findViewById(R.id.account_card_view_item_header);
        this.mInformation = (TextView)v.findViewById(R.id.account_card_view_item_description);
        this.mContainer = (CardView)v.findViewById(R.id.cardview_card_view_item_container);
    }
}
