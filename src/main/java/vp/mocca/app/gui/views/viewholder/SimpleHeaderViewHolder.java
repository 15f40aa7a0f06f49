package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

/**
 * ViewHolder for simple list headers
 */
public class SimpleHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The root layout for this header item.
     */
    public View mRootView;

    /**
     * The text displayed in the header.
     */
    public TextView mTvHeader;

    /**
     * ImageView displaying an indicator of a click action
     */
    public View mClickIndicator;

    /**
     * ImageView for the topic icon
     */
    public ImageView mIvIcon;

    /**
     * Caches the header views once per holder. A field is null when the inflated layout omits its
     * id, so binding code must check icon and indicator.
     */
    public SimpleHeaderViewHolder(@NonNull View itemView) {
        super(itemView);

        // Found by id, so this may be a child of itemView rather than itemView itself.
        mRootView = itemView.findViewById(R.id.root_simple_header_item);
        mTvHeader = itemView.findViewById(R.id.tv_simple_header_item_header);
        mClickIndicator = itemView.findViewById(R.id.iv_simple_header_item_click_indicator);
        mIvIcon = itemView.findViewById(R.id.iv_simple_header_item_icon);
    }
}
