/*
 * Binds the fragment_sepapayout layout. After inflation the root goes to bind, which finds the
 * RecyclerView and the SwipeRefreshLayout by ID; the SwipeRefreshLayout is held in
 * fragmentSepapayoutSlr. If either view is missing, binding ends with a NullPointerException
 * naming it. Otherwise bind returns a binding holding the cast FrameLayout root and both children.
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

public final class FragmentSepapayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentSepapayoutRv;

  /**
   * Its ID in the layout is fragment_sepapayout_slr.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentSepapayoutSlr;

  private FragmentSepapayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentSepapayoutRv,
      @NonNull SwipeRefreshLayout fragmentSepapayoutSlr) {
    this.rootView = rootView;
    this.fragmentSepapayoutRv = fragmentSepapayoutRv;
    this.fragmentSepapayoutSlr = fragmentSepapayoutSlr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSepapayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSepapayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false in the inflater call. The root is added to parent below only
    // if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sepapayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSepapayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the error message.
    int id;
    // Lookups run in order and each one sets id first. For example, a layout lacking only the
    // refresh view breaks out with id on fragment_sepapayout_slr.
    missingId: {
      id = R.id.fragment_sepapayout_rv;
      RecyclerView fragmentSepapayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSepapayoutRv == null) {
        break missingId;
      }

      id = R.id.fragment_sepapayout_slr;
      SwipeRefreshLayout fragmentSepapayoutSlr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSepapayoutSlr == null) {
        break missingId;
      }

      return new FragmentSepapayoutBinding((FrameLayout) rootView, fragmentSepapayoutRv,
          fragmentSepapayoutSlr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
