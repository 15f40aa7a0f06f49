/*
 * Binds the fragment_payment_nfc layout, whose root is a FrameLayout, to typed fields for its
 * RecyclerView and SwipeRefreshLayout. Inflating through either overload ends in bind. bind looks
 * up the list and then the refresh layout, and either builds the holder from both or throws a
 * NullPointerException naming the first one missing.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentPaymentNfcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPaymentNfcRv;

  @NonNull
  public final SwipeRefreshLayout fragmentPaymentNfcSrl;

  private FragmentPaymentNfcBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentPaymentNfcRv,
      @NonNull SwipeRefreshLayout fragmentPaymentNfcSrl) {
    this.rootView = rootView;
    this.fragmentPaymentNfcRv = fragmentPaymentNfcRv;
    this.fragmentPaymentNfcSrl = fragmentPaymentNfcSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so no container layout params are applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater, so a null parent with
    // true throws there.
    View root = inflater.inflate(R.layout.fragment_payment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentNfcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_payment_nfc_rv;
      RecyclerView fragmentPaymentNfcRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentNfcRv == null) {
        break missingId;
      }

      id = R.id.fragment_payment_nfc_srl;
      // Reached only once the list was found, so at most one missing id is reported.
      SwipeRefreshLayout fragmentPaymentNfcSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentNfcSrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new FragmentPaymentNfcBinding((FrameLayout) rootView, fragmentPaymentNfcRv,
          fragmentPaymentNfcSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
