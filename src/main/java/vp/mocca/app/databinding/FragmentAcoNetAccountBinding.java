/*
 * Binds the fragment_aco_net_account layout to a holder for its RelativeLayout root, a
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads inflate the layout and delegate to
 * bind, which looks up both views by id and either builds the holder or throws a
 * NullPointerException carrying the first missing view's resource name.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentAcoNetAccountBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentAcoNetRv;

  @NonNull
  public final SwipeRefreshLayout fragmentAcoNetSrl;

  private FragmentAcoNetAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentAcoNetRv, @NonNull SwipeRefreshLayout fragmentAcoNetSrl) {
    this.rootView = rootView;
    this.fragmentAcoNetRv = fragmentAcoNetRv;
    this.fragmentAcoNetSrl = fragmentAcoNetSrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcoNetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation with no parent and no container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcoNetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is what bind receives; the parent only shapes layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_aco_net_account, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcoNetAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The RecyclerView is checked first, so if both views are missing the message names
    // fragment_aco_net_rv.
    missingId: {
      id = R.id.fragment_aco_net_rv;
      RecyclerView fragmentAcoNetRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAcoNetRv == null) {
        break missingId;
      }

      id = R.id.fragment_aco_net_srl;
      SwipeRefreshLayout fragmentAcoNetSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAcoNetSrl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
      return new FragmentAcoNetAccountBinding((RelativeLayout) rootView, fragmentAcoNetRv,
          fragmentAcoNetSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
