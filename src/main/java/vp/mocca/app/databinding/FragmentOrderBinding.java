/*
 * Wraps the fragment_order layout, exposing its FrameLayout root twice, as getRoot and as
 * fragmentOrderFl, along with the RecyclerView and SwipeRefreshLayout inside it. bind resolves the
 * two children by id, list first and refresh layout second, and fails with a NullPointerException
 * naming the first absent one. Both inflate overloads end in bind.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentOrderFl;

  @NonNull
  public final RecyclerView fragmentOrderRv;

  @NonNull
  public final SwipeRefreshLayout fragmentOrderSrl;

  private FragmentOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentOrderFl,
      @NonNull RecyclerView fragmentOrderRv, @NonNull SwipeRefreshLayout fragmentOrderSrl) {
    this.rootView = rootView;
    // This is the same object as rootView, since bind casts the root for both fields.
    this.fragmentOrderFl = fragmentOrderFl;
    this.fragmentOrderRv = fragmentOrderRv;
    this.fragmentOrderSrl = fragmentOrderSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below does it, so a null parent must
    // come with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup and can never be the missing view.
      // A root that is not a FrameLayout throws ClassCastException here, before any child is
      // checked.
      FrameLayout fragmentOrderFl = (FrameLayout) rootView;

      id = R.id.fragment_order_rv;
      RecyclerView fragmentOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRv == null) {
        break missingId;
      }

      id = R.id.fragment_order_srl;
      SwipeRefreshLayout fragmentOrderSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderSrl == null) {
        break missingId;
      }

      return new FragmentOrderBinding((FrameLayout) rootView, fragmentOrderFl, fragmentOrderRv,
          fragmentOrderSrl);
    }
    // Example: with no view carrying fragment_order_rv, id still holds that value here and the
    // message names it; the refresh-layout check is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
