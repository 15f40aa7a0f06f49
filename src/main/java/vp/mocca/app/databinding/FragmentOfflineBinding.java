/*
 * Keeps direct references to the RecyclerView and SwipeRefreshLayout inside the fragment_offline
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child by id and builds the holder only when all of them are present.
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

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentOfflineRv;

  @NonNull
  public final SwipeRefreshLayout fragmentOfflineSrl;

  private FragmentOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentOfflineRv, @NonNull SwipeRefreshLayout fragmentOfflineSrl) {
    this.rootView = rootView;
    this.fragmentOfflineRv = fragmentOfflineRv;
    this.fragmentOfflineSrl = fragmentOfflineSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the list is found but the refresh layout is not, id holds fragment_offline_srl
    // at the break, and the exception names that view.
    missingId: {
      id = R.id.fragment_offline_rv;
      RecyclerView fragmentOfflineRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOfflineRv == null) {
        break missingId;
      }

      id = R.id.fragment_offline_srl;
      SwipeRefreshLayout fragmentOfflineSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOfflineSrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOfflineBinding((LinearLayout) rootView, fragmentOfflineRv,
          fragmentOfflineSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
