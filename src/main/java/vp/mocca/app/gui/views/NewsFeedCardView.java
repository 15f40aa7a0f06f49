/*
 * A news feed card with an image: the base class binds the header, text and click handling, then
 * this class decodes the item's picture bytes into the image view. The header-fit setting is read
 * from the application settings once, when the card is created.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.NewsFeedItem_DTO;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.NewsFeedCardViewHolder;

public class NewsFeedCardView extends NewsFeedCardViewBase {

    public NewsFeedCardView(final NewsFeedItem_DTO newsFeed, final Activity activity, final NewsFeedCardViewListener listener) {
        super(newsFeed, ModelManager.getInstance().getApplicationSettingModel().isNewsFeedHeaderToFit(),
                listener, ViewType.NewsFeedCardViewType, activity);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Local variable shadowing the base field; after super.setGUI both refer to the same
        // holder.
        NewsFeedCardViewHolder mViewHolder = (NewsFeedCardViewHolder) viewHolder;
        if (viewHolder == null) return;

        try {
            super.setGUI(mViewHolder);
            // A null Picture throws here, and the catch then hides the image view.
            final Bitmap bitmap = BitmapFactory.decodeByteArray(mNewsFeedItem.Picture, 0,  mNewsFeedItem.Picture.length);
            mViewHolder.mImage.setImageBitmap(bitmap);
            mViewHolder.mImage.setVisibility(View.VISIBLE);
        } catch (final Exception exception) {
            ServiceProvider.getInstance().getLoggerService().logError("Error creating newsfeed", exception.getMessage());
            mViewHolder.mImage.setVisibility(View.GONE);
        }
    }
}
