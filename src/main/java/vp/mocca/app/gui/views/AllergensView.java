/*
 * Lays out allergen symbols as square images in a six-column grid inside a RecyclerView item.
 * setGUI sizes each image from the display width, replaces the grid's children with one ImageView
 * per allergen and logs failures; update rebinds with the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.AllergenInformation_DTO;

import java.util.List;
import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.AllergensViewHolder;

public class AllergensView extends BaseView {

    /**
     * Rows follow from the number of allergens: for example, 8 allergens give one full row of six
     * and a second row of two.
     */
    private static final int MAX_COLUMN = 6;

    List<AllergenInformation_DTO> mAllergenInfoList;

    private AllergensViewHolder mViewHolder;
    private Activity mActivity;
    public AllergensView(List<AllergenInformation_DTO> allergenList, Activity activity){
        super(ViewType.AllergensViewType, activity);
        mAllergenInfoList = allergenList;
        mActivity = activity;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder){
        mViewHolder = (AllergensViewHolder) viewHolder;
        if(viewHolder == null)
            return;

        try {
            final Point point = new Point();
            mActivity.getWindowManager().getDefaultDisplay().getSize(point);

            // Each side is a seventh of the display width in pixels, one more than the column
            // count. For example, 1080 / 7 = 154 px, so six columns use 924 px and leave a margin.
            final int imageSize = (point.x / 7);

            mViewHolder.mGridLayout.setColumnCount(MAX_COLUMN);

            // A null or empty list leaves whatever the grid already holds.
            if (mAllergenInfoList != null && !mAllergenInfoList.isEmpty()) {
                mViewHolder.mGridLayout.removeAllViews();

                for(AllergenInformation_DTO allergen : mAllergenInfoList) {
                    // Each symbol has its own try, so one bad symbol, such as a null Symbol array,
                    // is logged and skipped while the rest still load.
                    try {

                        final Bitmap image = BitmapFactory.decodeByteArray(allergen.Symbol, 0, allergen.Symbol.length);

                        final ImageView imageView = new ImageView(mActivity);
                        imageView.setImageBitmap(image);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
                        mViewHolder.mGridLayout.addView(imageView);
                    } catch (Exception e) {
                        ServiceProvider.getInstance().getLoggerService().logError("Could not load Image", e.getMessage());
                    }
                }
            }
        }
        catch(Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("Error in AllergensView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
