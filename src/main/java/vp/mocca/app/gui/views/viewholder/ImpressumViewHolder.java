/*
 * Holds the imprint item's text view and logo image, both looked up once so binding code can set
 * them on each reuse.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class ImpressumViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvImpressum;
    public ImageView mIvLogo;

    public ImpressumViewHolder(View v) {
        super(v);

        mTvImpressum = (TextView)v.findViewById(R.id.impressum_view_item_impressum);
        mIvLogo = (ImageView)v.findViewById(R.id.impressum_view_item_logo);
    }
}
