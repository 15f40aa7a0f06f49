/*
 * Adds the card image to the shared news feed holder; the header, description and flexbox settings
 * come from the base constructor, which runs first.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;

import vp.mocca.app.R;

public class NewsFeedCardViewHolder extends NewsFeedCardViewBaseHolder {

    public ImageView mImage;

    public NewsFeedCardViewHolder(View itemView) {
        super(itemView);

        this.mImage = itemView.findViewById(R.id.home_view_news_feed_item_image);
    }
}
