/*
 * Shows a single image held as raw bytes. The bytes are kept from construction and decoded into a
 * bitmap through MediaHelper each time setGUI binds a holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.views.viewholder.ImageViewHolder;
import vp.mocca.app.util.MediaHelper;

public class ImageViewItem extends BaseView {

    private byte[] mImg;
    private ImageViewHolder mViewHolder;
    private MediaHelper mMediaHelper;

    public ImageViewItem(Activity activity, byte[] imgDto) {
        super(ViewType.ImageViewType, activity);
        // The activity must be a BaseActivity, otherwise this cast throws from the constructor.
        mMediaHelper = new MediaHelper((BaseActivity)activity);
        initializeView(imgDto);
    }

    private void initializeView(byte[] imgDto) {
        try {
            mImg = imgDto;
        } catch (Exception e) {
            mViewHolder = null;
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing ImageViewItem", e.getMessage());
        }
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        // Stored before the null check, so a null holder clears the reference and update then
        // returns early.
        mViewHolder = (ImageViewHolder) holder;
        if (holder == null) {
            return;
        }
        try {
            // Decoding happens on every bind; if it throws, the error is logged and the ImageView
            // keeps its previous content.
            mViewHolder.mIvImage.setImageBitmap(mMediaHelper.getBitmapFromBytes(mImg));
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for ImageViewItem", e.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        setGUI(mViewHolder);
    }
}
