/*
 * Holds typed references into the fragment_transaction_detail layout: the root FrameLayout, a
 * RecyclerView and a SwipeRefreshLayout. inflate turns the layout resource into views and may
 * attach them to a parent. It then calls bind, which resolves each child by its id before the
 * private constructor stores them. Because every field is final and checked before construction,
 * code holding an instance can use the views without null checks.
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

public final class FragmentTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentTransactionDetailRv;

  @NonNull
  public final SwipeRefreshLayout fragmentTransactionDetailSrl;

  private FragmentTransactionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentTransactionDetailRv,
      @NonNull SwipeRefreshLayout fragmentTransactionDetailSrl) {
    this.rootView = rootView;
    this.fragmentTransactionDetailRv = fragmentTransactionDetailRv;
    this.fragmentTransactionDetailSrl = fragmentTransactionDetailSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to size the root; with attachToParent true and parent null, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id; breaking out leaves that id behind, so the thrown
    // message reports which required child was absent, e.g. the SwipeRefreshLayout id if only that
    // one is missing.
    missingId: {
      id = R.id.fragment_transaction_detail_rv;
      RecyclerView fragmentTransactionDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionDetailRv == null) {
        break missingId;
      }

      id = R.id.fragment_transaction_detail_srl;
      SwipeRefreshLayout fragmentTransactionDetailSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionDetailSrl == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; a root that is not a FrameLayout fails the cast
      // with ClassCastException.
      return new FragmentTransactionDetailBinding((FrameLayout) rootView,
          fragmentTransactionDetailRv, fragmentTransactionDetailSrl);
    }
    // getResourceName turns the numeric id back into its resource name so the exception text names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
