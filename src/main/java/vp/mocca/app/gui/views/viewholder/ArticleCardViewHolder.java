/*
 * Caches the views of an article card: its root, image, title and price, an add icon, and a
 * quantity toggle. The toggle is made of minus and plus icons, their vertical lines and a quantity
 * text. All are found once at construction, so binding code works on these references without new
 * lookups.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vp.mocca.app.R;

public class ArticleCardViewHolder extends RecyclerView.ViewHolder {

    public View mRootView;
    public ImageView mImage;
    public TextView mTitle;
    public TextView mPrice;
    public ImageView mAddIcon;
    public View mRootQuantityToggle;
    public ImageView mMinusIcon;
    public View mVerticalMinusLine;
    public TextView mQuantity;
    public ImageView mPlusIcon;
    public View mVerticalPlusLine;

    public ArticleCardViewHolder(View v) {
        super(v);
        mRootView = v.findViewById(R.id.article_card_view_item);
        mImage = (ImageView)v.findViewById(R.id.iv_article_card_img);
        mTitle = (TextView)v.findViewById(R.id.tv_article_card_title);
        mPrice = (TextView)v.findViewById(R.id.tv_article_card_price);
        mAddIcon = (ImageView) v.findViewById(R.id.iv_article_card_cart_plus_icon);
        // The toggle's views are looked up by order cart ids, so the card layout must contain a
        // toggle with those ids or these fields stay null.
        mRootQuantityToggle = v.findViewById(R.id.container_toggle_view_root);
        mMinusIcon = (ImageView)v.findViewById(R.id.iv_order_cart_view_article_item_minus_icon);
        mVerticalMinusLine = v.findViewById(R.id.v_order_cart_view_article_item_minus_vertical_line);
        mQuantity = (TextView)v.findViewById(R.id.tv_order_cart_view_article_item_quantity);
        mPlusIcon = (ImageView)v.findViewById(R.id.iv_order_cart_view_article_item_plus_icon);
        mVerticalPlusLine = v.findViewById(R.id.v_order_cart_view_article_item_plus_vertical_line);
    }
}
