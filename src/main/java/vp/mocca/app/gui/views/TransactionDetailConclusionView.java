/*
 * Shows one line of transaction detail text, optionally in bold; the style is fixed at
 * construction and applied again on every bind.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TransactionDetailConclusionViewHolder;

public class TransactionDetailConclusionView extends BaseView {

    private TransactionDetailConclusionViewHolder mViewHolder;
    private String mText;
    private boolean mTextBold;

    /**
     * Defaults to normal weight.
     */
    public TransactionDetailConclusionView(String text, Activity mActivity){
        this(text, false, mActivity);
    }

    public TransactionDetailConclusionView(String text, boolean bold, Activity mActivity){
        super(ViewType.TransactionDetailConclusionViewType, mActivity);

        mText = text;
        mTextBold = bold;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TransactionDetailConclusionViewHolder) holder;
        if(holder == null)
            return;

        mViewHolder.mText.setText(mText);

        // The weight is set on every bind because holders are recycled; the holder's current
        // typeface is passed so that only the style argument changes.
        if(mTextBold) {
            mViewHolder.mText.setTypeface(mViewHolder.mText.getTypeface(), Typeface.BOLD);
        } else {
            mViewHolder.mText.setTypeface(mViewHolder.mText.getTypeface(), Typeface.NORMAL);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
