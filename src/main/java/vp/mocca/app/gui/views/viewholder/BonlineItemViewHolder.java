/*
 * Holds a list row's root, preview image, title and subtitle, looked up once when the holder is
 * built so binding a reused row only sets content.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class BonlineItemViewHolder extends RecyclerView.ViewHolder {

    public View mRootView;
    public TextView mTvTitle;
    public TextView mTvSubTitle;
    public ImageView mIvPreview;

    public BonlineItemViewHolder(View view) {
        super(view);

        // mRootView is a child found by id, not the view passed in, which super() already keeps as
        // itemView.
        mRootView = view.findViewById(R.id.root_nutrient_journal_bonline_item);
        mIvPreview = view.findViewById(R.id.iv_nutrient_journal_bonline_item_preview);
        mTvTitle = view.findViewById(R.id.tv_list_text_item_view_title);
        mTvSubTitle = view.findViewById(R.id.tv_list_text_item_view_subtitle);
    }
}
