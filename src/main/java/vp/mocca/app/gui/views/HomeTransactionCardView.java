/*
 * Shows the most recent bon of a TransactionModel on a home-screen card: its sum with the
 * restaurant name as title, a top-down or top-up icon, and its creation and booking dates. setGUI
 * keeps the holder so update can rebind it when the observed model changes, and a tap on the card
 * is forwarded to the ClickListener. The card hides itself when the model has no latest bon, and
 * binding errors are logged.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.responses.Bon;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;
import vp.mocca.app.gui.customviews.branding.BrandingTextViewType;
import vp.mocca.app.gui.views.viewholder.HomeTransactionsCardViewHolder;
import vp.mocca.app.model.TransactionModel;
import vp.mocca.app.util.StringFormatHelper;

/**
 * View for a Card in the HomeScreen, displaying information a bon
 *
 */
public class HomeTransactionCardView extends BaseView {

    /**
     * Queried on each bind, so the card shows whichever bon is latest at that moment.
     */
    private TransactionModel mTransactionModel;
    private ClickListener mListener;
    private HomeTransactionsCardViewHolder mViewHolder;


    public HomeTransactionCardView(TransactionModel transactionModel, ClickListener listener, Activity activity) {
        super(ViewType.TransactionsCardViewType, activity);
        this.mTransactionModel = transactionModel;
        this.mListener = listener;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder holder) {
        // Stored before the null check, so a null holder clears the reference and update then
        // returns early.
        mViewHolder = (HomeTransactionsCardViewHolder) holder;
        if (holder == null) {
            return;
        }

        try {
            // The click handler is attached even when no bon exists; with a null listener, taps
            // are ignored.
            mViewHolder.mCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onHomeTransactionCardViewClick(HomeTransactionCardView.this);
                    }
                }
            });

            // With no bon the card is hidden and a warning logged. Visibility is set in both
            // branches because a recycled holder may keep the previous state.
            Bon lastBon = mTransactionModel.getLatestBon();
            if (lastBon == null) {
                ServiceProvider.getInstance().getLoggerService().logWarn("TransactionCardView was added to home-screen, but has no last transaction to display!");
                mViewHolder.mCard.setVisibility(View.GONE);
            } else {
                mViewHolder.mCard.setVisibility(View.VISIBLE);

                // The sum is passed as a double together with the restaurant name to the currency
                // formatting helper.
                mViewHolder.mTitle.setText(StringFormatHelper.formatWithCurrency(lastBon.getDisplayBonSum().doubleValue(), lastBon.getRestaurantName()));

                if (lastBon.isTopDown()) {
                    mViewHolder.mIcon.setImageResource(R.drawable.ic_top_down);
                } else {
                    mViewHolder.mIcon.setImageResource(R.drawable.ic_top_up);
                }

                String creationDate = StringFormatHelper.formatDateTime(lastBon.getOriginalBonCreationDate());
                // The creation-date icon and text appear only when the formatted date is non-null
                // and non-empty; otherwise both are set to GONE.
                if(creationDate != null && !creationDate.isEmpty()) {
                    mViewHolder.mCreationDateIcon.setVisibility(View.VISIBLE);
                    mViewHolder.mCreationDateIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.colorPrimary)));
                    mViewHolder.mCreationDate.setVisibility(View.VISIBLE);
                    mViewHolder.mCreationDate.setText(creationDate);
                } else {
                    mViewHolder.mCreationDateIcon.setVisibility(View.GONE);
                    mViewHolder.mCreationDate.setVisibility(View.GONE);
                }

                String bookingDate = StringFormatHelper.formatDateTime(lastBon.getBonCreationDate());
                // The booking date falls back to "-" when formatting yields null, and unlike the
                // creation row it always stays visible.
                mViewHolder.mBookingDate.setText(bookingDate != null ? bookingDate : "-");
                mViewHolder.mBookingDateIcon.setVisibility(View.VISIBLE);
                mViewHolder.mBookingDateIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.colorPrimary)));

                // The header branding style is applied only when the title view is a
                // BrandingTextView; a plain TextView keeps its layout style.
                if (mViewHolder.mTitle instanceof BrandingTextView){
                    ((BrandingTextView) mViewHolder.mTitle).setBrandingStyle(BrandingTextViewType.Header);
                }

            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in HomeTransactionCardView", e.getMessage());
        }
    }


    @Override
    public void update(Observable observable, Object o) {
        // Observer callback; rebinds the stored holder so the card follows the model's current
        // latest bon.
        setGUI(mViewHolder);
    }

    /**
     * Interface to handle on Click
     */
    public interface ClickListener {

        /**
         * Callback for click on cards action button
         *
         * @param caller - calling HomeTransactionCardView
         */
        void onHomeTransactionCardViewClick(Object caller);
    }
}
