/*
 * Inflates or wraps the bonus program head item layout, a RelativeLayout root holding an icon, an
 * image, a title and a subtitle, and exposes each through a typed field. bind requires all four
 * children and checks them in the order icon, subtitle, title, image. It throws a
 * NullPointerException naming the first one missing. The cast to RelativeLayout happens only after
 * every lookup has succeeded.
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

public final class BonusProgramViewHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView bonusProgramViewHeadItemIcon;

  @NonNull
  public final BrandingTextView bonusProgramViewHeadItemSubtitle;

  @NonNull
  public final BrandingTextView bonusProgramViewHeadItemTitle;

  /**
   * Found by the unprefixed id image, unlike the other three views, whose ids carry the head item
   * prefix.
   */
  @NonNull
  public final BrandingImageView image;

  private BonusProgramViewHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView bonusProgramViewHeadItemIcon,
      @NonNull BrandingTextView bonusProgramViewHeadItemSubtitle,
      @NonNull BrandingTextView bonusProgramViewHeadItemTitle,
      @NonNull BrandingImageView image) {
    this.rootView = rootView;
    this.bonusProgramViewHeadItemIcon = bonusProgramViewHeadItemIcon;
    this.bonusProgramViewHeadItemSubtitle = bonusProgramViewHeadItemSubtitle;
    this.bonusProgramViewHeadItemTitle = bonusProgramViewHeadItemTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramViewHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters; the explicit addView below does the only
    // attach.
    View root = inflater.inflate(R.layout.bonus_program_view_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusProgramViewHeadItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the icon, subtitle and title are found but no view below the root has id image,
    // id equals the image id when the block is left, and the message ends with that resource's
    // name.
    missingId: {
      id = R.id.bonus_program_view_head_item_icon;
      BrandingImageView bonusProgramViewHeadItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewHeadItemIcon == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_head_item_subtitle;
      BrandingTextView bonusProgramViewHeadItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewHeadItemSubtitle == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_head_item_title;
      BrandingTextView bonusProgramViewHeadItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewHeadItemTitle == null) {
        break missingId;
      }

      id = R.id.image;
      BrandingImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after all four lookups return views, so no field is null; a root that is not
      // a RelativeLayout fails here with ClassCastException.
      return new BonusProgramViewHeadItemBinding((RelativeLayout) rootView,
          bonusProgramViewHeadItemIcon, bonusProgramViewHeadItemSubtitle,
          bonusProgramViewHeadItemTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
