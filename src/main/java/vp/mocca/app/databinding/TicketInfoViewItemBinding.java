/*
 * Inflates or wraps the ticket info row layout, a LinearLayout holding a label text and a value
 * text. bind casts the root before the labeled block, so a root of the wrong type throws
 * ClassCastException before any child lookup. ticketInfoViewItem is that cast root, the same
 * object getRoot returns. A missing label or value ends in a NullPointerException naming that ID.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class TicketInfoViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a separate child, because bind assigns it from the cast rootView.
   */
  @NonNull
  public final LinearLayout ticketInfoViewItem;

  @NonNull
  public final BrandingTextView tvTicketInfoItemLabel;

  @NonNull
  public final BrandingTextView tvTicketInfoItemValue;

  private TicketInfoViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketInfoViewItem,
      @NonNull BrandingTextView tvTicketInfoItemLabel,
      @NonNull BrandingTextView tvTicketInfoItemValue) {
    this.rootView = rootView;
    this.ticketInfoViewItem = ticketInfoViewItem;
    this.tvTicketInfoItemLabel = tvTicketInfoItemLabel;
    this.tvTicketInfoItemValue = tvTicketInfoItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketInfoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketInfoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.ticket_info_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketInfoViewItemBinding bind(@NonNull View rootView) {
    // This cast stands outside the labeled block, so its failure is never reported through the
    // missing-ID message.
    LinearLayout ticketInfoViewItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_ticket_info_item_label;
      BrandingTextView tvTicketInfoItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfoItemLabel == null) {
        break missingId;
      }

      // The value is checked after the label, so with both absent the label's ID is reported.
      id = R.id.tv_ticket_info_item_value;
      BrandingTextView tvTicketInfoItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfoItemValue == null) {
        break missingId;
      }

      return new TicketInfoViewItemBinding((LinearLayout) rootView, ticketInfoViewItem,
          tvTicketInfoItemLabel, tvTicketInfoItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
