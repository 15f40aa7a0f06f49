/*
 * Binds the order_cart_view_checkout_item layout: a LinearLayout holding a confirm button, total
 * title and sum texts, an additional info text, a layout for the outside-confirm area and two
 * included cards. Both cards come from the same included layout, so each is wrapped in its own
 * OrderCartViewCheckoutOutsideItemBinding. Their children are reached through the inside or
 * outside card field. The inflate overloads funnel into bind, which resolves the ids in a fixed
 * order and either returns a complete instance or throws naming the first missing view.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class OrderCartViewCheckoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnOrderCartViewCheckoutItemConfirm;

  /**
   * The inside and outside card fields share one binding type; they differ only in which included
   * view, found by its own id, each one wraps.
   */
  @NonNull
  public final OrderCartViewCheckoutOutsideItemBinding cardOrderCartViewCheckoutItemInsideConfirm;

  @NonNull
  public final OrderCartViewCheckoutOutsideItemBinding cardOrderCartViewCheckoutItemOutsideConfirm;

  @NonNull
  public final LinearLayout layoutOrderCartViewCheckoutItemOutsideConfirm;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout orderCartViewCheckoutItemLl;

  @NonNull
  public final BrandingTextView tvOrderCartViewCheckoutItemAdditionalInfoText;

  @NonNull
  public final BrandingTextView tvOrderCartViewCheckoutItemSum;

  @NonNull
  public final BrandingTextView tvOrderCartViewCheckoutItemTotalTitle;

  private OrderCartViewCheckoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnOrderCartViewCheckoutItemConfirm,
      @NonNull OrderCartViewCheckoutOutsideItemBinding cardOrderCartViewCheckoutItemInsideConfirm,
      @NonNull OrderCartViewCheckoutOutsideItemBinding cardOrderCartViewCheckoutItemOutsideConfirm,
      @NonNull LinearLayout layoutOrderCartViewCheckoutItemOutsideConfirm,
      @NonNull LinearLayout orderCartViewCheckoutItemLl,
      @NonNull BrandingTextView tvOrderCartViewCheckoutItemAdditionalInfoText,
      @NonNull BrandingTextView tvOrderCartViewCheckoutItemSum,
      @NonNull BrandingTextView tvOrderCartViewCheckoutItemTotalTitle) {
    this.rootView = rootView;
    this.btnOrderCartViewCheckoutItemConfirm = btnOrderCartViewCheckoutItemConfirm;
    this.cardOrderCartViewCheckoutItemInsideConfirm = cardOrderCartViewCheckoutItemInsideConfirm;
    this.cardOrderCartViewCheckoutItemOutsideConfirm = cardOrderCartViewCheckoutItemOutsideConfirm;
    this.layoutOrderCartViewCheckoutItemOutsideConfirm = layoutOrderCartViewCheckoutItemOutsideConfirm;
    this.orderCartViewCheckoutItemLl = orderCartViewCheckoutItemLl;
    this.tvOrderCartViewCheckoutItemAdditionalInfoText = tvOrderCartViewCheckoutItemAdditionalInfoText;
    this.tvOrderCartViewCheckoutItemSum = tvOrderCartViewCheckoutItemSum;
    this.tvOrderCartViewCheckoutItemTotalTitle = tvOrderCartViewCheckoutItemTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCartViewCheckoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCartViewCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, so bind always receives the item
    // root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.order_cart_view_checkout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCartViewCheckoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is saved before every lookup so that any break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_order_cart_view_checkout_item_confirm;
      BrandingButton btnOrderCartViewCheckoutItemConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCartViewCheckoutItemConfirm == null) {
        break missingId;
      }

      id = R.id.card_order_cart_view_checkout_item_inside_confirm;
      View cardOrderCartViewCheckoutItemInsideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderCartViewCheckoutItemInsideConfirm == null) {
        break missingId;
      }
      // The inside card is bound right after it is found. A view missing inside that card is
      // therefore reported by the nested bind, before the outer lookups for the outside card and
      // the texts run.
      OrderCartViewCheckoutOutsideItemBinding binding_cardOrderCartViewCheckoutItemInsideConfirm = OrderCartViewCheckoutOutsideItemBinding.bind(cardOrderCartViewCheckoutItemInsideConfirm);

      id = R.id.card_order_cart_view_checkout_item_outside_confirm;
      View cardOrderCartViewCheckoutItemOutsideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderCartViewCheckoutItemOutsideConfirm == null) {
        break missingId;
      }
      OrderCartViewCheckoutOutsideItemBinding binding_cardOrderCartViewCheckoutItemOutsideConfirm = OrderCartViewCheckoutOutsideItemBinding.bind(cardOrderCartViewCheckoutItemOutsideConfirm);

      id = R.id.layout_order_cart_view_checkout_item_outside_confirm;
      LinearLayout layoutOrderCartViewCheckoutItemOutsideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCartViewCheckoutItemOutsideConfirm == null) {
        break missingId;
      }

      // No lookup and no null check: the root stands for this id, so this step can never break
      // out. The cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout orderCartViewCheckoutItemLl = (LinearLayout) rootView;

      id = R.id.tv_order_cart_view_checkout_item_additional_info_text;
      BrandingTextView tvOrderCartViewCheckoutItemAdditionalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewCheckoutItemAdditionalInfoText == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_checkout_item_sum;
      BrandingTextView tvOrderCartViewCheckoutItemSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewCheckoutItemSum == null) {
        break missingId;
      }

      id = R.id.tv_order_cart_view_checkout_item_total_title;
      BrandingTextView tvOrderCartViewCheckoutItemTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCartViewCheckoutItemTotalTitle == null) {
        break missingId;
      }

      return new OrderCartViewCheckoutItemBinding((LinearLayout) rootView,
          btnOrderCartViewCheckoutItemConfirm,
          binding_cardOrderCartViewCheckoutItemInsideConfirm,
          binding_cardOrderCartViewCheckoutItemOutsideConfirm,
          layoutOrderCartViewCheckoutItemOutsideConfirm, orderCartViewCheckoutItemLl,
          tvOrderCartViewCheckoutItemAdditionalInfoText, tvOrderCartViewCheckoutItemSum,
          tvOrderCartViewCheckoutItemTotalTitle);
    }
    // Only a break reaches this line; the resource name of the last saved id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
