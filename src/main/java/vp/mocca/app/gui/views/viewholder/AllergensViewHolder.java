/*
 * Holds the single GridLayout of an allergens row, found by resource id once when the holder is
 * created.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class AllergensViewHolder extends RecyclerView.ViewHolder {

    public GridLayout mGridLayout;

    public AllergensViewHolder(View v) {
        super(v);
        this.mGridLayout = (GridLayout) v.findViewById(R.id.gridlayout_allergen_view);
    }
}
