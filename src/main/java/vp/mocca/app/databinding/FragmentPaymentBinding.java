/*
 * Holds the RecyclerView and SwipeRefreshLayout of the fragment_payment layout together with its
 * FrameLayout root. The inflate overloads build the tree and call bind. bind requires both
 * children and reports the first missing one by resource name in a NullPointerException.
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

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPaymentRv;

  @NonNull
  public final SwipeRefreshLayout fragmentPaymentSrl;

  private FragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentPaymentRv, @NonNull SwipeRefreshLayout fragmentPaymentSrl) {
    this.rootView = rootView;
    this.fragmentPaymentRv = fragmentPaymentRv;
    this.fragmentPaymentSrl = fragmentPaymentSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with the addView below, so a true attachToParent with a null parent throws
    // there rather than in the inflater.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_payment_rv;
      // A miss here breaks out before the refresh layout is looked up.
      RecyclerView fragmentPaymentRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentRv == null) {
        break missingId;
      }

      id = R.id.fragment_payment_srl;
      SwipeRefreshLayout fragmentPaymentSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSrl == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPaymentBinding((FrameLayout) rootView, fragmentPaymentRv,
          fragmentPaymentSrl);
    }
    // Example: if fragment_payment_srl is absent but the list exists, id holds
    // fragment_payment_srl and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
