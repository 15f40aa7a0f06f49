/*
 * Wraps the fragment_allergens layout and holds its RecyclerView and SwipeRefreshLayout in final
 * public fields. Callers either inflate a new tree, with an optional parent to attach to, or call
 * bind on an existing one. Either way bind checks each required view by id and builds the binding
 * only when all are present.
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

public final class FragmentAllergensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentAllergensRv;

  @NonNull
  public final SwipeRefreshLayout fragmentAllergensSrl;

  private FragmentAllergensBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentAllergensRv, @NonNull SwipeRefreshLayout fragmentAllergensSrl) {
    this.rootView = rootView;
    this.fragmentAllergensRv = fragmentAllergensRv;
    this.fragmentAllergensSrl = fragmentAllergensSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllergensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view. With attachToParent
    // true, the view is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_allergens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllergensBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control breaks out to the shared throw below. id then still
    // holds the failed id, and getResourceName turns it into the readable name used in the
    // message.
    missingId: {
      id = R.id.fragment_allergens_rv;
      RecyclerView fragmentAllergensRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAllergensRv == null) {
        break missingId;
      }

      id = R.id.fragment_allergens_srl;
      SwipeRefreshLayout fragmentAllergensSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAllergensSrl == null) {
        break missingId;
      }

      // Both views have been found at this point. The cast assumes the layout root is a
      // FrameLayout.
      return new FragmentAllergensBinding((FrameLayout) rootView, fragmentAllergensRv,
          fragmentAllergensSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
