/*
 * Footer row with no content of its own: setGUI only records the SimpleFooterViewHolder it is
 * given, and update rebinds that same holder, so the row shows what its layout defines.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.SimpleFooterViewHolder;

public class SimpleFooterView extends BaseView {

    private SimpleFooterViewHolder mViewHolder;

    public SimpleFooterView(Activity activity) {
        super(ViewType.SimpleFooterViewType, activity);
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder vh) {
        mViewHolder = (SimpleFooterViewHolder) vh;
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
