package vp.mocca.app.gui.views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.localstorage.domain.Checkout;
import com.selnera.localstorage.sqlite.OrderContract;

import java.util.Date;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.gui.views.viewholder.OrderHistoryViewHolder;
import vp.mocca.app.model.TextModel;
import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.StringFormatHelper;

/**
 * Order history card view.
 */
public class OrderHistoryView extends BaseView {

    private OrderHistoryViewHolder mViewHolder;
    private OrderHistoryClickListener mListener;
    private Checkout mCheckout;
    private int mTimeIntervalToShowOriginalBonCreationDate;

    /**
     * Constructor with parameters
     *
     * @param checkout                The checkout to display.
     * @param timeInterval            Time interval in minutes to use to decide if the original BON creation date should be displayed
     * @param activity                Current activity
     * @param listener                Listener to receive click events
     * @param textModel               Text model
     */
    public OrderHistoryView(Checkout checkout, int timeInterval, Activity activity, OrderHistoryClickListener listener, TextModel textModel) {
        super(ViewType.OrderHistoryViewType, activity);
        mListener = listener;
        // Minutes become milliseconds to match the Date.getTime() difference used in setGUI, e.g.
        // 5 -> 300000. Keep timeInterval at most 35791 so the product fits in an int.
        mTimeIntervalToShowOriginalBonCreationDate = timeInterval * 60000;
        initializeView(checkout);
    }

    /**
     * Initializes the parameters.
     */
    private void initializeView(final Checkout checkout) {
        try {
            // Only the checkout is stored here; every displayed value is derived in setGUI, so
            // each rebind reflects the current checkout state.
            mCheckout = checkout;
        } catch (Exception e) {
            mViewHolder = null;
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing OrderHistoryView", e.getMessage());
        }
    }

