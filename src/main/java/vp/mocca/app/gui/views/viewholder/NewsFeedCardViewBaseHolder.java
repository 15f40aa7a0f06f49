/*
 * Base for news feed card rows: it resolves the header, description and container views common to
 * every card type, and subclasses add their own media view after calling this constructor. It also
 * fixes the card's flexbox behaviour so cards keep their measured size when a FlexboxLayoutManager
 * lays them out.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayoutManager;

import vp.mocca.app.R;

public abstract class NewsFeedCardViewBaseHolder extends RecyclerView.ViewHolder {

    public TextView mHeader;
    public TextView mInformation;
    public View mContainer;
    public CardView mCardViewContainer;

    public NewsFeedCardViewBaseHolder(@NonNull View itemView) {
        super(itemView);

        this.mHeader = itemView.findViewById(R.id.home_view_news_feed_item_header);
        this.mInformation = itemView.findViewById(R.id.home_view_news_feed_item_description);
        this.mContainer = itemView.findViewById(R.id.home_view_news_feed_item_container);
        this.mCardViewContainer = itemView.findViewById(R.id.cardview_news_feed_item_container);

        //Überwschreibe LayoutParams
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof FlexboxLayoutManager.LayoutParams) {

            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) params;
            // A shrink of 0 stops the card from being squeezed when a flex line runs out of room,
            // and FLEX_START aligns it to the line's cross start instead of stretching it.
            flexboxLp.setFlexShrink(0f);
            flexboxLp.setAlignSelf(AlignSelf.FLEX_START);
        }
    }
}
