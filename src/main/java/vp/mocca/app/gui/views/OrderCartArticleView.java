/*
 * Binds one article of an order into a cart row: image, title, unit price, quantity, line total,
 * and the quantity and delete controls. The controls are active only when the checkout's sync
 * status is NEW; otherwise they are greyed out and their click listeners are removed. Clicks are
 * forwarded to the listener together with this view and the article or order, and the view never
 * changes the quantity itself. update redraws with the holder kept from the last setGUI.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.localstorage.domain.Checkout;
import com.selnera.localstorage.sqlite.OrderContract;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.Order_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.views.viewholder.OrderCartArticleViewHolder;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.StringFormatHelper;

public class OrderCartArticleView extends BaseView {
    /**
     * The minus button is enabled only above this value, so a decrease can't be requested at
     * quantity 1.
     */
    public static final Integer MINIMUM_QUANTITY = 1;
    private OrderCartArticleViewHolder mViewHolder;
    private Order_DTO mOrder;
    private Article_DTO mArticle;
    private Checkout mCheckout;
    private OrderCartArticleClickListener mListener;
    private MediaHelper mMediaHelper;

    public interface OrderCartArticleClickListener {
        public void onIncreaseArticleQuantityClick(Object orderCardView, Article_DTO article);
        public void onDecreaseArticleQuantityClick(Object orderCardView, Article_DTO article);
        public void onDeleteOrderClick(Object orderCardView, Order_DTO order);
        public void onArticleImageClick(Object orderCardView, Article_DTO article);
    }

    public OrderCartArticleView(Order_DTO order_DTO, Article_DTO article, Checkout checkout, Activity activity, OrderCartArticleClickListener mListener) {
        super(ViewType.OrderCartArticleViewType, activity);
        this.mListener = mListener;
        // The activity must be a BaseActivity, or this cast throws during construction.
        mMediaHelper = new MediaHelper((BaseActivity) activity);
        initializeView(order_DTO, article, checkout);
    }

    /**
     * Stores the order, article and checkout that every setGUI call reads.
     */
    private void initializeView(Order_DTO order_DTO, Article_DTO article, Checkout checkout){
        try{
            mOrder = order_DTO;
            mArticle = article;
            mCheckout = checkout;
        }catch (Exception e){
            mViewHolder = null;
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing OrderCartArticleView", e.getMessage());
        }
    }


    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (OrderCartArticleViewHolder) viewHolder;
        if (mViewHolder == null)
            return;

        try {
            //set image
            mViewHolder.mImage.setImageBitmap(mMediaHelper.getBitmapFromBytes(mArticle.Image));
            mViewHolder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && mArticle.Image != null)
                        mListener.onArticleImageClick(OrderCartArticleView.this, mArticle);
                }
            });

            // The title falls back from a non-empty ShortName to Name, and then to "-".
            String name = mArticle.ShortName != null ? mArticle.ShortName : "";
            mViewHolder.mTitle.setText(name.length() > 0 ? name : (mArticle.Name != null ? mArticle.Name : "-"));

            mViewHolder.mGrossPrice.setText(mArticle.GrossPrice != null ? StringFormatHelper.formatWithCurrency(mArticle.GrossPrice.doubleValue()) : "-");

            // Only a checkout whose sync status is NEW can be edited. A null checkout or status
            // takes the read-only branch.
            if (mCheckout != null && mCheckout.getSyncStatus() != null && mCheckout.getSyncStatus() == OrderContract.SyncStatus.NEW) {
                int strokeColor = mActivity.getColor(R.color.BookingElementsStrokeColor);
                // The background must be a GradientDrawable; its stroke is set 4 pixels wide.
                GradientDrawable bg = (GradientDrawable) mViewHolder.mRootToggle.getBackground();
                bg.setStroke(4, strokeColor);

                // For example, quantity 2 enables the minus button and quantity 1 disables it. A
                // null Quantity throws here, and the rest of the row is skipped.
                if (mOrder.Quantity.intValue() > MINIMUM_QUANTITY.intValue()) {
                    mViewHolder.mMinusIcon.setEnabled(true);
                    mViewHolder.mMinusIcon.getDrawable().clearColorFilter();
                    mViewHolder.mVerticalMinusLine.setBackgroundColor(strokeColor);

                    mViewHolder.mMinusIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null)
                                mListener.onDecreaseArticleQuantityClick(OrderCartArticleView.this, mArticle);
                        }
                    });
                } else {
                    mViewHolder.mMinusIcon.setEnabled(false);
                    // Only the minus divider gets the disabled color; the background stroke
                    // already set above keeps the normal color.
                    strokeColor = mActivity.getColor(R.color.BookingElementsStrokeColorDisabled);
                    mViewHolder.mMinusIcon.setColorFilter(Color.GRAY);
                    mViewHolder.mVerticalMinusLine.setBackgroundColor(strokeColor);
                }

                // In the editable state plus is always enabled, and its grey filter from a
                // read-only binding of the same holder is cleared.
                mViewHolder.mPlusIcon.setEnabled(true);
                mViewHolder.mPlusIcon.clearColorFilter();
                mViewHolder.mDeleteIcon.setVisibility(View.VISIBLE);
                mViewHolder.mRootToggle.setEnabled(true);
                mViewHolder.mPlusIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null)
                            mListener.onIncreaseArticleQuantityClick(OrderCartArticleView.this, mArticle);
                    }
                });

                mViewHolder.mDeleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null)
                            mListener.onDeleteOrderClick(OrderCartArticleView.this, mOrder);
                    }
                });

            } else {
                // The listeners are set to null so that taps on a reused holder don't reach a
                // listener from an earlier binding.
                mViewHolder.mDeleteIcon.setVisibility(View.GONE);
                mViewHolder.mRootToggle.setEnabled(false);
                int strokeColor = mActivity.getColor(R.color.BookingElementsStrokeColorDisabled);
                GradientDrawable bg = (GradientDrawable) mViewHolder.mRootToggle.getBackground();
                bg.setStroke(4, strokeColor);

                mViewHolder.mMinusIcon.setColorFilter(Color.GRAY);
                mViewHolder.mPlusIcon.setColorFilter(Color.GRAY);
                mViewHolder.mMinusIcon.setOnClickListener(null);
                mViewHolder.mPlusIcon.setOnClickListener(null);
                mViewHolder.mMinusIcon.setEnabled(false);
                mViewHolder.mPlusIcon.setEnabled(false);
                mViewHolder.mVerticalMinusLine.setBackgroundColor(strokeColor);
                mViewHolder.mVerticalPlusLine.setBackgroundColor(strokeColor);
            }

            String quantityString = mOrder.Quantity != null ? mOrder.Quantity.toString() : "-";
            // The spoken description is the resource text followed directly by the quantity, or
            // "-" when the quantity is null.
            mViewHolder.mQuantity.setContentDescription(mActivity.getString(R.string.offline_orders_quantity_in_cart) + quantityString);
            mViewHolder.mQuantity.setText(quantityString);

            // The line total is the unit amount times the quantity, for example 250 cents × 3 =
            // 750 cents formatted as euros. A null Quantity with a non-null amount throws and is
            // logged.
            String priceString = mOrder.AmountInCent != null ? StringFormatHelper.formatCentsToEurosWithCurrency(mOrder.AmountInCent.intValue() * mOrder.Quantity.intValue()) : "-";
            mViewHolder.mAmount.setText(priceString);
        } catch (Exception e) {
            // The fields after the failing step stay as the holder last showed them.
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for OrderCartArticleView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Redraws with the stored holder. Before the first setGUI it is null, so setGUI returns at
        // once.
        setGUI(mViewHolder);
    }
}
