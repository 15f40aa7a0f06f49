/*
 * Inflates or wraps the ticket info popup layout under a FrameLayout root and exposes its
 * RecyclerView and SwipeRefreshLayout. bind finds the list first and the refresh layout second,
 * returning a holder only if both are present. Otherwise it throws a NullPointerException that
 * names the first missing ID.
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

public final class TicketInfoPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ticketInfoPopupRv;

  @NonNull
  public final SwipeRefreshLayout ticketInfoPopupSrl;

  /**
   * Only bind reaches this constructor, after checking both views for null.
   */
  private TicketInfoPopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ticketInfoPopupRv,
      @NonNull SwipeRefreshLayout ticketInfoPopupSrl) {
    this.rootView = rootView;
    this.ticketInfoPopupRv = ticketInfoPopupRv;
    this.ticketInfoPopupSrl = ticketInfoPopupSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching, if requested, happens on the next
    // line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.ticket_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ticket_info_popup_rv;
      RecyclerView ticketInfoPopupRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoPopupRv == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; if this lookup fails, id now names the
      // refresh layout in the error.
      id = R.id.ticket_info_popup_srl;
      SwipeRefreshLayout ticketInfoPopupSrl = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoPopupSrl == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TicketInfoPopupBinding((FrameLayout) rootView, ticketInfoPopupRv,
          ticketInfoPopupSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
