/*
 * Gives direct access to the RecyclerView and SwipeRefreshLayout in the fragment_payment_ble
 * layout under a FrameLayout root. bind is the only place the holder is built: it resolves each
 * child by id in turn and throws a NullPointerException naming the first missing one. Both inflate
 * overloads lead into it.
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

public final class FragmentPaymentBleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPaymentBleRv;

  @NonNull
  public final SwipeRefreshLayout fragmentPaymentBleSrl;

  private FragmentPaymentBleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentPaymentBleRv,
      @NonNull SwipeRefreshLayout fragmentPaymentBleSrl) {
    this.rootView = rootView;
    this.fragmentPaymentBleRv = fragmentPaymentBleRv;
    this.fragmentPaymentBleSrl = fragmentPaymentBleSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_payment_ble_rv;
      // Looks among the root's descendants, so the root's own id never matches.
      RecyclerView fragmentPaymentBleRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentBleRv == null) {
        break missingId;
      }

      id = R.id.fragment_payment_ble_srl;
      SwipeRefreshLayout fragmentPaymentBleSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentBleSrl == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other type throws ClassCastException.
      return new FragmentPaymentBleBinding((FrameLayout) rootView, fragmentPaymentBleRv,
          fragmentPaymentBleSrl);
    }
    // Example: a layout lacking fragment_payment_ble_rv stops at the first check, so that id is
    // reported and the second is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