    /**
     * Sets the values retrieved by {@link #initializeView(Checkout)} to the GUI
     *
     * @param viewHolder - Holds all the different views used to display the checkouts.
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // The holder is stored before the null check so update() rebinds the latest holder; a null
        // argument clears it, and update then returns early.
        mViewHolder = (OrderHistoryViewHolder) viewHolder;

        if (viewHolder == null) {
            return;
        }

        try {
            // Listeners are set on every bind because the holder may be reused; the handler reads
            // mCheckout at click time, and a null listener makes the click a no-op.
            mViewHolder.mViewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onOrderHistoryViewClick(OrderHistoryView.this, mCheckout);
                    }
                }
            });

            Date creationDate = mCheckout.getCreationDate();
            Date bookingDate = mCheckout.getBookingDate();

            // set the creation time and date
            mViewHolder.mCreationDate.setText(creationDate != null ? StringFormatHelper.formatDateTime(DateHelper.transformToWebserviceDate(creationDate)) : "-");
            // Visibility is set explicitly so a reused holder never keeps a hidden state from
            // another item.
            mViewHolder.mCreationDate.setVisibility(View.VISIBLE);
            mViewHolder.mCreationDateIcon.setVisibility(View.VISIBLE);

            // set the booking/original bon creation time and date
            if(bookingDate != null && creationDate != null
                    && (bookingDate.getTime() - creationDate.getTime() >= mTimeIntervalToShowOriginalBonCreationDate)) {
                // Reached only when both dates exist and booking is at least the interval after
                // creation. With 5 minutes (300000 ms), creation 10:00 and booking 10:04 hides the
                // date, while 10:05 shows it; with 0, any booking not before creation shows.
                mViewHolder.mBookingDate.setText(StringFormatHelper.formatDateTime(DateHelper.transformToWebserviceDate(bookingDate)));
                mViewHolder.mBookingDate.setVisibility(View.VISIBLE);
                mViewHolder.mBookingDateIcon.setVisibility(View.VISIBLE);
            } else {
                // hide the booking time and date if it is missing or lies less than the time interval after the creation date
                mViewHolder.mBookingDate.setVisibility(View.GONE);
                mViewHolder.mBookingDateIcon.setVisibility(View.GONE);
            }

            // set the sum
            mViewHolder.mSum.setText(mCheckout.getSumInCent() != null ? StringFormatHelper.formatCentsToEurosWithCurrency(mCheckout.getSumInCent().intValue()) : "-");

            // A null sync status leaves the text "-" in the BookingNew colour, and the delete icon
            // is not touched.
            String syncStatus = "-";
            int colorId = R.color.BookingNew;

            // A reused holder gets its chip's original background back before the status is applied.
            if (mViewHolder.mSyncStatus.getTag(R.color.BookingSyncedBackground) == null) {
                mViewHolder.mSyncStatus.setTag(R.color.BookingSyncedBackground, mViewHolder.mSyncStatus.getChipBackgroundColor());
            }
            mViewHolder.mSyncStatus.setChipBackgroundColor((ColorStateList) mViewHolder.mSyncStatus.getTag(R.color.BookingSyncedBackground));

            if (mCheckout.getSyncStatus() != null) {
                if (mCheckout.getSyncStatus() == OrderContract.SyncStatus.NEW) {
                    // set the status text and color to new
                    syncStatus = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.OFFLINEORDERS_STATUSNEW.toString());
                    // An empty dynamic text falls back to the bundled string resource.
                    if (syncStatus.isEmpty()) {
                        syncStatus = mActivity.getResources().getString(R.string.offline_orders_status_new);
                    }
                    colorId = R.color.BookingNew;
                    mViewHolder.mSyncStatus.setChipStrokeColorResource(R.color.BookingNew);

                } else if (mCheckout.getSyncStatus() == OrderContract.SyncStatus.CONFIRMED) {
                    // set the status text and color to confirmed
                    syncStatus = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.OFFLINEORDERS_STATUSCONFIMRED.toString());
                    if (syncStatus.isEmpty()) {
                        syncStatus = mActivity.getResources().getString(R.string.offline_orders_status_confirmed);
                    }
                    colorId = R.color.BookingConfirmed;
                    mViewHolder.mSyncStatus.setChipStrokeColorResource(R.color.BookingConfirmed);

                } else {
                    // set the status text and color to synced
                    syncStatus = ModelManager.getInstance().getTextModel().getDynamicText(TextKeys.OFFLINEORDERS_STATUSSYNCED.toString());
                    if (syncStatus.isEmpty()) {
                        syncStatus = mActivity.getResources().getString(R.string.offline_orders_status_synced);
                    }
                    colorId = R.color.BookingSynced;
                    // The synced state uses its background colour for both the chip fill and the
                    // stroke.
                    mViewHolder.mSyncStatus.setChipBackgroundColorResource(R.color.BookingSyncedBackground);
                    mViewHolder.mSyncStatus.setChipStrokeColorResource(R.color.BookingSyncedBackground);

                }

                // Checked only when a sync status is present. A deletable checkout gets the icon
                // and a fresh delete handler.
                if (mCheckout.isDeletable()) {
                    mViewHolder.mDeleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onOrderHistoryDeleteClick(OrderHistoryView.this, mCheckout);
                            }
                        }
                    });
                    mViewHolder.mDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.mDeleteIcon.setVisibility(View.GONE);
                }
            }

            mViewHolder.mSyncStatus.setText(syncStatus);
            // colorId is a resource id, so it must be resolved to a colour int; passing the id
            // itself would be read as an ARGB value.
            mViewHolder.mSyncStatus.setTextColor(ContextCompat.getColor(mActivity, colorId));
        } catch (Exception e) {
            // Any failure leaves the holder partly bound and is only logged.
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for OrderHistoryView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Rebinds the stored holder; before the first setGUI it is null and nothing happens.
        setGUI(mViewHolder);
    }

    /**
     * Interface to receive clicks on the view or its elements.
     */
    public interface OrderHistoryClickListener {
        /**
         * On click of the order history card view.
         *
         * @param source     View which was clicked on
         * @param checkout   The checkout which contains the order to get the details
         */
        void onOrderHistoryViewClick(Object source, Checkout checkout);

        /**
         * On click of the order history card delete icon.
         *
         * @param source     View which was clicked on
         * @param checkout   The checkout to delete
         */
        void onOrderHistoryDeleteClick(Object source, Checkout checkout);
    }
}
