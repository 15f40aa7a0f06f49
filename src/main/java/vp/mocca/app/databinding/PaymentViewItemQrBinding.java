/*
 * Binds the QR payment item layout, a LinearLayout root with a card image and an inner section
 * layout, to final fields; bind checks both children by id before the private constructor stores
 * them, and inflate feeds it a new tree.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class PaymentViewItemQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingImageView paymentViewItemQrCardimage;

  /**
   * Found by id among the root's descendants, so this is a view distinct from rootView.
   */
  @NonNull
  public final LinearLayout paymentViewItemQrQrsection;

  private PaymentViewItemQrBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingImageView paymentViewItemQrCardimage,
      @NonNull LinearLayout paymentViewItemQrQrsection) {
    this.rootView = rootView;
    this.paymentViewItemQrCardimage = paymentViewItemQrCardimage;
    this.paymentViewItemQrQrsection = paymentViewItemQrQrsection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewItemQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewItemQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the LinearLayout root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.payment_view_item_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewItemQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id naming it, skipping the return and reaching the throw.
    missingId: {
      id = R.id.payment_view_item_qr_cardimage;
      BrandingImageView paymentViewItemQrCardimage = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewItemQrCardimage == null) {
        break missingId;
      }

      id = R.id.payment_view_item_qr_qrsection;
      LinearLayout paymentViewItemQrQrsection = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewItemQrQrsection == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new PaymentViewItemQrBinding((LinearLayout) rootView, paymentViewItemQrCardimage,
          paymentViewItemQrQrsection);
    }
    // If the card image is missing, its name is reported, since it is checked before the section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
