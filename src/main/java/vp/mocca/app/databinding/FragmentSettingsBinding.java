/*
 * Binds the fragment_settings layout. inflate turns the resource into a view tree, and bind picks
 * out its RecyclerView and SwipeRefreshLayout by ID and stores them with the FrameLayout root. The
 * first child not found stops binding with a NullPointerException naming that ID, so callers never
 * get a binding with a null field.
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

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentSettingsRv;

  @NonNull
  public final SwipeRefreshLayout fragmentSettingsSlr;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentSettingsRv, @NonNull SwipeRefreshLayout fragmentSettingsSlr) {
    this.rootView = rootView;
    this.fragmentSettingsRv = fragmentSettingsRv;
    this.fragmentSettingsSlr = fragmentSettingsSlr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends its layout params here. Adding the root happens next and
    // needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the error message.
    int id;
    // Because the list is checked first, a layout missing both views reports fragment_settings_rv.
    missingId: {
      id = R.id.fragment_settings_rv;
      RecyclerView fragmentSettingsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRv == null) {
        break missingId;
      }

      id = R.id.fragment_settings_slr;
      SwipeRefreshLayout fragmentSettingsSlr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSlr == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new FragmentSettingsBinding((FrameLayout) rootView, fragmentSettingsRv,
          fragmentSettingsSlr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
