/*
 * Shows one allergen legend image, decoded from the byte array given at construction, in a
 * RecyclerView item; update redraws it with the last bound holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.AllergenLegendViewHolder;

public class AllergenLegendView extends BaseView {

    private AllergenLegendViewHolder mViewHolder;
    private byte[] mAllergenLegend;

    public AllergenLegendView(byte[] allergenLegend, Activity activity){
        super(ViewType.AllergenLegendViewType, activity);
        mAllergenLegend = allergenLegend;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        mViewHolder = (AllergenLegendViewHolder) viewHolder;
        if(viewHolder == null)
            return;

        try {
            // A null array throws here and is logged, leaving the image unchanged. Bytes
            // BitmapFactory cannot decode give a null bitmap, which clears the image.
            Bitmap image = BitmapFactory.decodeByteArray(mAllergenLegend, 0, mAllergenLegend.length);
            mViewHolder.mIvAllergenLegend.setImageBitmap(image);
        }
        catch (Exception ex){
            ServiceProvider.getInstance().getLoggerService().logError("Error in AllergenLegendView", ex.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
