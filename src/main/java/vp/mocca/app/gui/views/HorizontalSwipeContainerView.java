/*
 * Hosts a list of child views in a nested horizontal RecyclerView that snaps one page at a time
 * and shows a page indicator. The constructor fills one BasicRecyclerViewAdapter. Each setGUI call
 * wires that same adapter, a single-row Flexbox layout, a PagerSnapHelper and the scroll listener
 * to the given holder. scrollNext moves to the next page and wraps to the first, and the
 * SwipeListener is told when the user starts dragging.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnera.core.ServiceProvider;

import java.util.List;
import java.util.Observable;

import vp.mocca.app.gui.adapters.BasicRecyclerViewAdapter;
import vp.mocca.app.gui.views.viewholder.HorizontalSwipeContainerViewHolder;

/**
 * Generic View Container with Indicators
 * Used to display a list of horizontal scrolling views
 *
 */
public class HorizontalSwipeContainerView extends BaseView {

    /**
     * Built once by prepareAdapter and reused on every bind, so the child views survive a rebind.
     */
    private BasicRecyclerViewAdapter mViewAdapter;
    private HorizontalSwipeContainerViewHolder mViewHolder;

    private SwipeListener mListener;

    /**
     * Only SCROLL_STATE_DRAGGING, a user touch, triggers the callback; smoothScrollToPosition in
     * scrollNext scrolls in the settling state and is not reported. A single instance is kept so
     * it can be removed from a previously bound RecyclerView.
     */
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener(){
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (mListener != null) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mListener.onStartSwiping(HorizontalSwipeContainerView.this);
                }
            }
        }
    };

    public HorizontalSwipeContainerView(Activity activity, List<BaseView> viewList, SwipeListener listener) {
        super(ViewType.HorizontalSwipeContainerViewType, activity);
        mListener = listener;
        prepareAdapter(viewList);
    }

    /**
     * A null list gives an empty adapter; if adding fails, the error is logged and the views added
     * so far remain.
     */
    private void prepareAdapter(List<BaseView> viewList) {
        try {
            mViewAdapter = new BasicRecyclerViewAdapter();
            if (viewList != null) {
                for (BaseView baseView : viewList) {
                    mViewAdapter.addView(baseView);
                }
            }

        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error preparing adapter for input form container view", e.getMessage());
        }
    }

    /**
     * Finds the current visible element
     * @return position of the first completely visible item, or 0 without a layout manager
     */
    private int getCurrentVisibleItemPosition(){
        // NO_POSITION (-1) is returned as-is when no item is fully visible, e.g. mid-scroll, and
        // scrollNext checks for it.
        int position = 0;
        // The cast holds because setGUI installs a FlexboxLayoutManager; this also needs
        // mViewHolder to be bound.
        FlexboxLayoutManager flexboxLayoutManager = (FlexboxLayoutManager)mViewHolder.mRecyclerView.getLayoutManager();
        if(flexboxLayoutManager != null){
            position = flexboxLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        return position;
    }

    /**
     * Automatically scrolls to the next element
     */
    public void scrollNext(){
        if(mViewHolder != null){
            int currentPosition = getCurrentVisibleItemPosition();
            // No fully visible item means a scroll is under way, so nothing is started.
            if (currentPosition == RecyclerView.NO_POSITION)
                return;

            // With 3 pages and page 2 visible, the next index is 3, which is not below the count
            // of 3, so it wraps back to 0.
            currentPosition++;
            if(currentPosition < mViewHolder.mRecyclerView.getAdapter().getItemCount()){
                mViewHolder.mRecyclerView.smoothScrollToPosition(currentPosition);
            }else{
                mViewHolder.mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        // Detaches the listener from the previously bound RecyclerView, so a rebound or recycled
        // holder does not carry two listeners and report each drag twice.
        if (mViewHolder != null && mViewHolder.mRecyclerView != null) {
            mViewHolder.mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mViewHolder = (HorizontalSwipeContainerViewHolder) holder;
        if (mViewHolder == null) {
            return;
        }
        try {
            mViewHolder.mRecyclerView.setHasFixedSize(false);

            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mActivity);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            // NOWRAP keeps every child in one row, which gives the horizontal scrolling.
            layoutManager.setFlexWrap(FlexWrap.NOWRAP);
            mViewHolder.mRecyclerView.setLayoutManager(layoutManager);

            mViewHolder.mRecyclerView.addOnScrollListener(mScrollListener);

            mViewHolder.mRecyclerView.setAdapter(mViewAdapter);

            // reset the fling listener before attaching a new snap helper
            mViewHolder.mRecyclerView.setOnFlingListener(null);
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if an
            // OnFlingListener is already set, as it is when the same RecyclerView is bound again;
            // clearing it on the line above prevents this.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(mViewHolder.mRecyclerView);

            mViewHolder.mPageIndicator.attachTo(mViewHolder.mRecyclerView);
            // The indicator is hidden for zero or one page, since there is nothing to swipe to.
            mViewHolder.mPageIndicator.setVisibility(mViewAdapter.getItemCount() <= 1 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("error in swipe container view", e.getMessage());
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Observer callback; rebinds the stored holder, which reattaches adapter, layout, snap
        // helper and listener.
        setGUI(mViewHolder);
    }

    /**
     * Told when the user begins dragging the pages; receives this container as caller.
     */
    public interface SwipeListener {
        void onStartSwiping(Object caller);
    }
}
