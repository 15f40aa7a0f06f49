/*
 * Binds the payment item header layout, a RelativeLayout root with an icon, a title and a
 * subtitle, to final fields. bind checks the three children by id in a fixed order (icon,
 * subtitle, title) and builds the binding through the private constructor only when all are found;
 * inflate simply feeds a fresh tree to bind.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class PaymentViewItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivPaymentViewItemHeaderIcon;

  @NonNull
  public final BrandingTextView tvPaymentViewItemHeaderSubtitle;

  @NonNull
  public final BrandingTextView tvPaymentViewItemHeaderTitle;

  /**
   * Receives views that bind has already checked as non-null; it performs no checks of its own.
   */
  private PaymentViewItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivPaymentViewItemHeaderIcon,
      @NonNull BrandingTextView tvPaymentViewItemHeaderSubtitle,
      @NonNull BrandingTextView tvPaymentViewItemHeaderTitle) {
    this.rootView = rootView;
    this.ivPaymentViewItemHeaderIcon = ivPaymentViewItemHeaderIcon;
    this.tvPaymentViewItemHeaderSubtitle = tvPaymentViewItemHeaderSubtitle;
    this.tvPaymentViewItemHeaderTitle = tvPaymentViewItemHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root, not the parent, reaches bind; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_view_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means one lookup failed; the return inside is the only normal
    // exit.
    missingId: {
      id = R.id.iv_payment_view_item_header_icon;
      BrandingImageView ivPaymentViewItemHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentViewItemHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_view_item_header_subtitle;
      BrandingTextView tvPaymentViewItemHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentViewItemHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_view_item_header_title;
      BrandingTextView tvPaymentViewItemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentViewItemHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type fails with
      // ClassCastException even after all children were found.
      return new PaymentViewItemHeaderBinding((RelativeLayout) rootView,
          ivPaymentViewItemHeaderIcon, tvPaymentViewItemHeaderSubtitle, tvPaymentViewItemHeaderTitle);
    }
    // Because the subtitle is checked before the title, a layout lacking both reports the
    // subtitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
