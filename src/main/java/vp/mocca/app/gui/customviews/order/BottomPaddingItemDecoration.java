package vp.mocca.app.gui.customviews.order;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds bottom padding below the last item of a list, so the last item can scroll clear of the
 * floating buttons that lie over the list.
 */
public class BottomPaddingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mBottomPadding;

    /**
     * @param bottomPadding the padding below the last item, in pixels
     */
    public BottomPaddingItemDecoration(int bottomPadding) {
        mBottomPadding = bottomPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = mBottomPadding;
        }
    }
}
