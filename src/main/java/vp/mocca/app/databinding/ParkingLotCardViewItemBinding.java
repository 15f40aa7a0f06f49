/*
 * Wraps one inflated parking lot card layout and exposes its CardView root and eleven child views
 * as typed final fields. inflate turns the layout resource into a view tree and hands it to bind.
 * bind finds each required child by id in a fixed order and stops at the first one that is absent.
 * Only when every child is found does it build the binding through the private constructor. The
 * fields all point into the one tree that the root holds.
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

import com.progress.progressview.ProgressView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class ParkingLotCardViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandingImageView ivParkingLotCardDistanceStadiumIcon;

  @NonNull
  public final BrandingImageView ivParkingLotCardDistanceUserIcon;

  @NonNull
  public final BrandingImageView ivParkingLotCardIconOpeningHours;

  @NonNull
  public final BrandingImageView ivParkingLotCardNavigationIcon;

  @NonNull
  public final ProgressView parkingLotCardProgressBar;

  /**
   * Holds the very object stored as rootView; bind casts the root for it rather than looking it
   * up, so it is never a separate child of the card.
   */
  @NonNull
  public final CardView parkingLotCardViewItem;

  @NonNull
  public final BrandingTextView tvParkingLotCardDistanceLot;

  @NonNull
  public final BrandingTextView tvParkingLotCardDistanceStadium;

  @NonNull
  public final BrandingTextView tvParkingLotCardLotAddress;

  @NonNull
  public final BrandingTextView tvParkingLotCardLotTitle;

  @NonNull
  public final BrandingTextView tvParkingLotCardOpeningHours;

  @NonNull
  public final BrandingTextView tvParkingLotCardProgressTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null; the
   * constructor itself checks nothing.
   */
  private ParkingLotCardViewItemBinding(@NonNull CardView rootView,
      @NonNull BrandingImageView ivParkingLotCardDistanceStadiumIcon,
      @NonNull BrandingImageView ivParkingLotCardDistanceUserIcon,
      @NonNull BrandingImageView ivParkingLotCardIconOpeningHours,
      @NonNull BrandingImageView ivParkingLotCardNavigationIcon,
      @NonNull ProgressView parkingLotCardProgressBar, @NonNull CardView parkingLotCardViewItem,
      @NonNull BrandingTextView tvParkingLotCardDistanceLot,
      @NonNull BrandingTextView tvParkingLotCardDistanceStadium,
      @NonNull BrandingTextView tvParkingLotCardLotAddress,
      @NonNull BrandingTextView tvParkingLotCardLotTitle,
      @NonNull BrandingTextView tvParkingLotCardOpeningHours,
      @NonNull BrandingTextView tvParkingLotCardProgressTitle) {
    this.rootView = rootView;
    this.ivParkingLotCardDistanceStadiumIcon = ivParkingLotCardDistanceStadiumIcon;
    this.ivParkingLotCardDistanceUserIcon = ivParkingLotCardDistanceUserIcon;
    this.ivParkingLotCardIconOpeningHours = ivParkingLotCardIconOpeningHours;
    this.ivParkingLotCardNavigationIcon = ivParkingLotCardNavigationIcon;
    this.parkingLotCardProgressBar = parkingLotCardProgressBar;
    this.parkingLotCardViewItem = parkingLotCardViewItem;
    this.tvParkingLotCardDistanceLot = tvParkingLotCardDistanceLot;
    this.tvParkingLotCardDistanceStadium = tvParkingLotCardDistanceStadium;
    this.tvParkingLotCardLotAddress = tvParkingLotCardLotAddress;
    this.tvParkingLotCardLotTitle = tvParkingLotCardLotTitle;
    this.tvParkingLotCardOpeningHours = tvParkingLotCardOpeningHours;
    this.tvParkingLotCardProgressTitle = tvParkingLotCardProgressTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static ParkingLotCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingLotCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params fit that container, but always with attach false,
    // so bind receives the card root itself and not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.parking_lot_card_view_item, parent, false);
    // Attaching is done here by hand; with attachToParent true the parent must be non-null, or
    // addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree; rootView must be a CardView whose descendants
   * carry all eleven ids, otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static ParkingLotCardViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      // id is written before every lookup so that, at a break, it still holds the id that was not
      // found; keep that assignment in front of any lookup added later.
      id = R.id.iv_parking_lot_card_distance_stadium_icon;
      BrandingImageView ivParkingLotCardDistanceStadiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotCardDistanceStadiumIcon == null) {
        break missingId;
      }

      id = R.id.iv_parking_lot_card_distance_user_icon;
      BrandingImageView ivParkingLotCardDistanceUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotCardDistanceUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_parking_lot_card_icon_opening_hours;
      BrandingImageView ivParkingLotCardIconOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotCardIconOpeningHours == null) {
        break missingId;
      }

      id = R.id.iv_parking_lot_card_navigation_icon;
      BrandingImageView ivParkingLotCardNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingLotCardNavigationIcon == null) {
        break missingId;
      }

      id = R.id.parking_lot_card_progress_bar;
      ProgressView parkingLotCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotCardProgressBar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so no id check applies; a root that is not a CardView
      // throws ClassCastException here rather than the missing-view error.
      CardView parkingLotCardViewItem = (CardView) rootView;

      id = R.id.tv_parking_lot_card_distance_lot;
      BrandingTextView tvParkingLotCardDistanceLot = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotCardDistanceLot == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot_card_distance_stadium;
      BrandingTextView tvParkingLotCardDistanceStadium = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotCardDistanceStadium == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot_card_lot_address;
      BrandingTextView tvParkingLotCardLotAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotCardLotAddress == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot_card_lot_title;
      BrandingTextView tvParkingLotCardLotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotCardLotTitle == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot_card_opening_hours;
      BrandingTextView tvParkingLotCardOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotCardOpeningHours == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot_card_progress_title;
      BrandingTextView tvParkingLotCardProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingLotCardProgressTitle == null) {
        break missingId;
      }

      return new ParkingLotCardViewItemBinding((CardView) rootView,
          ivParkingLotCardDistanceStadiumIcon, ivParkingLotCardDistanceUserIcon,
          ivParkingLotCardIconOpeningHours, ivParkingLotCardNavigationIcon, parkingLotCardProgressBar,
          parkingLotCardViewItem, tvParkingLotCardDistanceLot, tvParkingLotCardDistanceStadium,
          tvParkingLotCardLotAddress, tvParkingLotCardLotTitle, tvParkingLotCardOpeningHours,
          tvParkingLotCardProgressTitle);
    }
    // id holds the first id that failed, in lookup order: if both the lot title and the opening
    // hours views are absent, the title is checked first, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
