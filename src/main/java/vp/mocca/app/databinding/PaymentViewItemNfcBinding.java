/*
 * Binds the NFC payment item layout: a LinearLayout root holding two branded text views and one
 * auto-sizing header text view. bind resolves the three by id, in the order credit, value, value
 * header, and throws on the first absent one; otherwise the private constructor stores them and
 * getRoot returns the root.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class PaymentViewItemNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingTextView paymentViewItemNfcCurrentCredit;

  @NonNull
  public final BrandingTextView paymentViewItemNfcValue;

  /**
   * The view carrying this id in the layout must be a CustomAutoSizeTextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomAutoSizeTextView paymentViewItemNfcValueHeader;

  private PaymentViewItemNfcBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingTextView paymentViewItemNfcCurrentCredit,
      @NonNull BrandingTextView paymentViewItemNfcValue,
      @NonNull CustomAutoSizeTextView paymentViewItemNfcValueHeader) {
    this.rootView = rootView;
    this.paymentViewItemNfcCurrentCredit = paymentViewItemNfcCurrentCredit;
    this.paymentViewItemNfcValue = paymentViewItemNfcValue;
    this.paymentViewItemNfcValueHeader = paymentViewItemNfcValueHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewItemNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewItemNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params while attach stays false; the root is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_view_item_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewItemNfcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the view not found.
    missingId: {
      id = R.id.payment_view_item_nfc_current_credit;
      BrandingTextView paymentViewItemNfcCurrentCredit = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewItemNfcCurrentCredit == null) {
        break missingId;
      }

      id = R.id.payment_view_item_nfc_value;
      BrandingTextView paymentViewItemNfcValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewItemNfcValue == null) {
        break missingId;
      }

      id = R.id.payment_view_item_nfc_value_header;
      CustomAutoSizeTextView paymentViewItemNfcValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewItemNfcValueHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to LinearLayout without a
      // check.
      return new PaymentViewItemNfcBinding((LinearLayout) rootView, paymentViewItemNfcCurrentCredit,
          paymentViewItemNfcValue, paymentViewItemNfcValueHeader);
    }
    // Builds the message from the failed id's resource name; for example, a missing value header
    // is reported only after credit and value have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
