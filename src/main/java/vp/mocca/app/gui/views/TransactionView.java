/*
 * Renders one Bon as a clickable list row: the sum formatted by formatWithCurrency with the
 * restaurant name, an up or down icon chosen by isTopDown, an optional original creation date, the
 * booking date and an optional click indicator. The click handler passes the TransactionView
 * itself, not the Bon, to the ClickListener, so receivers reach the data through getBon. update
 * re-renders into the last stored holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.webservice.responses.Bon;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.views.viewholder.TransactionViewHolder;
import vp.mocca.app.util.StringFormatHelper;

public class TransactionView extends BaseView
{

    public interface ClickListener
    {
        /**
         * Receives the clicked TransactionView as an Object, so the receiver must cast it.
         */
        void onTransactionViewClick(Object object);
    }

    private Bon mBon;
    private TransactionViewHolder mViewHolder;
    private ClickListener mListener;
    /**
     * Stays false when the three-argument constructor is used.
     */
    private boolean mShowClickIndicator = false;

    public TransactionView(Bon bon, ClickListener listener, Activity activity)
    {
        this(bon, listener, activity, false);
    }
    
    public TransactionView(Bon bon, ClickListener listener, Activity activity, boolean showClickIndicator)
    {
        super(ViewType.TransactionViewType, activity);

        mBon = bon;
        mListener = listener;
        mShowClickIndicator = showClickIndicator;
    }

    public Bon getBon()
    {
        return mBon;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        mViewHolder = (TransactionViewHolder) viewHolder;

        if(viewHolder == null)
            return;

        // A new listener is installed on every bind and replaces the previous one. With a null
        // mListener, clicks do nothing.
        mViewHolder.mViewGroup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(mListener != null)
                {
                    mListener.onTransactionViewClick(TransactionView.this);
                }
            }
        });

        String strBonSum = StringFormatHelper.formatWithCurrency(mBon.getDisplayBonSum().doubleValue(), mBon.getRestaurantName());
        mViewHolder.mTitle.setText(strBonSum);

        if(mBon.isTopDown())
        {
            mViewHolder.mIcon.setImageResource(R.drawable.ic_top_down);
        }
        else
        {
            mViewHolder.mIcon.setImageResource(R.drawable.ic_top_up);
        }

        String originalBonCreationDate = StringFormatHelper.formatDateTime(mBon.getOriginalBonCreationDate());
        // The date and its icon are shown or hidden together. Both branches set visibility
        // explicitly, so a reused holder never keeps a state left by an earlier Bon.
        if(originalBonCreationDate == null || originalBonCreationDate.isEmpty())
        {
            mViewHolder.mCreationDateIcon.setVisibility(View.GONE);
            mViewHolder.mCreationDate.setVisibility(View.GONE);
        }
        else
        {
            mViewHolder.mCreationDateIcon.setVisibility(View.VISIBLE);
            mViewHolder.mCreationDateIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.colorPrimary)));

            mViewHolder.mCreationDate.setVisibility(View.VISIBLE);
            mViewHolder.mCreationDate.setText(originalBonCreationDate);
        }

        String bonCreationDate = StringFormatHelper.formatDateTime(mBon.getBonCreationDate());
        // Only null falls back to "-"; an empty string is shown as is, unlike the original
        // creation date above, which is hidden when empty.
        mViewHolder.mSubTitle.setText(bonCreationDate == null ? "-" : bonCreationDate);
        mViewHolder.mBookingDateIcon.setVisibility((View.VISIBLE));
        mViewHolder.mBookingDateIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.colorPrimary)));
        
        // Both branches set visibility, so a reused holder always matches this view's flag.
        if (mShowClickIndicator)
        {
            mViewHolder.mClickIndicator.setVisibility(View.VISIBLE);
        }
        else
        {
            mViewHolder.mClickIndicator.setVisibility(View.GONE);
        }
        
    }

    @Override
    public void update(Observable observable, Object o)
    {
        setGUI(mViewHolder);
    }
}
