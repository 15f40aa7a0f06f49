/*
 * Binds the bonus_program_view_voucher_list_group_item layout, whose RelativeLayout root holds two
 * BrandingImageView and three BrandingTextView children. The inflate methods create the view and
 * pass it to bind. bind looks up all five children by id before the private constructor runs, so a
 * returned binding has every field non-null. The first missing child ends bind with a
 * NullPointerException that carries its resource name. Unlike the other item bindings here, the
 * root type, and so the cast in bind and the return type of getRoot, is RelativeLayout.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class BonusProgramViewVoucherListGroupItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind rejects roots of any
   * other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivBonusProgramViewVoucherGroupItemAction;

  @NonNull
  public final BrandingTextView tvBonusProgramViewVoucherGroupItemDate;

  /**
   * Despite its tv prefix, this field holds a BrandingImageView, so callers must use image view
   * methods on it, not text ones.
   */
  @NonNull
  public final BrandingImageView tvBonusProgramViewVoucherGroupItemIcon;

  @NonNull
  public final BrandingTextView tvBonusProgramViewVoucherGroupItemName;

  @NonNull
  public final BrandingTextView tvBonusProgramViewVoucherGroupItemTitle;

  /**
   * Private; bind calls it only when all five children have been found, and it only stores them.
   */
  private BonusProgramViewVoucherListGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivBonusProgramViewVoucherGroupItemAction,
      @NonNull BrandingTextView tvBonusProgramViewVoucherGroupItemDate,
      @NonNull BrandingImageView tvBonusProgramViewVoucherGroupItemIcon,
      @NonNull BrandingTextView tvBonusProgramViewVoucherGroupItemName,
      @NonNull BrandingTextView tvBonusProgramViewVoucherGroupItemTitle) {
    this.rootView = rootView;
    this.ivBonusProgramViewVoucherGroupItemAction = ivBonusProgramViewVoucherGroupItemAction;
    this.tvBonusProgramViewVoucherGroupItemDate = tvBonusProgramViewVoucherGroupItemDate;
    this.tvBonusProgramViewVoucherGroupItemIcon = tvBonusProgramViewVoucherGroupItemIcon;
    this.tvBonusProgramViewVoucherGroupItemName = tvBonusProgramViewVoucherGroupItemName;
    this.tvBonusProgramViewVoucherGroupItemTitle = tvBonusProgramViewVoucherGroupItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached and without parent LayoutParams until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static BonusProgramViewVoucherListGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewVoucherListGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than the parent; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bonus_program_view_voucher_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is action, date, icon, name, title. For example, if the date and name views
   * are both absent, the date is checked first, so the exception names
   * tv_bonus_program_view_voucher_group_item_date. The root must be a RelativeLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static BonusProgramViewVoucherListGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_bonus_program_view_voucher_group_item_action;
      BrandingImageView ivBonusProgramViewVoucherGroupItemAction = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusProgramViewVoucherGroupItemAction == null) {
        break missingId;
      }

      id = R.id.tv_bonus_program_view_voucher_group_item_date;
      BrandingTextView tvBonusProgramViewVoucherGroupItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProgramViewVoucherGroupItemDate == null) {
        break missingId;
      }

      // This id is looked up as a BrandingImageView, so the view in the layout under this id must
      // be an image view of that kind.
      id = R.id.tv_bonus_program_view_voucher_group_item_icon;
      BrandingImageView tvBonusProgramViewVoucherGroupItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProgramViewVoucherGroupItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_bonus_program_view_voucher_group_item_name;
      BrandingTextView tvBonusProgramViewVoucherGroupItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProgramViewVoucherGroupItemName == null) {
        break missingId;
      }

      id = R.id.tv_bonus_program_view_voucher_group_item_title;
      BrandingTextView tvBonusProgramViewVoucherGroupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusProgramViewVoucherGroupItemTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to RelativeLayout here.
      return new BonusProgramViewVoucherListGroupItemBinding((RelativeLayout) rootView,
          ivBonusProgramViewVoucherGroupItemAction, tvBonusProgramViewVoucherGroupItemDate,
          tvBonusProgramViewVoucherGroupItemIcon, tvBonusProgramViewVoucherGroupItemName,
          tvBonusProgramViewVoucherGroupItemTitle);
    }
    // Resolves the first missing id to its resource name so the exception shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
