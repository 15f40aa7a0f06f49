/*
 * Holds the views of one restaurant list row, looked up once per holder so binding code can set
 * the name, address, distance and icon without repeated searches.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class RestaurantViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup mViewGroup;
    public TextView mName;
    public ImageView mIcon;
    public TextView mAddress;
    public TextView mDistance;

    public RestaurantViewHolder(View v) {
        super(v);

        mViewGroup = v.findViewById(R.id.setting_view_single_restaurant_item_vg);
        mIcon = v.findViewById(R.id.setting_view_single_restaurant_item_icon);
        // The name and address come from the generic list-item title and subtitle ids; each lookup
        // returns null if the inflated layout lacks that id.
        mName = v.findViewById(R.id.tv_list_text_item_view_title);
        mAddress = v.findViewById(R.id.tv_list_text_item_view_subtitle);
        mDistance = v.findViewById(R.id.setting_view_single_restaurant_item_distance);
    }
}
