/*
 * Holds a language list item's clickable container, selection icon, symbol image, title and
 * subtitle, found once so binding code can fill them for each language.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class LanguageViewHolder extends RecyclerView.ViewHolder {
    public ImageView mSymbol;
    public TextView mTitle;
    public TextView mSubTitle;
    public ImageView mIcon;
    public ViewGroup mViewGroup;


    public LanguageViewHolder(View v) {
        super(v);

        // The cast requires the view under this id to be a ViewGroup.
        mViewGroup = (ViewGroup)v.findViewById(R.id.container_language_item);
        mIcon = (ImageView) v.findViewById(R.id.iv_language_item_selection);
        mSymbol = (ImageView) v.findViewById(R.id.iv_language_item_symbol);
        mTitle = (TextView) v.findViewById(R.id.tv_language_item_title);
        mSubTitle = (TextView) v.findViewById(R.id.tv_language_item_sub_title);
    }
}
