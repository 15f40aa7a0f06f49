/*
 * Wraps the fragment_ticket layout, whose root is a FrameLayout, and exposes its RecyclerView and
 * SwipeRefreshLayout as final fields. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called directly on an already inflated root. It looks up both children
 * by id and creates the instance through the private constructor. A lookup failure throws instead
 * of returning a partly filled binding.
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

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentTicketRv;

  @NonNull
  public final SwipeRefreshLayout fragmentTicketSrl;

  private FragmentTicketBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentTicketRv, @NonNull SwipeRefreshLayout fragmentTicketSrl) {
    this.rootView = rootView;
    this.fragmentTicketRv = fragmentTicketRv;
    this.fragmentTicketSrl = fragmentTicketSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root; attaching is done by the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break out of this block lets the message below name the
    // first view that was missing; the RecyclerView is checked before the SwipeRefreshLayout.
    missingId: {
      id = R.id.fragment_ticket_rv;
      RecyclerView fragmentTicketRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketRv == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_srl;
      SwipeRefreshLayout fragmentTicketSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketSrl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTicketBinding((FrameLayout) rootView, fragmentTicketRv, fragmentTicketSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
