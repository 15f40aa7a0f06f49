/*
 * Holds the one SeekBar of a correction slider row; range and listener are not set here, so
 * recycled holders keep earlier ones until rebinding.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class NutrientCorrectionSliderViewHolder extends RecyclerView.ViewHolder {

    public SeekBar mSeekBarCorrectionFactor;

    public NutrientCorrectionSliderViewHolder(View itemView) {
        super(itemView);

        this.mSeekBarCorrectionFactor = itemView.findViewById(R.id.seekBar_nutrient_correction_slider_item_correction_factor);
    }
}
