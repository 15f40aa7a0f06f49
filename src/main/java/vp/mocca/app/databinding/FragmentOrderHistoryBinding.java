/*
 * Collects the RecyclerView and SwipeRefreshLayout of the fragment_order_history layout under a
 * FrameLayout root. bind finds the children by id, one after the other, and returns a holder only
 * if both exist. The inflate overloads create the tree and then call bind.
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

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentOrderHistoryRv;

  @NonNull
  public final SwipeRefreshLayout fragmentOrderHistorySrl;

  private FragmentOrderHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentOrderHistoryRv,
      @NonNull SwipeRefreshLayout fragmentOrderHistorySrl) {
    this.rootView = rootView;
    this.fragmentOrderHistoryRv = fragmentOrderHistoryRv;
    this.fragmentOrderHistorySrl = fragmentOrderHistorySrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_order_history_rv;
      RecyclerView fragmentOrderHistoryRv = ViewBindings.findChildViewById(rootView, id);
      // A null here jumps straight past the refresh-layout lookup, with id still set to the list's
      // id.
      if (fragmentOrderHistoryRv == null) {
        break missingId;
      }

      id = R.id.fragment_order_history_srl;
      SwipeRefreshLayout fragmentOrderHistorySrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderHistorySrl == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentOrderHistoryBinding((FrameLayout) rootView, fragmentOrderHistoryRv,
          fragmentOrderHistorySrl);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
