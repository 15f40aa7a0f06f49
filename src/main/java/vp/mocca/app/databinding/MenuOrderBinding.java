/*
 * Inflates or wraps the menu_order layout and exposes its LinearLayout root, two
 * BrandingImageViews and two TextViews. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. So every instance holds non-null views, or bind throws a
 * NullPointerException naming the first missing id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class MenuOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingImageView ivMenuOrderCartIcon;

  @NonNull
  public final BrandingImageView ivMenuOrderCoinIcon;

  @NonNull
  public final TextView tvMenuOrderCount;

  @NonNull
  public final TextView tvMenuOrderSum;

  private MenuOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingImageView ivMenuOrderCartIcon,
      @NonNull BrandingImageView ivMenuOrderCoinIcon, @NonNull TextView tvMenuOrderCount,
      @NonNull TextView tvMenuOrderSum) {
    this.rootView = rootView;
    this.ivMenuOrderCartIcon = ivMenuOrderCartIcon;
    this.ivMenuOrderCoinIcon = ivMenuOrderCoinIcon;
    this.tvMenuOrderCount = tvMenuOrderCount;
    this.tvMenuOrderSum = tvMenuOrderSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the inflated root,
    // not the parent, is what reaches bind. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.menu_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so after a break id holds the first view that was
    // not found, in this order. Later views are not checked.
    missingId: {
      id = R.id.iv_menu_order_cart_icon;
      BrandingImageView ivMenuOrderCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOrderCartIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_order_coin_icon;
      BrandingImageView ivMenuOrderCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuOrderCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_order_count;
      TextView tvMenuOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_menu_order_sum;
      TextView tvMenuOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOrderSum == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws ClassCastException.
      return new MenuOrderBinding((LinearLayout) rootView, ivMenuOrderCartIcon, ivMenuOrderCoinIcon,
          tvMenuOrderCount, tvMenuOrderSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
