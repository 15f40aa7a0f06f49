/*
 * Binds the payout item layout, a LinearLayout root with a branded button and an auto-sizing
 * title, to final fields. bind checks the button, then the title, by id and throws on the first
 * absent one; inflate feeds it a freshly inflated tree.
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

public final class PayoutViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton payoutViewItemButton;

  @NonNull
  public final CustomAutoSizeTextView payoutViewItemTitle;

  /**
   * Called only by bind with both views already found; it stores them without checks.
   */
  private PayoutViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton payoutViewItemButton,
      @NonNull CustomAutoSizeTextView payoutViewItemTitle) {
    this.rootView = rootView;
    this.payoutViewItemButton = payoutViewItemButton;
    this.payoutViewItemTitle = payoutViewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the root reaches bind; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.payout_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, leaving id set to the view just tried.
    missingId: {
      id = R.id.payout_view_item_button;
      BrandingButton payoutViewItemButton = ViewBindings.findChildViewById(rootView, id);
      if (payoutViewItemButton == null) {
        break missingId;
      }

      id = R.id.payout_view_item_title;
      CustomAutoSizeTextView payoutViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutViewItemTitle == null) {
        break missingId;
      }

      // Reached when both lookups succeed; the root is cast to LinearLayout without a check.
      return new PayoutViewItemBinding((LinearLayout) rootView, payoutViewItemButton,
          payoutViewItemTitle);
    }
    // If the button is missing, the title is never looked up and the button's resource name fills
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
