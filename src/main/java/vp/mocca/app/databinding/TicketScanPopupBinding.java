/*
 * Inflates or wraps the ticket scan popup layout, a RelativeLayout holding info and QR images, a
 * ScrollView, a title, a date and six paired header and value texts for entrance, entry time,
 * kickoff, row, seat and sector. bind finds seventeen children by ID in a fixed sequence, stops at
 * the first absent one and throws a NullPointerException with its resource name. Only when all
 * seventeen are found does it build the holder. ticketScanPopup is not looked up but is the root
 * cast to RelativeLayout, so it and getRoot return the same object. Every field is final and set
 * once by the private constructor.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class TicketScanPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivTicketScanPopupInfo;

  @NonNull
  public final BrandingImageView ivTicketScanPopupQr;

  /**
   * The ScrollView is required like the texts, but no lookup is made relative to it: every lookup
   * in bind searches from rootView.
   */
  @NonNull
  public final ScrollView svTicketScanPopup;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout ticketScanPopup;

  @NonNull
  public final BrandingTextView tvTicketScanPopupDate;

  /**
   * Header and value texts come in pairs such as tvTicketScanPopupEntrance and
   * tvTicketScanPopupEntranceHeader; bind requires both halves of every pair, so a layout lacking
   * either one fails.
   */
  @NonNull
  public final BrandingTextView tvTicketScanPopupEntrance;

  @NonNull
  public final BrandingTextView tvTicketScanPopupEntranceHeader;

  @NonNull
  public final BrandingTextView tvTicketScanPopupEntryTime;

  @NonNull
  public final BrandingTextView tvTicketScanPopupEntryTimeHeader;

  @NonNull
  public final BrandingTextView tvTicketScanPopupKickoff;

  @NonNull
  public final BrandingTextView tvTicketScanPopupKickoffHeader;

  @NonNull
  public final BrandingTextView tvTicketScanPopupRow;

  @NonNull
  public final BrandingTextView tvTicketScanPopupRowHeader;

  @NonNull
  public final BrandingTextView tvTicketScanPopupSeat;

  @NonNull
  public final BrandingTextView tvTicketScanPopupSeatHeader;

  @NonNull
  public final BrandingTextView tvTicketScanPopupSector;

  @NonNull
  public final BrandingTextView tvTicketScanPopupSectorHeader;

  @NonNull
  public final BrandingTextView tvTicketScanPopupTitle;

  /**
   * Parameter order matches the field order and the argument list in bind; since most parameters
   * share the BrandingTextView type, swapping two of them would still compile but bind the wrong
   * views.
   */
  private TicketScanPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivTicketScanPopupInfo,
      @NonNull BrandingImageView ivTicketScanPopupQr, @NonNull ScrollView svTicketScanPopup,
      @NonNull RelativeLayout ticketScanPopup, @NonNull BrandingTextView tvTicketScanPopupDate,
      @NonNull BrandingTextView tvTicketScanPopupEntrance,
      @NonNull BrandingTextView tvTicketScanPopupEntranceHeader,
      @NonNull BrandingTextView tvTicketScanPopupEntryTime,
      @NonNull BrandingTextView tvTicketScanPopupEntryTimeHeader,
      @NonNull BrandingTextView tvTicketScanPopupKickoff,
      @NonNull BrandingTextView tvTicketScanPopupKickoffHeader,
      @NonNull BrandingTextView tvTicketScanPopupRow,
      @NonNull BrandingTextView tvTicketScanPopupRowHeader,
      @NonNull BrandingTextView tvTicketScanPopupSeat,
      @NonNull BrandingTextView tvTicketScanPopupSeatHeader,
      @NonNull BrandingTextView tvTicketScanPopupSector,
      @NonNull BrandingTextView tvTicketScanPopupSectorHeader,
      @NonNull BrandingTextView tvTicketScanPopupTitle) {
    this.rootView = rootView;
    this.ivTicketScanPopupInfo = ivTicketScanPopupInfo;
    this.ivTicketScanPopupQr = ivTicketScanPopupQr;
    this.svTicketScanPopup = svTicketScanPopup;
    this.ticketScanPopup = ticketScanPopup;
    this.tvTicketScanPopupDate = tvTicketScanPopupDate;
    this.tvTicketScanPopupEntrance = tvTicketScanPopupEntrance;
    this.tvTicketScanPopupEntranceHeader = tvTicketScanPopupEntranceHeader;
    this.tvTicketScanPopupEntryTime = tvTicketScanPopupEntryTime;
    this.tvTicketScanPopupEntryTimeHeader = tvTicketScanPopupEntryTimeHeader;
    this.tvTicketScanPopupKickoff = tvTicketScanPopupKickoff;
    this.tvTicketScanPopupKickoffHeader = tvTicketScanPopupKickoffHeader;
    this.tvTicketScanPopupRow = tvTicketScanPopupRow;
    this.tvTicketScanPopupRowHeader = tvTicketScanPopupRowHeader;
    this.tvTicketScanPopupSeat = tvTicketScanPopupSeat;
    this.tvTicketScanPopupSeatHeader = tvTicketScanPopupSeatHeader;
    this.tvTicketScanPopupSector = tvTicketScanPopupSector;
    this.tvTicketScanPopupSectorHeader = tvTicketScanPopupSectorHeader;
    this.tvTicketScanPopupTitle = tvTicketScanPopupTitle;
  }

  /**
   * Returns the RelativeLayout that holds the whole popup, identical to ticketScanPopup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static TicketScanPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketScanPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.ticket_scan_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketScanPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the seventeen lookups, so after a break it holds exactly
      // the ID whose view was absent.
      id = R.id.iv_ticket_scan_popup_info;
      BrandingImageView ivTicketScanPopupInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketScanPopupInfo == null) {
        break missingId;
      }

      id = R.id.iv_ticket_scan_popup_qr;
      BrandingImageView ivTicketScanPopupQr = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketScanPopupQr == null) {
        break missingId;
      }

      // If the ScrollView is missing, the reported ID is sv_ticket_scan_popup even when later text
      // views are also absent, because checks stop at the first failure.
      id = R.id.sv_ticket_scan_popup;
      ScrollView svTicketScanPopup = ViewBindings.findChildViewById(rootView, id);
      if (svTicketScanPopup == null) {
        break missingId;
      }

      // No null check is needed for the root itself; a root that is not a RelativeLayout throws
      // ClassCastException here, after the three lookups above have passed.
      RelativeLayout ticketScanPopup = (RelativeLayout) rootView;

      id = R.id.tv_ticket_scan_popup_date;
      BrandingTextView tvTicketScanPopupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupDate == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_entrance;
      BrandingTextView tvTicketScanPopupEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupEntrance == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_entrance_header;
      BrandingTextView tvTicketScanPopupEntranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupEntranceHeader == null) {
        break missingId;
      }

      // The entry time IDs are spelled with mixed case, unlike the other snake case IDs, and the
      // error message shows them that way.
      id = R.id.tv_ticket_scan_popup_entryTime;
      BrandingTextView tvTicketScanPopupEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupEntryTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_entryTime_header;
      BrandingTextView tvTicketScanPopupEntryTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupEntryTimeHeader == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_kickoff;
      BrandingTextView tvTicketScanPopupKickoff = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupKickoff == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_kickoff_header;
      BrandingTextView tvTicketScanPopupKickoffHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupKickoffHeader == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_row;
      BrandingTextView tvTicketScanPopupRow = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupRow == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_row_header;
      BrandingTextView tvTicketScanPopupRowHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupRowHeader == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_seat;
      BrandingTextView tvTicketScanPopupSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupSeat == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_seat_header;
      BrandingTextView tvTicketScanPopupSeatHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupSeatHeader == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_sector;
      BrandingTextView tvTicketScanPopupSector = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupSector == null) {
        break missingId;
      }

      id = R.id.tv_ticket_scan_popup_sector_header;
      BrandingTextView tvTicketScanPopupSectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupSectorHeader == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when all sixteen views before it exist.
      id = R.id.tv_ticket_scan_popup_title;
      BrandingTextView tvTicketScanPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketScanPopupTitle == null) {
        break missingId;
      }

      // rootView goes in twice: once cast as the root and once as ticketScanPopup, which is the
      // same cast reference.
      return new TicketScanPopupBinding((RelativeLayout) rootView, ivTicketScanPopupInfo,
          ivTicketScanPopupQr, svTicketScanPopup, ticketScanPopup, tvTicketScanPopupDate,
          tvTicketScanPopupEntrance, tvTicketScanPopupEntranceHeader, tvTicketScanPopupEntryTime,
          tvTicketScanPopupEntryTimeHeader, tvTicketScanPopupKickoff, tvTicketScanPopupKickoffHeader,
          tvTicketScanPopupRow, tvTicketScanPopupRowHeader, tvTicketScanPopupSeat,
          tvTicketScanPopupSeatHeader, tvTicketScanPopupSector, tvTicketScanPopupSectorHeader,
          tvTicketScanPopupTitle);
    }
    // The message is built from the resource name rather than the raw integer, so a missing title
    // shows its package-qualified tv_ticket_scan_popup_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
