/*
 * Binds the order_cart_view_checkout_outside_item layout, whose root CardView contains an image, a
 * LinearLayout of texts, a header and a description. OrderCartViewCheckoutItemBinding wraps two
 * separate inclusions of this layout with it. Each call of bind therefore works only on the
 * subtree under the root it is given. Either inflate overload ends in bind, which returns a
 * complete instance or throws naming the first missing view.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class OrderCartViewCheckoutOutsideItemBinding implements ViewBinding {
  /**
   * Returned from getRoot as a CardView; it is the same object as
   * cardviewOrderCartViewCheckoutOutside.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardviewOrderCartViewCheckoutOutside;

  @NonNull
  public final BrandingImageView ivOrderCartViewCheckoutOutside;

  @NonNull
  public final LinearLayout orderCartViewCheckoutTexts;

  @NonNull
  public final BrandingTextView tvOrderCartViewCheckoutOutsideDescription;

  @NonNull
  public final BrandingTextView tvOrderCartViewCheckoutOutsideHeader;

  private OrderCartViewCheckoutOutsideItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewOrderCartViewCheckoutOutside,
      @NonNull BrandingImageView ivOrderCartViewCheckoutOutside,
      @NonNull LinearLayout orderCartViewCheckoutTexts,
      @NonNull BrandingTextView tvOrderCartViewCheckoutOutsideDescription,
      @NonNull BrandingTextView tvOrderCartViewCheckoutOutsideHeader) {
    this.rootView = rootView;
    this.cardviewOrderCartViewCheckoutOutside = cardviewOrderCartViewCheckoutOutside;
    this.ivOrderCartViewCheckoutOutside = ivOrderCartViewCheckoutOutside;
    this.orderCartViewCheckoutTexts = orderCartViewCheckoutTexts;
    this.tvOrderCartViewCheckoutOutsideDescription = tvOrderCartViewCheckoutOutsideDescription;
    this.tvOrderCartViewCheckoutOutsideHeader = tvOrderCartViewCheckoutOutsideHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCartViewCheckoutOutsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached card with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCartViewCheckoutOutsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the view is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.order_cart_view_checkout_outside_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCartViewCheckoutOutsideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card itself, so this step runs before any lookup and cannot break out. A
      // root that is not a CardView throws ClassCastException here.
      CardView cardviewOrderCartViewCheckoutOutside = (CardView) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id naming the missing
      // view.
      id = R.id.iv_order_cart_view_checkout_outside;
      BrandingImageView ivOrderCartViewCheckoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCartViewCheckoutOutside == null) {
        break missingId;
      }

      id = R.id.order_cart_view_checkout_texts;
      LinearLayout orderCartViewCheckoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (orderCartViewCheckoutTexts == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_checkout_outside_description;
      BrandingTextView tvOrderCartViewCheckoutOutsideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewCheckoutOutsideDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_checkout_outside_header;
      BrandingTextView tvOrderCartViewCheckoutOutsideHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewCheckoutOutsideHeader == null) {
        break missingId;
      }

      return new OrderCartViewCheckoutOutsideItemBinding((CardView) rootView,
          cardviewOrderCartViewCheckoutOutside, ivOrderCartViewCheckoutOutside,
          orderCartViewCheckoutTexts, tvOrderCartViewCheckoutOutsideDescription,
          tvOrderCartViewCheckoutOutsideHeader);
    }
    // Reached only by a break; reports the full resource name of the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
