/*
 * Holds references into the quantity_toggle_view layout: a RelativeLayout root with a LinearLayout
 * container, minus and plus ImageViews, a BrandingTextView for the quantity and two plain View
 * fields named as minus and plus vertical lines. Callers get an instance from inflate or bind.
 * bind resolves the six children by ID, stops at the first missing one and reports it by resource
 * name, and only a complete set reaches the private constructor. Once built, the binding just
 * holds the references; it adds no listeners and keeps no other state.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class QuantityToggleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerToggleViewRoot;

  @NonNull
  public final ImageView ivOrderCartViewArticleItemMinusIcon;

  @NonNull
  public final ImageView ivOrderCartViewArticleItemPlusIcon;

  @NonNull
  public final BrandingTextView tvOrderCartViewArticleItemQuantity;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View vOrderCartViewArticleItemMinusVerticalLine;

  @NonNull
  public final View vOrderCartViewArticleItemPlusVerticalLine;

  private QuantityToggleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerToggleViewRoot,
      @NonNull ImageView ivOrderCartViewArticleItemMinusIcon,
      @NonNull ImageView ivOrderCartViewArticleItemPlusIcon,
      @NonNull BrandingTextView tvOrderCartViewArticleItemQuantity,
      @NonNull View vOrderCartViewArticleItemMinusVerticalLine,
      @NonNull View vOrderCartViewArticleItemPlusVerticalLine) {
    this.rootView = rootView;
    this.containerToggleViewRoot = containerToggleViewRoot;
    this.ivOrderCartViewArticleItemMinusIcon = ivOrderCartViewArticleItemMinusIcon;
    this.ivOrderCartViewArticleItemPlusIcon = ivOrderCartViewArticleItemPlusIcon;
    this.tvOrderCartViewArticleItemQuantity = tvOrderCartViewArticleItemQuantity;
    this.vOrderCartViewArticleItemMinusVerticalLine = vOrderCartViewArticleItemMinusVerticalLine;
    this.vOrderCartViewArticleItemPlusVerticalLine = vOrderCartViewArticleItemPlusVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated RelativeLayout itself, which bind expects. If
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.quantity_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each check records its ID before the lookup, so after a break the code below reports exactly
    // the view that failed. For instance, if only the plus icon is absent, id holds
    // iv_order_cart_view_article_item_plus_icon when the block exits.
    missingId: {
      id = R.id.container_toggle_view_root;
      LinearLayout containerToggleViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerToggleViewRoot == null) {
        break missingId;
      }

      id = R.id.iv_order_cart_view_article_item_minus_icon;
      ImageView ivOrderCartViewArticleItemMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCartViewArticleItemMinusIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_cart_view_article_item_plus_icon;
      ImageView ivOrderCartViewArticleItemPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCartViewArticleItemPlusIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_article_item_quantity;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this ID throws ClassCastException here instead
      // of being treated as missing.
      BrandingTextView tvOrderCartViewArticleItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewArticleItemQuantity == null) {
        break missingId;
      }

      id = R.id.v_order_cart_view_article_item_minus_vertical_line;
      View vOrderCartViewArticleItemMinusVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vOrderCartViewArticleItemMinusVerticalLine == null) {
        break missingId;
      }

      id = R.id.v_order_cart_view_article_item_plus_vertical_line;
      View vOrderCartViewArticleItemPlusVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vOrderCartViewArticleItemPlusVerticalLine == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new QuantityToggleViewBinding((RelativeLayout) rootView, containerToggleViewRoot,
          ivOrderCartViewArticleItemMinusIcon, ivOrderCartViewArticleItemPlusIcon,
          tvOrderCartViewArticleItemQuantity, vOrderCartViewArticleItemMinusVerticalLine,
          vOrderCartViewArticleItemPlusVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
