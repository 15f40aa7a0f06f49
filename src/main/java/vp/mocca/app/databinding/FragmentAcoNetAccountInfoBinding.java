/*
 * Binds the fragment_aco_net_account_info layout to typed references for its RecyclerView and its
 * SwipeRefreshLayout. Both inflate overloads end in bind. bind looks up each view by id once and
 * stores it in a final field, so callers can use the fields without searching the view tree again.
 * If a required view is missing, bind fails at once with a NullPointerException that names the
 * missing id.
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

public final class FragmentAcoNetAccountInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to FrameLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentAcoNetAccountInfoRv;

  @NonNull
  public final SwipeRefreshLayout fragmentAcoNetAccountInfoSrl;

  private FragmentAcoNetAccountInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentAcoNetAccountInfoRv,
      @NonNull SwipeRefreshLayout fragmentAcoNetAccountInfoSrl) {
    this.rootView = rootView;
    this.fragmentAcoNetAccountInfoRv = fragmentAcoNetAccountInfoRv;
    this.fragmentAcoNetAccountInfoSrl = fragmentAcoNetAccountInfoSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcoNetAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcoNetAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root instead of
    // the parent, and bind needs that root to cast. The parent is still used to build layout
    // params. When attachToParent is true the root is added by hand, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_aco_net_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcoNetAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found. For example, if the RecyclerView is present but the SwipeRefreshLayout is not, the
    // message reports fragment_aco_net_account_info_srl.
    missingId: {
      id = R.id.fragment_aco_net_account_info_rv;
      RecyclerView fragmentAcoNetAccountInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAcoNetAccountInfoRv == null) {
        break missingId;
      }

      id = R.id.fragment_aco_net_account_info_srl;
      SwipeRefreshLayout fragmentAcoNetAccountInfoSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAcoNetAccountInfoSrl == null) {
        break missingId;
      }

      return new FragmentAcoNetAccountInfoBinding((FrameLayout) rootView,
          fragmentAcoNetAccountInfoRv, fragmentAcoNetAccountInfoSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
