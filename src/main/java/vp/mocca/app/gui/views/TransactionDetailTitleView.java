/*
 * Shows an icon resource and a title string, both fixed at construction, in a title row. setGUI
 * stores the holder even when null, so update re-renders the same values into the last bound
 * holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TransactionDetailTitleViewHolder;

public class TransactionDetailTitleView extends BaseView
{
    private String mTitle;
    private int mImageResourceId;
    private TransactionDetailTitleViewHolder mViewHolder;

    public TransactionDetailTitleView(int imageResourceId, String title, Activity activity)
    {
        super(ViewType.TransactionDetailTitleViewType, activity);

        mImageResourceId = imageResourceId;
        mTitle = title;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        mViewHolder = (TransactionDetailTitleViewHolder) viewHolder;

        if(viewHolder == null)
            return;

        // The resource id is used exactly as passed to the constructor; nothing is looked up or
        // checked here.
        mViewHolder.mIcon.setImageResource(mImageResourceId);
        mViewHolder.mTitle.setText(mTitle);
    }

    @Override
    public void update(Observable observable, Object o)
    {
        setGUI(mViewHolder);
    }

}
