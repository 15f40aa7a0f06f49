/*
 * Holds typed references to the top-up item layout: a LinearLayout root with a branded button and
 * three auto-size text views for title, date and a last-charge header. The inflate overloads load
 * the layout and delegate to bind, which looks up the four children once in a fixed order and
 * fails fast on the first absent one.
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
import vp.mocca.app.gui.customviews.branding.BrandingButton;

public final class TopupViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton topupViewItemButton;

  @NonNull
  public final CustomAutoSizeTextView topupViewItemDate;

  @NonNull
  public final CustomAutoSizeTextView topupViewItemTitle;

  /**
   * Found by an ID that begins tv_credit_view_item, unlike the other topup_view_item IDs, so
   * layout edits must keep that exact ID.
   */
  @NonNull
  public final CustomAutoSizeTextView tvCreditViewItemLastChargeHeader;

  private TopupViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton topupViewItemButton, @NonNull CustomAutoSizeTextView topupViewItemDate,
      @NonNull CustomAutoSizeTextView topupViewItemTitle,
      @NonNull CustomAutoSizeTextView tvCreditViewItemLastChargeHeader) {
    this.rootView = rootView;
    this.topupViewItemButton = topupViewItemButton;
    this.topupViewItemDate = topupViewItemDate;
    this.topupViewItemTitle = topupViewItemTitle;
    this.tvCreditViewItemLastChargeHeader = tvCreditViewItemLastChargeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.topup_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so a break reports the exact missing view rather than
    // the first one declared.
    missingId: {
      id = R.id.topup_view_item_button;
      BrandingButton topupViewItemButton = ViewBindings.findChildViewById(rootView, id);
      if (topupViewItemButton == null) {
        break missingId;
      }

      id = R.id.topup_view_item_date;
      CustomAutoSizeTextView topupViewItemDate = ViewBindings.findChildViewById(rootView, id);
      if (topupViewItemDate == null) {
        break missingId;
      }

      id = R.id.topup_view_item_title;
      CustomAutoSizeTextView topupViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (topupViewItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_view_item_last_charge_header;
      CustomAutoSizeTextView tvCreditViewItemLastChargeHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (tvCreditViewItemLastChargeHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new TopupViewItemBinding((LinearLayout) rootView, topupViewItemButton,
          topupViewItemDate, topupViewItemTitle, tvCreditViewItemLastChargeHeader);
    }
    // getResourceName turns the int ID back into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
