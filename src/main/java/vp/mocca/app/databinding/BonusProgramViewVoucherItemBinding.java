/*
 * Binds the bonus_program_view_voucher_item layout: a LinearLayout root with a BrandingButton and
 * two CustomAutoSizeTextView children for text and title. The inflate methods produce the view and
 * delegate to bind. bind looks up all three children by id before the private constructor runs, so
 * a returned binding holds only non-null views. The first missing child stops the process with a
 * NullPointerException naming that child's id.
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

public final class BonusProgramViewVoucherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton bonusProgramViewVoucherItemButton;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewVoucherItemText;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewVoucherItemTitle;

  /**
   * Private; bind calls it once the button, text and title are all found, and it only stores the
   * references.
   */
  private BonusProgramViewVoucherItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton bonusProgramViewVoucherItemButton,
      @NonNull CustomAutoSizeTextView bonusProgramViewVoucherItemText,
      @NonNull CustomAutoSizeTextView bonusProgramViewVoucherItemTitle) {
    this.rootView = rootView;
    this.bonusProgramViewVoucherItemButton = bonusProgramViewVoucherItemButton;
    this.bonusProgramViewVoucherItemText = bonusProgramViewVoucherItemText;
    this.bonusProgramViewVoucherItemTitle = bonusProgramViewVoucherItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view stays detached and its root layout attributes get no
   * LayoutParams until it is added to a container.
   */
  @NonNull
  public static BonusProgramViewVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is this layout's root; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bonus_program_view_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is button, text, title. For example, a layout lacking both the text and the title
   * views fails naming bonus_program_view_voucher_item_text, because that lookup comes first.
   */
  @NonNull
  public static BonusProgramViewVoucherItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bonus_program_view_voucher_item_button;
      BrandingButton bonusProgramViewVoucherItemButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewVoucherItemButton == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_voucher_item_text;
      CustomAutoSizeTextView bonusProgramViewVoucherItemText = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewVoucherItemText == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_voucher_item_title;
      CustomAutoSizeTextView bonusProgramViewVoucherItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewVoucherItemTitle == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a LinearLayout throws ClassCastException rather
      // than the missing-view exception.
      return new BonusProgramViewVoucherItemBinding((LinearLayout) rootView,
          bonusProgramViewVoucherItemButton, bonusProgramViewVoucherItemText,
          bonusProgramViewVoucherItemTitle);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
