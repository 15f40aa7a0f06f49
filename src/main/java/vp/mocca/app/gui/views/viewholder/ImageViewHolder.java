/*
 * Holds the single ImageView of an image item, found once when the holder is created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView mIvImage;

    public ImageViewHolder(View v) {
        super(v);

        mIvImage = (ImageView) v.findViewById(R.id.iv_img_item);
    }
}
