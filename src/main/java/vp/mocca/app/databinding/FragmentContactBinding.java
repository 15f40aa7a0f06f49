/*
 * Exposes the views of the fragment_contact layout, whose root is a LinearLayout, as typed fields
 * for a RecyclerView and a SwipeRefreshLayout. Callers inflate through either overload or pass an
 * existing view to bind. Both paths end in bind, which returns a binding only when both children
 * are present.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to it; a different root type raises
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentContactRv;

  @NonNull
  public final SwipeRefreshLayout fragmentContactSrl;

  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentContactRv,
      @NonNull SwipeRefreshLayout fragmentContactSrl) {
    this.rootView = rootView;
    this.fragmentContactRv = fragmentContactRv;
    this.fragmentContactSrl = fragmentContactSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent; parent serves only for
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and reaches the throw with id set to the
    // failed lookup.
    missingId: {
      id = R.id.fragment_contact_rv;
      RecyclerView fragmentContactRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactRv == null) {
        break missingId;
      }

      id = R.id.fragment_contact_srl;
      SwipeRefreshLayout fragmentContactSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactSrl == null) {
        break missingId;
      }

      return new FragmentContactBinding((LinearLayout) rootView, fragmentContactRv,
          fragmentContactSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
