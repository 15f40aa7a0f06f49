/*
 * Gives typed access to the card_item layout: lock and status image views, header and value text
 * views for the card number and the two validity dates, and the LinearLayout root. inflate creates
 * the tree from R.layout.card_item and passes the root to bind, which looks up each required child
 * by id in a fixed order and builds the binding only when every lookup succeeds. The first id that
 * comes back null is the one reported, and views found before it are dropped. tvCardItemContainer
 * and getRoot refer to the same root object.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingImageView ivCardItemLock;

  @NonNull
  public final BrandingImageView ivCardItemStatus;

  @NonNull
  public final BrandingTextView tvCardItemCardnumber;

  @NonNull
  public final BrandingTextView tvCardItemCardnumberHeader;

  /**
   * Despite the tv prefix, this holds the root LinearLayout itself, not a separate child view.
   */
  @NonNull
  public final LinearLayout tvCardItemContainer;

  /**
   * Only the valid-from value is a CustomAutoSizeTextView; the other value and header fields are
   * BrandingTextView.
   */
  @NonNull
  public final CustomAutoSizeTextView tvCardItemValidFrom;

  @NonNull
  public final BrandingTextView tvCardItemValidFromHeader;

  @NonNull
  public final BrandingTextView tvCardItemValidUntil;

  @NonNull
  public final BrandingTextView tvCardItemValidUntilHeader;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull BrandingImageView ivCardItemLock,
      @NonNull BrandingImageView ivCardItemStatus,
      @NonNull BrandingTextView tvCardItemCardnumber,
      @NonNull BrandingTextView tvCardItemCardnumberHeader,
      @NonNull LinearLayout tvCardItemContainer,
      @NonNull CustomAutoSizeTextView tvCardItemValidFrom,
      @NonNull BrandingTextView tvCardItemValidFromHeader,
      @NonNull BrandingTextView tvCardItemValidUntil,
      @NonNull BrandingTextView tvCardItemValidUntilHeader) {
    this.rootView = rootView;
    this.ivCardItemLock = ivCardItemLock;
    this.ivCardItemStatus = ivCardItemStatus;
    this.tvCardItemCardnumber = tvCardItemCardnumber;
    this.tvCardItemCardnumberHeader = tvCardItemCardnumberHeader;
    this.tvCardItemContainer = tvCardItemContainer;
    this.tvCardItemValidFrom = tvCardItemValidFrom;
    this.tvCardItemValidFromHeader = tvCardItemValidFromHeader;
    this.tvCardItemValidUntil = tvCardItemValidUntil;
    this.tvCardItemValidUntilHeader = tvCardItemValidUntilHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no container layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so layout params come from the parent when one is
    // given while the actual attach is left to the check below.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // Callers passing true must also pass a parent, because addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order; for example, if tv_card_item_cardnumber and
    // tv_card_item_valid_until are both absent, the break happens at the first, so id still holds
    // tv_card_item_cardnumber and the error names only that one.
    missingId: {
      id = R.id.iv_card_item_lock;
      BrandingImageView ivCardItemLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCardItemLock == null) {
        break missingId;
      }

      id = R.id.iv_card_item_status;
      BrandingImageView ivCardItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_item_cardnumber;
      BrandingTextView tvCardItemCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemCardnumber == null) {
        break missingId;
      }

      id = R.id.tv_card_item_cardnumber_header;
      BrandingTextView tvCardItemCardnumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemCardnumberHeader == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast and reused, so this step cannot produce a
      // missing-id error, only a ClassCastException when the root is not a LinearLayout.
      LinearLayout tvCardItemContainer = (LinearLayout) rootView;

      id = R.id.tv_card_item_valid_from;
      CustomAutoSizeTextView tvCardItemValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemValidFrom == null) {
        break missingId;
      }

      id = R.id.tv_card_item_valid_from_header;
      BrandingTextView tvCardItemValidFromHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemValidFromHeader == null) {
        break missingId;
      }

      id = R.id.tv_card_item_valid_until;
      BrandingTextView tvCardItemValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemValidUntil == null) {
        break missingId;
      }

      id = R.id.tv_card_item_valid_until_header;
      BrandingTextView tvCardItemValidUntilHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItemValidUntilHeader == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as tvCardItemContainer, so both fields
      // share one object.
      return new CardItemBinding((LinearLayout) rootView, ivCardItemLock, ivCardItemStatus,
          tvCardItemCardnumber, tvCardItemCardnumberHeader, tvCardItemContainer, tvCardItemValidFrom,
          tvCardItemValidFromHeader, tvCardItemValidUntil, tvCardItemValidUntilHeader);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
