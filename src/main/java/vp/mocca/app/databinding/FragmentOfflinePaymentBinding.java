/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of the fragment_offline_payment
 * layout, whose root is a FrameLayout. Inflating always goes through bind, which checks the
 * children in a fixed order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find.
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

public final class FragmentOfflinePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentOfflinePaymentRv;

  @NonNull
  public final SwipeRefreshLayout fragmentOfflinePaymentSrl;

  private FragmentOfflinePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentOfflinePaymentRv,
      @NonNull SwipeRefreshLayout fragmentOfflinePaymentSrl) {
    this.rootView = rootView;
    this.fragmentOfflinePaymentRv = fragmentOfflinePaymentRv;
    this.fragmentOfflinePaymentSrl = fragmentOfflinePaymentSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps default layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the addView below adds
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflinePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_offline_payment_rv;
      // findChildViewById searches below rootView, so an id set on the root itself would not be
      // found.
      RecyclerView fragmentOfflinePaymentRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOfflinePaymentRv == null) {
        break missingId;
      }

      id = R.id.fragment_offline_payment_srl;
      SwipeRefreshLayout fragmentOfflinePaymentSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOfflinePaymentSrl == null) {
        break missingId;
      }

      return new FragmentOfflinePaymentBinding((FrameLayout) rootView, fragmentOfflinePaymentRv,
          fragmentOfflinePaymentSrl);
    }
    // The numeric id is turned into its resource name, so the message identifies the view by its
    // name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
