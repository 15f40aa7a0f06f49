/*
 * Binds the fragment_home layout's FrameLayout root, RecyclerView and SwipeRefreshLayout to final
 * fields. bind is the single construction path, used by both inflate overloads and by callers
 * holding an existing view. It looks up the RecyclerView first, then the SwipeRefreshLayout, and
 * throws a NullPointerException for the first one missing.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentHomeRv;

  @NonNull
  public final SwipeRefreshLayout fragmentHomeSrl;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView fragmentHomeRv,
      @NonNull SwipeRefreshLayout fragmentHomeSrl) {
    this.rootView = rootView;
    this.fragmentHomeRv = fragmentHomeRv;
    this.fragmentHomeSrl = fragmentHomeSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the home layout root; parent only provides
    // layout params, and the explicit attach below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the right view.
    missingId: {
      id = R.id.fragment_home_rv;
      RecyclerView fragmentHomeRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeRv == null) {
        break missingId;
      }

      id = R.id.fragment_home_srl;
      SwipeRefreshLayout fragmentHomeSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSrl == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, fragmentHomeRv, fragmentHomeSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
