/*
 * Holds one settings section: its outer LinearLayout, a headline TextView and an inner
 * LinearLayout group, all found once in the view given to the constructor.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class SettingViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout mBaseLayout;
    public TextView mSettingsTitle;
    public LinearLayout mSettingList;

    public SettingViewHolder(View view) {
        super(view);
        mBaseLayout = view.findViewById(R.id.setting_view_item);
        mSettingsTitle = view.findViewById(R.id.setting_view_item_headline);
        mSettingList = view.findViewById(R.id.setting_view_item_group);
    }
}
