/*
 * Holds the single ImageView of an image item in a transaction detail list; a missing id leaves
 * mImage null.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class TransactionDetailImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView mImage;

    public TransactionDetailImageViewHolder(View v) {
        super(v);
        mImage = v.findViewById(R.id.transaction_detail_view_image_item_image);
    }
}
