/*
 * Gives typed access to the views of the fragment_activity_level layout, whose root is a
 * LinearLayout. Inflation goes through the overloads to bind. bind finds the RecyclerView and then
 * the SwipeRefreshLayout by id and keeps them in final fields for the binding's lifetime. A
 * missing view ends in a NullPointerException naming its resource id.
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

public final class FragmentActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentActivityLevelRv;

  @NonNull
  public final SwipeRefreshLayout fragmentActivityLevelSrl;

  private FragmentActivityLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentActivityLevelRv,
      @NonNull SwipeRefreshLayout fragmentActivityLevelSrl) {
    this.rootView = rootView;
    this.fragmentActivityLevelRv = fragmentActivityLevelRv;
    this.fragmentActivityLevelSrl = fragmentActivityLevelSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false here means root is the LinearLayout
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the error path after the block names exactly
    // the view whose search returned null.
    missingId: {
      id = R.id.fragment_activity_level_rv;
      RecyclerView fragmentActivityLevelRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityLevelRv == null) {
        break missingId;
      }

      id = R.id.fragment_activity_level_srl;
      SwipeRefreshLayout fragmentActivityLevelSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivityLevelSrl == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout root to be a
      // LinearLayout, and a different root type fails here.
      return new FragmentActivityLevelBinding((LinearLayout) rootView, fragmentActivityLevelRv,
          fragmentActivityLevelSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
