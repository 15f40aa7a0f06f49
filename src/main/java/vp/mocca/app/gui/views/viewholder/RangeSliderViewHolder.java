/*
 * Holds the custom RangeSlider of one list row, looked up once at creation; its range and
 * callbacks are left for binding code to set.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.rangeslider.RangeSlider;

public class RangeSliderViewHolder extends RecyclerView.ViewHolder {

    //region UI Elementes
    public RangeSlider mRangeSlider;
    //endregion

    public RangeSliderViewHolder(View itemView) {
        super(itemView);

        mRangeSlider = itemView.findViewById(R.id.view_range_slider);
    }
}
