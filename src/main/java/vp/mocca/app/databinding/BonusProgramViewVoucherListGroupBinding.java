/*
 * Binds the bonus_program_view_voucher_list_group layout: a LinearLayout root with one
 * BrandingTextView that shows a group title. The inflate methods create the view and pass it to
 * bind. bind finds the title by id before building the instance, so a returned binding always has
 * it set. A layout without that id fails with a NullPointerException naming the id.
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

public final class BonusProgramViewVoucherListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingTextView tvBonusProgramViewVoucherGroupTitle;

  /**
   * Private; reached only from bind after the title view has been found.
   */
  private BonusProgramViewVoucherListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingTextView tvBonusProgramViewVoucherGroupTitle) {
    this.rootView = rootView;
    this.tvBonusProgramViewVoucherGroupTitle = tvBonusProgramViewVoucherGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramViewVoucherListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewVoucherListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root; a non-null parent still
    // supplies the root's LayoutParams, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.bonus_program_view_voucher_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup can fail, so any missing-view message names
   * tv_bonus_program_view_voucher_group_title. A root of another type throws ClassCastException at
   * the cast.
   */
  @NonNull
  public static BonusProgramViewVoucherListGroupBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.tv_bonus_program_view_voucher_group_title;
      BrandingTextView tvBonusProgramViewVoucherGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProgramViewVoucherGroupTitle == null) {
        break missingId;
      }

      return new BonusProgramViewVoucherListGroupBinding((LinearLayout) rootView,
          tvBonusProgramViewVoucherGroupTitle);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
