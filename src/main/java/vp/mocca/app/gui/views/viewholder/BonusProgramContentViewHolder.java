/*
 * Caches one content row of a bonus program list: an outer group, an icon, a title and a nested
 * ViewGroup for sub-content.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class BonusProgramContentViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup mViewGroup;
    public ImageView mIcon;
    public TextView mTitle;
    public ViewGroup mSubcontent;

    public BonusProgramContentViewHolder(View view) {
        super(view);

        mViewGroup = view.findViewById(R.id.bonus_program_view_content_item_vg);
        mIcon = view.findViewById(R.id.bonus_program_view_content_item_icon);
        mTitle = view.findViewById(R.id.bonus_program_view_content_item_title);
        // Typed as ViewGroup so callers can add or remove children without a cast.
        mSubcontent = view.findViewById(R.id.bonus_program_view_content_item_subcontent_vg);
    }
}
