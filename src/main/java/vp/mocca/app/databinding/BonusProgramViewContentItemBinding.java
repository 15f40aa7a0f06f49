/*
 * Inflates or wraps the bonus program content item layout and exposes its icon, its title, a
 * nested LinearLayout for sub-content, and the root LinearLayout under a second name. bind looks
 * up the three children by id and stops at the first absent one with a NullPointerException naming
 * it. Only when all three are found does it cast the root. The binding then keeps these references
 * in final fields.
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

public final class BonusProgramViewContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingImageView bonusProgramViewContentItemIcon;

  @NonNull
  public final LinearLayout bonusProgramViewContentItemSubcontentVg;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewContentItemTitle;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout bonusProgramViewContentItemVg;

  private BonusProgramViewContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingImageView bonusProgramViewContentItemIcon,
      @NonNull LinearLayout bonusProgramViewContentItemSubcontentVg,
      @NonNull CustomAutoSizeTextView bonusProgramViewContentItemTitle,
      @NonNull LinearLayout bonusProgramViewContentItemVg) {
    this.rootView = rootView;
    this.bonusProgramViewContentItemIcon = bonusProgramViewContentItemIcon;
    this.bonusProgramViewContentItemSubcontentVg = bonusProgramViewContentItemSubcontentVg;
    this.bonusProgramViewContentItemTitle = bonusProgramViewContentItemTitle;
    this.bonusProgramViewContentItemVg = bonusProgramViewContentItemVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramViewContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attaching is left to the addView below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.bonus_program_view_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProgramViewContentItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the icon and sub-content container are found but
    // bonus_program_view_content_item_title is missing, id is that title id at the break, the
    // message names it, and the icon and container are discarded.
    missingId: {
      id = R.id.bonus_program_view_content_item_icon;
      BrandingImageView bonusProgramViewContentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewContentItemIcon == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_content_item_subcontent_vg;
      LinearLayout bonusProgramViewContentItemSubcontentVg = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewContentItemSubcontentVg == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_content_item_title;
      CustomAutoSizeTextView bonusProgramViewContentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewContentItemTitle == null) {
        break missingId;
      }

      // The root fills the item container role itself, so it is cast rather than searched for
      // among its children. The cast comes after all lookups, so a missing child is reported
      // before a root of the wrong type.
      LinearLayout bonusProgramViewContentItemVg = (LinearLayout) rootView;

      return new BonusProgramViewContentItemBinding((LinearLayout) rootView,
          bonusProgramViewContentItemIcon, bonusProgramViewContentItemSubcontentVg,
          bonusProgramViewContentItemTitle, bonusProgramViewContentItemVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
