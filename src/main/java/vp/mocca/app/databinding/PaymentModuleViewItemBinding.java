/*
 * Binds the payment module header layout, whose RelativeLayout root holds an icon and a title, to
 * typed fields. inflate produces the tree, and bind checks both children by id before the private
 * constructor stores them, so a built binding never holds null.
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

public final class PaymentModuleViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivPaymentModuleViewHeaderIcon;

  /**
   * Same object as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final RelativeLayout paymentModuleViewId;

  @NonNull
  public final BrandingTextView tvPaymentModuleViewHeaderTitle;

  private PaymentModuleViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivPaymentModuleViewHeaderIcon,
      @NonNull RelativeLayout paymentModuleViewId,
      @NonNull BrandingTextView tvPaymentModuleViewHeaderTitle) {
    this.rootView = rootView;
    this.ivPaymentModuleViewHeaderIcon = ivPaymentModuleViewHeaderIcon;
    this.paymentModuleViewId = paymentModuleViewId;
    this.tvPaymentModuleViewHeaderTitle = tvPaymentModuleViewHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModuleViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModuleViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the RelativeLayout root, not the parent;
    // adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_module_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModuleViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block means the lookup whose id is in id returned null; only the icon and
    // the title are checked.
    missingId: {
      id = R.id.iv_payment_module_view_header_icon;
      BrandingImageView ivPaymentModuleViewHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentModuleViewHeaderIcon == null) {
        break missingId;
      }

      // Cast without an id check; a root of another type throws ClassCastException, not the
      // missing-view error.
      RelativeLayout paymentModuleViewId = (RelativeLayout) rootView;

      id = R.id.tv_payment_module_view_header_title;
      BrandingTextView tvPaymentModuleViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentModuleViewHeaderTitle == null) {
        break missingId;
      }

      return new PaymentModuleViewItemBinding((RelativeLayout) rootView,
          ivPaymentModuleViewHeaderIcon, paymentModuleViewId, tvPaymentModuleViewHeaderTitle);
    }
    // Turns the failed id into its resource name for the message; for example, a layout lacking
    // the title view reports the title's id once the icon lookup has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
