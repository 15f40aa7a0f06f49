/*
 * Wraps the bonus_program_view_voucher_list_empty_group_item layout, whose LinearLayout root has
 * no children bound by id, so the binding holds only that root. The inflate methods create the
 * view and bind wraps it without looking anything up.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;

public final class BonusProgramViewVoucherListEmptyGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BonusProgramViewVoucherListEmptyGroupItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramViewVoucherListEmptyGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewVoucherListEmptyGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends LayoutParams to the root; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bonus_program_view_voucher_list_empty_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProgramViewVoucherListEmptyGroupItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only checks are this explicit null test, which
    // throws NullPointerException with the message "rootView", and the cast below, which rejects
    // any root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BonusProgramViewVoucherListEmptyGroupItemBinding((LinearLayout) rootView);
  }
}
