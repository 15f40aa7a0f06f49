/*
 * Caches the icon, title and subtitle of a bonus program header row, found by id once per holder
 * so recycled rows skip the lookups.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class BonusProgramHeadViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIcon;
    public TextView mTitle;
    public TextView mSubtitle;

    public BonusProgramHeadViewHolder(View view) {
        super(view);

        mIcon = view.findViewById(R.id.bonus_program_view_head_item_icon);
        mTitle = view.findViewById(R.id.bonus_program_view_head_item_title);
        mSubtitle = view.findViewById(R.id.bonus_program_view_head_item_subtitle);
    }
}
