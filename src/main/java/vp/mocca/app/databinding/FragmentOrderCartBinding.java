/*
 * Binds the fragment_order_cart layout: its FrameLayout root, exposed both as getRoot and as
 * fragmentOrderCartFl, plus a RecyclerView and a SwipeRefreshLayout found by id. Inflation always
 * ends in bind, which builds the holder only after both children are found. Otherwise it throws a
 * NullPointerException with the missing view's resource name.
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

public final class FragmentOrderCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentOrderCartFl;

  @NonNull
  public final RecyclerView fragmentOrderCartRv;

  @NonNull
  public final SwipeRefreshLayout fragmentOrderCartSrl;

  private FragmentOrderCartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentOrderCartFl, @NonNull RecyclerView fragmentOrderCartRv,
      @NonNull SwipeRefreshLayout fragmentOrderCartSrl) {
    this.rootView = rootView;
    this.fragmentOrderCartFl = fragmentOrderCartFl;
    this.fragmentOrderCartRv = fragmentOrderCartRv;
    this.fragmentOrderCartSrl = fragmentOrderCartSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The addView below attaches the root and fails
    // when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_order_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it is never the missing view. The cast
      // throws ClassCastException if the root is another type.
      FrameLayout fragmentOrderCartFl = (FrameLayout) rootView;

      id = R.id.fragment_order_cart_rv;
      RecyclerView fragmentOrderCartRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderCartRv == null) {
        break missingId;
      }

      id = R.id.fragment_order_cart_srl;
      // This lookup runs only after the list was found, so at most one missing id is ever
      // reported.
      SwipeRefreshLayout fragmentOrderCartSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderCartSrl == null) {
        break missingId;
      }

      return new FragmentOrderCartBinding((FrameLayout) rootView, fragmentOrderCartFl,
          fragmentOrderCartRv, fragmentOrderCartSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
