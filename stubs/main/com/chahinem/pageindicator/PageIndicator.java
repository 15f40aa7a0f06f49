// Stand-in for com.chahinem.pageindicator.PageIndicator (the pageindicator library, not served by
// any registry). Written from its caller: HorizontalSwipeContainerView attaches it to its paging
// RecyclerView (attachTo, again on every rebinding) and hides it for one page or fewer.
package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of dots, one per item of the attached list, the dot of the page in view drawn dark. The
 * page in view is the child nearest the list's horizontal centre, so any layout manager works.
 */
public class PageIndicator extends View {

    private static final float DOT_RADIUS_DP = 3f;
    private static final float DOT_SPACING_DP = 8f;

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotRadius;
    private final float mDotSpacing;

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter<?> mAdapter;
    private int mCurrentPage;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateCurrentPage();
        }
    };

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            updateCurrentPage();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDotRadius = DOT_RADIUS_DP * density;
        mDotSpacing = DOT_SPACING_DP * density;
    }

    /**
     * Follows the given list and its present adapter; a list attached before is let go.
     */
    public void attachTo(RecyclerView recyclerView) {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }

        mRecyclerView = recyclerView;
        mAdapter = recyclerView.getAdapter();
        mRecyclerView.addOnScrollListener(mScrollListener);
        if (mAdapter != null) {
            mAdapter.registerAdapterDataObserver(mDataObserver);
        }
        mCurrentPage = 0;
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private void updateCurrentPage() {
        if (mRecyclerView == null) {
            return;
        }
        float centre = mRecyclerView.getWidth() / 2f;
        float nearest = Float.MAX_VALUE;
        int page = mCurrentPage;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centre);
            int position = mRecyclerView.getChildAdapterPosition(child);
            if (distance < nearest && position != RecyclerView.NO_POSITION) {
                nearest = distance;
                page = position;
            }
        }
        if (page != mCurrentPage) {
            mCurrentPage = page;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float dots = count == 0 ? 0 : count * 2 * mDotRadius + (count - 1) * mDotSpacing;
        int width = Math.round(dots) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * mDotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // The row is centred in the view.
        float rowWidth = count * 2 * mDotRadius + (count - 1) * mDotSpacing;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + mDotRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            mDotPaint.setColor(i == mCurrentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, mDotRadius, mDotPaint);
            x += 2 * mDotRadius + mDotSpacing;
        }
    }
}
