/*
 * Binds the BLE payment item layout: a LinearLayout root containing a search button, a loading
 * area with an image and a ProgressBar, an inner section layout and a RecyclerView. inflate
 * creates the tree, and bind resolves all six children by id before the private constructor stores
 * them, so a built binding has every field set. No adapter or layout manager is set on the
 * RecyclerView here.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class PaymentViewItemBleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnPaymentViewItemBleSearch;

  @NonNull
  public final BrandingImageView ivPaymentViewItemBleLoadingIcon;

  /**
   * Looked up by id among the root's descendants, so this section is a view distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout paymentViewItemBleBlesection;

  @NonNull
  public final FrameLayout paymentViewItemBleLoadingContainer;

  @NonNull
  public final ProgressBar pbPaymentViewItemBleLoadingIcon;

  @NonNull
  public final RecyclerView rvPaymentViewItemBle;

  /**
   * Called only by bind after all six lookups returned non-null; it stores references and checks
   * nothing.
   */
  private PaymentViewItemBleBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnPaymentViewItemBleSearch,
      @NonNull BrandingImageView ivPaymentViewItemBleLoadingIcon,
      @NonNull LinearLayout paymentViewItemBleBlesection,
      @NonNull FrameLayout paymentViewItemBleLoadingContainer,
      @NonNull ProgressBar pbPaymentViewItemBleLoadingIcon,
      @NonNull RecyclerView rvPaymentViewItemBle) {
    this.rootView = rootView;
    this.btnPaymentViewItemBleSearch = btnPaymentViewItemBleSearch;
    this.ivPaymentViewItemBleLoadingIcon = ivPaymentViewItemBleLoadingIcon;
    this.paymentViewItemBleBlesection = paymentViewItemBleBlesection;
    this.paymentViewItemBleLoadingContainer = paymentViewItemBleLoadingContainer;
    this.pbPaymentViewItemBleLoadingIcon = pbPaymentViewItemBleLoadingIcon;
    this.rvPaymentViewItemBle = rvPaymentViewItemBle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewItemBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentViewItemBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the LinearLayout root itself; with attachToParent true, a
    // null parent makes addView throw before any binding exists.
    View root = inflater.inflate(R.layout.payment_view_item_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; rootView must be a LinearLayout, since the final
   * cast is not guarded.
   */
  @NonNull
  public static PaymentViewItemBleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out here with id still set to the id just tried, which the throw
    // below reports.
    missingId: {
      id = R.id.btn_payment_view_item_ble_search;
      BrandingButton btnPaymentViewItemBleSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentViewItemBleSearch == null) {
        break missingId;
      }

      id = R.id.iv_payment_view_item_ble_loading_icon;
      BrandingImageView ivPaymentViewItemBleLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentViewItemBleLoadingIcon == null) {
        break missingId;
      }

      id = R.id.payment_view_item_ble_blesection;
      LinearLayout paymentViewItemBleBlesection = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewItemBleBlesection == null) {
        break missingId;
      }

      id = R.id.payment_view_item_ble_loading_container;
      FrameLayout paymentViewItemBleLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewItemBleLoadingContainer == null) {
        break missingId;
      }

      id = R.id.pb_payment_view_item_ble_loading_icon;
      ProgressBar pbPaymentViewItemBleLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pbPaymentViewItemBleLoadingIcon == null) {
        break missingId;
      }

      // Last check: if only the RecyclerView is missing, the five earlier lookups succeed and the
      // message names this id.
      id = R.id.rv_payment_view_item_ble;
      RecyclerView rvPaymentViewItemBle = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentViewItemBle == null) {
        break missingId;
      }

      return new PaymentViewItemBleBinding((LinearLayout) rootView,
          btnPaymentViewItemBleSearch, ivPaymentViewItemBleLoadingIcon, paymentViewItemBleBlesection,
          paymentViewItemBleLoadingContainer, pbPaymentViewItemBleLoadingIcon, rvPaymentViewItemBle);
    }
    // getResourceName gives the package-qualified name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
