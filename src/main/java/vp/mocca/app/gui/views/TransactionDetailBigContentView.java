/*
 * Shows one block of text in a transaction detail row; setGUI writes the stored text into the
 * bound holder and update writes it again into the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TransactionDetailBigContentViewHolder;

public class TransactionDetailBigContentView extends BaseView {

    private TransactionDetailBigContentViewHolder mViewHolder;
    private String mText;

    public TransactionDetailBigContentView(String text, Activity mActivity){
        super(ViewType.TransactionDetailBigContentViewType, mActivity);

        mText = text;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TransactionDetailBigContentViewHolder) holder;
        // A null holder is still stored, so a later update call also ends here without touching
        // any view.
        if(holder == null)
            return;

        mViewHolder.mText.setText(mText);
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
