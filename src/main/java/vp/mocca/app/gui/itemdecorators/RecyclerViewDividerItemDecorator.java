/*
 * Draws a horizontal divider under each visible RecyclerView child except the last, using either
 * the theme's listDivider drawable or a given drawable resource. The constructor sets mDivider
 * once; onDraw stretches it across the parent's width minus its start and end padding.
 */
package vp.mocca.app.gui.itemdecorators;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewDividerItemDecorator extends RecyclerView.ItemDecoration
{
    private Drawable mDivider;
    /**
     * Single-entry attribute array, so the divider is read at index 0 of the styled attributes.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public RecyclerViewDividerItemDecorator(Context context)
    {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // The TypedArray is recycled once the drawable has been read out.
        styledAttributes.recycle();
    }

    public RecyclerViewDividerItemDecorator(Context context, int resourceId)
    {
        // A null context leaves mDivider null, and onDraw then draws nothing.
        if (context != null)
        {
            mDivider = context.getDrawable(resourceId);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDraw(c, parent, state);

        int left = parent.getPaddingStart();
        int right = parent.getWidth() - parent.getPaddingEnd();

        int childCount = parent.getChildCount();
        // Stops one short of the last child: with 3 children, dividers go below children 0 and 1
        // only; with 0 or 1 child none are drawn.
        for (int i = 0; i < childCount - 1; i++)
        {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (mDivider != null)
            {
                // Placed just below the child's bottom margin: child bottom 200, bottomMargin 8
                // and intrinsic height 2 give bounds from 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
