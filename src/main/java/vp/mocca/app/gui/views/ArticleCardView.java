/*
 * Binds one article card in a RecyclerView item, in one of two modes chosen by whether an order
 * was passed. Without an order the card is in add mode, and tapping the body or the add icon
 * reports onAddArticleClick. With an order it shows the ordered quantity with plus and minus
 * controls that report increase and decrease clicks. Every action goes to the ArticleCardListener
 * with this view as sender, and update rebinds with the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.Article_DTO;
import com.selnera.webservice.easywsdl.Order_DTO;

import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.gui.activities.BaseActivity;
import vp.mocca.app.gui.views.viewholder.ArticleCardViewHolder;
import vp.mocca.app.util.MediaHelper;
import vp.mocca.app.util.StringFormatHelper;

public class ArticleCardView extends BaseView {

    /**
     * Quantities at or below this value disable the minus control.
     */
    public static final Integer MINIMUM_QUANTITY = 0;

    private Article_DTO mArticle;
    private Order_DTO mOrder;
    private ArticleCardViewHolder mViewHolder;
    private MediaHelper mMediaHelper;

    private ArticleCardListener mListener;

    public ArticleCardView(Article_DTO article, Order_DTO order, Activity activity, ArticleCardListener listener) {
        super(ViewType.ArticleCardViewType, activity);

        mListener = listener;
        // The activity must be a BaseActivity; any other Activity makes this cast throw in the
        // constructor.
        mMediaHelper = new MediaHelper((BaseActivity) activity);

        initializeView(article, order);
    }

    /**
     * Only stores the article and order; the bitmap and texts are built later in setGUI.
     */
    private void initializeView(Article_DTO article, Order_DTO order) {
        try {
            mArticle = article;
            mOrder = order;

        } catch (Exception e) {
            mViewHolder = null;
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing ArticleCardView", e.getMessage());
        }
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        mViewHolder = (ArticleCardViewHolder) viewHolder;
        if (viewHolder == null) return;

        try {

            //Set Image
            mViewHolder.mImage.setImageBitmap(mMediaHelper.getBitmapFromBytes(mArticle.Image));
            mViewHolder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Image taps are reported only when the article has image bytes.
                    if (mListener != null && mArticle.Image != null) {
                        mListener.onArticleImageClick(ArticleCardView.this, mArticle);
                    }
                }
            });

            // The title falls back from ShortName to Name to "-", and an empty ShortName counts as
            // missing. For example, ShortName "" with Name "Soup" shows "Soup". The price shows
            // "-" when GrossPrice is null.
            String title = mArticle.ShortName != null ? mArticle.ShortName : "";

            //Set Title
            mViewHolder.mTitle.setText((title.length() > 0) ? title : mArticle.Name != null ? mArticle.Name : "-");
            //Set Price
            mViewHolder.mPrice.setText(mArticle.GrossPrice != null ? StringFormatHelper.formatWithCurrency(mArticle.GrossPrice.doubleValue()) : "-");

            // A null order means the article is not in the cart, so the card shows add mode.
            if(mOrder == null) {
                // CARD BODY Listener
                mViewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onAddArticleClick(ArticleCardView.this, mArticle);
                        }
                    }
                });

                // ADD-Icon visible

                mViewHolder.mAddIcon.setVisibility(View.VISIBLE);
                mViewHolder.mAddIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onAddArticleClick(ArticleCardView.this, mArticle);
                        }
                    }
                });

                // QUANTITY selection hidden

                mViewHolder.mRootQuantityToggle.setVisibility(View.GONE);


            } else {

                // REMOVE Listener
                mViewHolder.mRootView.setOnClickListener(null);
                // ADD-Icon invisible
                mViewHolder.mAddIcon.setVisibility(View.GONE);

                // Clearing the body listener stops card taps from adding again. This stroke colour
                // also colours the minus separator when minus is enabled.
                int color = mActivity.getColor(R.color.BookingElementsStrokeColor);

                // The toggle background must be a GradientDrawable, or this cast throws and the
                // bind stops in the catch. Its stroke is set to 4 pixels.
                GradientDrawable drawable = (GradientDrawable) mViewHolder.mRootQuantityToggle.getBackground();
                drawable.setStroke(4, color);

                // QUANTITY selection visible

                mViewHolder.mRootQuantityToggle.setVisibility(View.VISIBLE);

                // A missing quantity shows "-" both on screen and in the content description,
                // which appends it to the cart label.
                String quantity = "-";
                if (mOrder.Quantity != null) {
                    quantity = mOrder.Quantity.toString();
                }

                mViewHolder.mQuantity.setContentDescription(mActivity.getString(R.string.offline_orders_quantity_in_cart) + quantity);
                mViewHolder.mQuantity.setText(quantity);

                // Minus is disabled for a null quantity or one of 0 or less; for example, quantity
                // 1 enables it and quantity 0 disables it. The Integer constant is unboxed for the
                // comparison.
                if(mOrder.Quantity == null || mOrder.Quantity.intValue() <= MINIMUM_QUANTITY)
                {
                    // A disabled view gets no click callbacks, so no listener is set here. The
                    // icon is tinted gray and the separator line takes the disabled colour.
                    mViewHolder.mMinusIcon.setEnabled(false);

                    int colorFilter = mActivity.getColor(R.color.BookingElementsStrokeColorDisabled) ;
                    mViewHolder.mMinusIcon.setColorFilter(Color.GRAY);

                    mViewHolder.mVerticalMinusLine.setBackgroundColor(colorFilter);
                }
                else
                {
                    mViewHolder.mMinusIcon.setEnabled(true);

                    // Removes any gray tint left from an earlier bind in the disabled state.
                    mViewHolder.mMinusIcon.getDrawable().clearColorFilter();
                    mViewHolder.mVerticalMinusLine.setBackgroundColor(color);
                    mViewHolder.mMinusIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onDecreaseArticleQuantityClick(ArticleCardView.this, mArticle);
                            }
                        }
                    });
                }

                /* PLUS MINUS SEPARATION LINE HAS TO BE SET IN BOTH STATES PLUS AND MINUS*/
                mViewHolder.mPlusIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Increase is always offered; no upper limit is checked here.
                        if (mListener != null) {
                            mListener.onIncreaseArticleQuantityClick(ArticleCardView.this, mArticle);
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any failure stops the bind and is logged; parts already set stay as they are.
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for ArticleCardView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        setGUI(mViewHolder);
    }

    /**
     * Card action callbacks; sender is the ArticleCardView that raised the action.
     */
    public interface ArticleCardListener {
        void onAddArticleClick(Object sender, Article_DTO article);
        void onIncreaseArticleQuantityClick(Object sender, Article_DTO article);
        void onDecreaseArticleQuantityClick(Object sender, Article_DTO article);
        void onArticleImageClick(Object sender, Article_DTO article);
    }
}
