/*
 * Shows one bitmap in a transaction detail row; setGUI puts the stored bitmap into the bound
 * holder's image view and update repeats that with the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TransactionDetailImageViewHolder;

public class TransactionDetailImageView extends BaseView {

    private TransactionDetailImageViewHolder mViewHolder;
    private Bitmap mImage;

    public TransactionDetailImageView(Bitmap image, Activity mActivity){
        super(ViewType.TransactionDetailImageViewType, mActivity);
        mImage = image;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TransactionDetailImageViewHolder) holder;
        if(holder == null)
            return;

        // A null bitmap is passed on as it is, so the image view shows no picture.
        mViewHolder.mImage.setImageBitmap(mImage);
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
