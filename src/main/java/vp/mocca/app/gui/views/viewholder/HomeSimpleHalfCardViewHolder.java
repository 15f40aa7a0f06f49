/*
 * Holds a half-width home card's title, value text and CardView, built on
 * AssistantIndicatorViewHolder and found once from the inflated item.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import vp.mocca.app.R;

public class HomeSimpleHalfCardViewHolder extends AssistantIndicatorViewHolder {
    public TextView mTitle;
    public TextView mValue;
    public CardView mCard;

    public HomeSimpleHalfCardViewHolder(View v) {
        super(v);

        mTitle = (TextView)v.findViewById(R.id.home_view_half_card_item_title);
        mValue = (TextView)v.findViewById(R.id.home_view_half_card_item_value);
        mCard = (CardView)v.findViewById(R.id.home_view_half_card_item_card_view);
    }
}
