/*
 * Caches the views of one article row in the order cart, resolved once at creation so each bind
 * only writes values. The row pairs a title, price and image with a quantity toggle of minus and
 * plus icons, divider lines and a count, plus an amount and a delete control; tap handling is left
 * to the binder.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class OrderCartArticleViewHolder extends RecyclerView.ViewHolder {

    public ImageView mImage;
    public TextView mTitle;
    public TextView mGrossPrice;
    /**
     * Icons and divider lines are separate fields so each part of the quantity toggle can be
     * styled or hidden on its own.
     */
    public ImageView mMinusIcon;
    public View mVerticalMinusLine;
    public TextView mQuantity;
    public ImageView mPlusIcon;
    public View mVerticalPlusLine;
    public TextView mAmount;
    public View mDeleteIcon;
    /**
     * Looked up from the whole row, so the id must be unique within this item layout or
     * findViewById returns the first matching view.
     */
    public View mRootToggle;

    public OrderCartArticleViewHolder(@NonNull View itemView) {
        super(itemView);

        this.mImage = itemView.findViewById(R.id.iv_order_cart_view_article_item_image);
        this.mTitle = itemView.findViewById(R.id.tv_order_cart_view_article_item_title);
        this.mGrossPrice = itemView.findViewById(R.id.tv_order_cart_view_article_item_price);
        this.mMinusIcon = itemView.findViewById(R.id.iv_order_cart_view_article_item_minus_icon);
        this.mVerticalMinusLine = itemView.findViewById(R.id.v_order_cart_view_article_item_minus_vertical_line);
        this.mQuantity = itemView.findViewById(R.id.tv_order_cart_view_article_item_quantity);
        this.mPlusIcon = itemView.findViewById(R.id.iv_order_cart_view_article_item_plus_icon);
        this.mVerticalPlusLine = itemView.findViewById(R.id.v_order_cart_view_article_item_plus_vertical_line);
        this.mAmount = itemView.findViewById(R.id.tv_order_cart_view_article_item_amount);
        this.mDeleteIcon = itemView.findViewById(R.id.view_order_cart_view_delete_item);
        this.mRootToggle = itemView.findViewById(R.id.container_toggle_view_root);



    }

}
