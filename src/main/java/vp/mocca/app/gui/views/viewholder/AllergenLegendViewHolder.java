/*
 * Holds the single image view of an allergen legend row, found by resource id once when the holder
 * is created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class AllergenLegendViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvAllergenLegend;

    public AllergenLegendViewHolder(View v) {
        super(v);
        this.mIvAllergenLegend = (ImageView)v.findViewById(R.id.iv_allergen_legend_legend);
    }
}
