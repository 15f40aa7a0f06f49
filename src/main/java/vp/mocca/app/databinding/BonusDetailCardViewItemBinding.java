/*
 * Inflates or wraps the bonus detail card layout and gives typed access to the card, two images,
 * and six auto-size text views for title, description, validity and barcode text. inflate creates
 * the layout detached, optionally adds it to the parent, and hands the root to bind. bind resolves
 * the children by id in the order the fields are declared. The card field is the root itself,
 * obtained by a cast partway through that sequence, while every other view must be found below the
 * root. A missing id aborts with a NullPointerException naming it, and no binding is returned.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class BonusDetailCardViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandingImageView bonusDetailCardItemBarcodeImage;

  @NonNull
  public final CustomAutoSizeTextView bonusDetailCardItemBarcodeString;

  @NonNull
  public final BrandingImageView bonusDetailCardItemBonusImage;

  /**
   * Same object as getRoot, stored under its own name; bind casts rootView for it instead of
   * searching the children.
   */
  @NonNull
  public final CardView bonusDetailCardItemCardView;

  @NonNull
  public final CustomAutoSizeTextView bonusDetailCardItemDescription;

  @NonNull
  public final CustomAutoSizeTextView bonusDetailCardItemDescriptionTitle;

  @NonNull
  public final CustomAutoSizeTextView bonusDetailCardItemTitle;

  @NonNull
  public final CustomAutoSizeTextView bonusDetailCardItemValidUntil;

  @NonNull
  public final CustomAutoSizeTextView bonusDetailCardItemValidUntilTitle;

  /**
   * Receives the root twice, once as rootView and once as bonusDetailCardItemCardView, both coming
   * from casts of the same object in bind.
   */
  private BonusDetailCardViewItemBinding(@NonNull CardView rootView,
      @NonNull BrandingImageView bonusDetailCardItemBarcodeImage,
      @NonNull CustomAutoSizeTextView bonusDetailCardItemBarcodeString,
      @NonNull BrandingImageView bonusDetailCardItemBonusImage,
      @NonNull CardView bonusDetailCardItemCardView,
      @NonNull CustomAutoSizeTextView bonusDetailCardItemDescription,
      @NonNull CustomAutoSizeTextView bonusDetailCardItemDescriptionTitle,
      @NonNull CustomAutoSizeTextView bonusDetailCardItemTitle,
      @NonNull CustomAutoSizeTextView bonusDetailCardItemValidUntil,
      @NonNull CustomAutoSizeTextView bonusDetailCardItemValidUntilTitle) {
    this.rootView = rootView;
    this.bonusDetailCardItemBarcodeImage = bonusDetailCardItemBarcodeImage;
    this.bonusDetailCardItemBarcodeString = bonusDetailCardItemBarcodeString;
    this.bonusDetailCardItemBonusImage = bonusDetailCardItemBonusImage;
    this.bonusDetailCardItemCardView = bonusDetailCardItemCardView;
    this.bonusDetailCardItemDescription = bonusDetailCardItemDescription;
    this.bonusDetailCardItemDescriptionTitle = bonusDetailCardItemDescriptionTitle;
    this.bonusDetailCardItemTitle = bonusDetailCardItemTitle;
    this.bonusDetailCardItemValidUntil = bonusDetailCardItemValidUntil;
    this.bonusDetailCardItemValidUntilTitle = bonusDetailCardItemValidUntilTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusDetailCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusDetailCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card layout parameters from parent without
    // attaching it; addView does the single attach when asked.
    View root = inflater.inflate(R.layout.bonus_detail_card_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusDetailCardViewItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: with both images and the barcode string present but bonus_detail_card_item_title
    // absent, bind passes the root cast and the two description lookups, then breaks with id set
    // to the title id, so the exception names the title.
    missingId: {
      id = R.id.bonus_detail_card_item_barcode_image;
      BrandingImageView bonusDetailCardItemBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemBarcodeImage == null) {
        break missingId;
      }

      id = R.id.bonus_detail_card_item_barcode_string;
      CustomAutoSizeTextView bonusDetailCardItemBarcodeString = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemBarcodeString == null) {
        break missingId;
      }

      id = R.id.bonus_detail_card_item_bonus_image;
      BrandingImageView bonusDetailCardItemBonusImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemBonusImage == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a CardView throws
      // ClassCastException even when description or validity views are also missing.
      CardView bonusDetailCardItemCardView = (CardView) rootView;

      id = R.id.bonus_detail_card_item_description;
      CustomAutoSizeTextView bonusDetailCardItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemDescription == null) {
        break missingId;
      }

      id = R.id.bonus_detail_card_item_description_title;
      CustomAutoSizeTextView bonusDetailCardItemDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.bonus_detail_card_item_title;
      CustomAutoSizeTextView bonusDetailCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemTitle == null) {
        break missingId;
      }

      id = R.id.bonus_detail_card_item_valid_until;
      CustomAutoSizeTextView bonusDetailCardItemValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemValidUntil == null) {
        break missingId;
      }

      id = R.id.bonus_detail_card_item_valid_until_title;
      CustomAutoSizeTextView bonusDetailCardItemValidUntilTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailCardItemValidUntilTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts target the same object, so rootView and
      // bonusDetailCardItemCardView end up identical.
      return new BonusDetailCardViewItemBinding((CardView) rootView, bonusDetailCardItemBarcodeImage,
          bonusDetailCardItemBarcodeString, bonusDetailCardItemBonusImage, bonusDetailCardItemCardView,
          bonusDetailCardItemDescription, bonusDetailCardItemDescriptionTitle,
          bonusDetailCardItemTitle, bonusDetailCardItemValidUntil, bonusDetailCardItemValidUntilTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
