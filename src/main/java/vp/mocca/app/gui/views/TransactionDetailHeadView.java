/*
 * Fills the header of a transaction detail screen with a title, a subtitle, an optional creation
 * date and a booking date, all drawn in white with white-tinted icons. setGUI decides whether the
 * creation date row appears and always shows the booking date row, and update rebinds the last
 * holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.TransactionDetailHeadViewHolder;

public class TransactionDetailHeadView extends BaseView {

    private TransactionDetailHeadViewHolder mViewHolder;
    private String mCreationDate;
    private String mTitle;
    private String mSubtitle1;
    private String mBookingDate;

    public TransactionDetailHeadView(String title, String subTitle1, String creationDate, String bookingDate, Activity mActivity){
        super(ViewType.TransactionDetailHeadViewType, mActivity);

        mTitle = title;
        mSubtitle1 = subTitle1;
        mCreationDate = creationDate;
        mBookingDate = bookingDate;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        mViewHolder = (TransactionDetailHeadViewHolder) holder;
        if(holder == null)
            return;

        try{

            mViewHolder.mTitle.setText(mTitle);
            mViewHolder.mSubtitle1.setText(mSubtitle1);

            // Null and empty both count as no creation date, which hides the icon and the text
            // together so no bare icon is left.
            if(mCreationDate != null && !mCreationDate.isEmpty()) {
                mViewHolder.mCreationDateIcon.setVisibility(View.VISIBLE);
                mViewHolder.mCreationDateIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                mViewHolder.mCreationDate.setVisibility(View.VISIBLE);
                mViewHolder.mCreationDate.setText(mCreationDate);
                mViewHolder.mCreationDate.setTextColor(Color.WHITE);
            } else {
                mViewHolder.mCreationDateIcon.setVisibility(View.GONE);
                mViewHolder.mCreationDate.setVisibility(View.GONE);
            }

            // The booking row is never hidden: a null date shows "-", while an empty string shows
            // empty text next to the icon.
            mViewHolder.mBookingDate.setText(mBookingDate != null ? mBookingDate : "-");
            mViewHolder.mBookingDateIcon.setVisibility(View.VISIBLE);
            mViewHolder.mBookingDateIcon.setImageTintList(ColorStateList.valueOf(Color.WHITE));

            // These colors are written on every bind, so a recycled holder ends up white whatever
            // it showed before.
            mViewHolder.mTitle.setTextColor(Color.WHITE);
            mViewHolder.mSubtitle1.setTextColor(Color.WHITE);
            mViewHolder.mBookingDate.setTextColor(Color.WHITE);

        } catch (Exception ex){
            (ServiceProvider.getInstance().getLoggerService()).logError("Error in TransactionDetailHeadView", ex.getMessage());
        }

    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }
}
