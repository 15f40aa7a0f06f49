/*
 * Holds a horizontally swiping item's outer container, a nested RecyclerView and a PageIndicator;
 * binding code fills the inner list and ties the indicator to it.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;

import vp.mocca.app.R;

public class HorizontalSwipeContainerViewHolder extends RecyclerView.ViewHolder {
    public View mContainer;
    public PageIndicator mPageIndicator;
    public RecyclerView mRecyclerView;

    public HorizontalSwipeContainerViewHolder(View v) {
        super(v);

        mContainer = v.findViewById(R.id.container_horizontal_swipe_container);
        // The nested RecyclerView needs its own adapter and layout manager, set by binding code.
        mRecyclerView = (RecyclerView) v.findViewById(R.id.rv_horizontal_swipe_container);
        mPageIndicator = (PageIndicator) v.findViewById(R.id.pageindicator_horizontal_swipe_container);
    }
}
