/*
 * Binds the fragment_app_update layout, exposing its RecyclerView and SwipeRefreshLayout through
 * final fields. The inflate overloads produce the view tree and hand its root to bind. bind
 * resolves each view by id and throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentAppUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentUpdateRv;

  @NonNull
  public final SwipeRefreshLayout fragmentUpdateSrl;

  private FragmentAppUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentUpdateRv, @NonNull SwipeRefreshLayout fragmentUpdateSrl) {
    this.rootView = rootView;
    this.fragmentUpdateRv = fragmentUpdateRv;
    this.fragmentUpdateSrl = fragmentUpdateSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout root. It is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. When neither view exists,
    // fragment_update_rv is named, because the break happens before the second id is assigned.
    missingId: {
      id = R.id.fragment_update_rv;
      RecyclerView fragmentUpdateRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateRv == null) {
        break missingId;
      }

      id = R.id.fragment_update_srl;
      SwipeRefreshLayout fragmentUpdateSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateSrl == null) {
        break missingId;
      }

      return new FragmentAppUpdateBinding((FrameLayout) rootView, fragmentUpdateRv,
          fragmentUpdateSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
