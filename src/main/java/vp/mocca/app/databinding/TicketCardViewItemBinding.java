/*
 * Inflates or wraps the ticket card layout, a CardView holding date and location icons plus date,
 * location and title texts. bind checks five children by ID in declaration order, stopping at the
 * first one that is absent and turning its ID into the exception text. The card itself is not
 * looked up: ticketCardViewItem is the root cast to CardView, so it and getRoot return the same
 * object. Only bind calls the private constructor, so every public field is non-null once an
 * instance exists.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class TicketCardViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandingImageView ivTicketCardDateIcon;

  @NonNull
  public final BrandingImageView ivTicketCardLocationIcon;

  /**
   * Same reference as rootView, as bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final CardView ticketCardViewItem;

  @NonNull
  public final BrandingTextView tvTicketCardDate;

  @NonNull
  public final BrandingTextView tvTicketCardLocation;

  @NonNull
  public final BrandingTextView tvTicketCardTitle;

  private TicketCardViewItemBinding(@NonNull CardView rootView,
      @NonNull BrandingImageView ivTicketCardDateIcon,
      @NonNull BrandingImageView ivTicketCardLocationIcon, @NonNull CardView ticketCardViewItem,
      @NonNull BrandingTextView tvTicketCardDate,
      @NonNull BrandingTextView tvTicketCardLocation,
      @NonNull BrandingTextView tvTicketCardTitle) {
    this.rootView = rootView;
    this.ivTicketCardDateIcon = ivTicketCardDateIcon;
    this.ivTicketCardLocationIcon = ivTicketCardLocationIcon;
    this.ticketCardViewItem = ticketCardViewItem;
    this.tvTicketCardDate = tvTicketCardDate;
    this.tvTicketCardLocation = tvTicketCardLocation;
    this.tvTicketCardTitle = tvTicketCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it directly
    // after inflating with attach set to false.
    View root = inflater.inflate(R.layout.ticket_card_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCardViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icons first, then texts; if, say, both the date icon and the title are absent,
      // the date icon's ID is the one reported.
      id = R.id.iv_ticket_card_date_icon;
      BrandingImageView ivTicketCardDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketCardDateIcon == null) {
        break missingId;
      }

      id = R.id.iv_ticket_card_location_icon;
      BrandingImageView ivTicketCardLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketCardLocationIcon == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is the card; a root of another type throws
      // ClassCastException at this cast, after the two icon lookups have succeeded.
      CardView ticketCardViewItem = (CardView) rootView;

      id = R.id.tv_ticket_card_date;
      BrandingTextView tvTicketCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCardDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_card_location;
      BrandingTextView tvTicketCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCardLocation == null) {
        break missingId;
      }

      id = R.id.tv_ticket_card_title;
      BrandingTextView tvTicketCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCardTitle == null) {
        break missingId;
      }

      return new TicketCardViewItemBinding((CardView) rootView, ivTicketCardDateIcon,
          ivTicketCardLocationIcon, ticketCardViewItem, tvTicketCardDate, tvTicketCardLocation,
          tvTicketCardTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
