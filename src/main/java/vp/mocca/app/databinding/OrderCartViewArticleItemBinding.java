/*
 * Holds typed references to the views of the order_cart_view_article_item layout: a
 * LinearLayoutCompat row with an image, title, amount and price texts, two RelativeLayout
 * containers and an included delete view. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up every child by id and then builds the instance. The included delete view is wrapped in its
 * own DeleteViewBinding, so its children are reached through viewOrderCartViewDeleteItem.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class OrderCartViewArticleItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout containerOrderCartViewArticleButtons;

  @NonNull
  public final RelativeLayout containerOrderCartViewArticleTexts;

  @NonNull
  public final BrandingImageView ivOrderCartViewArticleItemImage;

  @NonNull
  public final BrandingTextView tvOrderCartViewArticleItemAmount;

  @NonNull
  public final BrandingTextView tvOrderCartViewArticleItemPrice;

  @NonNull
  public final BrandingTextView tvOrderCartViewArticleItemTitle;

  /**
   * This is a nested binding, not a View: bind wraps the included delete layout with
   * DeleteViewBinding.bind, so the included view itself is that binding's getRoot().
   */
  @NonNull
  public final DeleteViewBinding viewOrderCartViewDeleteItem;

  /**
   * Private, so instances only come from bind, which has already checked every view against null.
   */
  private OrderCartViewArticleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout containerOrderCartViewArticleButtons,
      @NonNull RelativeLayout containerOrderCartViewArticleTexts,
      @NonNull BrandingImageView ivOrderCartViewArticleItemImage,
      @NonNull BrandingTextView tvOrderCartViewArticleItemAmount,
      @NonNull BrandingTextView tvOrderCartViewArticleItemPrice,
      @NonNull BrandingTextView tvOrderCartViewArticleItemTitle,
      @NonNull DeleteViewBinding viewOrderCartViewDeleteItem) {
    this.rootView = rootView;
    this.containerOrderCartViewArticleButtons = containerOrderCartViewArticleButtons;
    this.containerOrderCartViewArticleTexts = containerOrderCartViewArticleTexts;
    this.ivOrderCartViewArticleItemImage = ivOrderCartViewArticleItemImage;
    this.tvOrderCartViewArticleItemAmount = tvOrderCartViewArticleItemAmount;
    this.tvOrderCartViewArticleItemPrice = tvOrderCartViewArticleItemPrice;
    this.tvOrderCartViewArticleItemTitle = tvOrderCartViewArticleItemTitle;
    this.viewOrderCartViewDeleteItem = viewOrderCartViewDeleteItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCartViewArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; with no parent, the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCartViewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. If attachToParent
    // is true and parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.order_cart_view_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCartViewArticleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labelled block leaves id
    // naming the first view not found. Views are checked in the order written.
    missingId: {
      id = R.id.container_order_cart_view_article_buttons;
      RelativeLayout containerOrderCartViewArticleButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderCartViewArticleButtons == null) {
        break missingId;
      }

      id = R.id.container_order_cart_view_article_texts;
      RelativeLayout containerOrderCartViewArticleTexts = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderCartViewArticleTexts == null) {
        break missingId;
      }

      id = R.id.iv_order_cart_view_article_item_image;
      BrandingImageView ivOrderCartViewArticleItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCartViewArticleItemImage == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_article_item_amount;
      BrandingTextView tvOrderCartViewArticleItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewArticleItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_article_item_price;
      BrandingTextView tvOrderCartViewArticleItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewArticleItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_article_item_title;
      BrandingTextView tvOrderCartViewArticleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewArticleItemTitle == null) {
        break missingId;
      }

      id = R.id.view_order_cart_view_delete_item;
      View viewOrderCartViewDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderCartViewDeleteItem == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, DeleteViewBinding.bind fails here
      // before this binding is built.
      DeleteViewBinding binding_viewOrderCartViewDeleteItem = DeleteViewBinding.bind(viewOrderCartViewDeleteItem);

      // The cast throws ClassCastException when the given root is not a LinearLayoutCompat, for
      // example when bind gets the root of another layout.
      return new OrderCartViewArticleItemBinding((LinearLayoutCompat) rootView,
          containerOrderCartViewArticleButtons, containerOrderCartViewArticleTexts,
          ivOrderCartViewArticleItemImage, tvOrderCartViewArticleItemAmount,
          tvOrderCartViewArticleItemPrice, tvOrderCartViewArticleItemTitle,
          binding_viewOrderCartViewDeleteItem);
    }
    // Reached only through a break. Turns the saved id into its full resource name, in
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
