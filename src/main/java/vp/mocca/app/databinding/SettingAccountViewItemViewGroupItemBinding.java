/*
 * Binds the setting_account_view_item_view_group_item layout, whose RelativeLayout root holds two
 * BrandingCircleImageView children. inflate and bind both end in one binding that exposes the main
 * image and the logout image as final fields. bind checks the main image first, then the logout
 * image, and throws naming the first one that is absent.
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
import vp.mocca.app.gui.customviews.branding.BrandingCircleImageView;

public final class SettingAccountViewItemViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingCircleImageView settingViewItemImage;

  @NonNull
  public final BrandingCircleImageView settingViewItemImageLogout;

  private SettingAccountViewItemViewGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingCircleImageView settingViewItemImage,
      @NonNull BrandingCircleImageView settingViewItemImageLogout) {
    this.rootView = rootView;
    this.settingViewItemImage = settingViewItemImage;
    this.settingViewItemImageLogout = settingViewItemImageLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAccountViewItemViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAccountViewItemViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it afterwards, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.setting_account_view_item_view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAccountViewItemViewGroupItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.setting_view_item_image;
      BrandingCircleImageView settingViewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (settingViewItemImage == null) {
        break missingId;
      }

      id = R.id.setting_view_item_image_logout;
      BrandingCircleImageView settingViewItemImageLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingViewItemImageLogout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another type passes both
      // lookups but fails here with ClassCastException.
      return new SettingAccountViewItemViewGroupItemBinding((RelativeLayout) rootView,
          settingViewItemImage, settingViewItemImageLogout);
    }
    // id still holds the ID that was last tried, so the message names that missing image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
