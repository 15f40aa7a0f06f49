/*
 * Binds the setting_view_single_restaurant_item layout: a BrandingTextView for distance and a
 * BrandingImageView icon under a LinearLayout root. inflate produces the tree and passes it to
 * bind. bind finds the distance view and then the icon, and throws naming whichever is missing
 * first. The settingViewSingleRestaurantItemVg field is the root itself, so it and getRoot return
 * the same LinearLayout.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class SettingViewSingleRestaurantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingTextView settingViewSingleRestaurantItemDistance;

  @NonNull
  public final BrandingImageView settingViewSingleRestaurantItemIcon;

  /**
   * Set from the root by cast in bind, never by a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout settingViewSingleRestaurantItemVg;

  private SettingViewSingleRestaurantItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingTextView settingViewSingleRestaurantItemDistance,
      @NonNull BrandingImageView settingViewSingleRestaurantItemIcon,
      @NonNull LinearLayout settingViewSingleRestaurantItemVg) {
    this.rootView = rootView;
    this.settingViewSingleRestaurantItemDistance = settingViewSingleRestaurantItemDistance;
    this.settingViewSingleRestaurantItemIcon = settingViewSingleRestaurantItemIcon;
    this.settingViewSingleRestaurantItemVg = settingViewSingleRestaurantItemVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingViewSingleRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingViewSingleRestaurantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. The root is attached afterward
    // and only when attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.setting_view_single_restaurant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingViewSingleRestaurantItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // On any null lookup, the break skips to the throw with id at that lookup. For example, with
    // the icon absent the message names setting_view_single_restaurant_item_icon.
    missingId: {
      id = R.id.setting_view_single_restaurant_item_distance;
      BrandingTextView settingViewSingleRestaurantItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (settingViewSingleRestaurantItemDistance == null) {
        break missingId;
      }

      id = R.id.setting_view_single_restaurant_item_icon;
      BrandingImageView settingViewSingleRestaurantItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingViewSingleRestaurantItemIcon == null) {
        break missingId;
      }

      // This cast runs only after both child lookups succeed. A root that is not a LinearLayout
      // and is missing a child therefore reports the missing ID rather than a ClassCastException.
      LinearLayout settingViewSingleRestaurantItemVg = (LinearLayout) rootView;

      return new SettingViewSingleRestaurantItemBinding((LinearLayout) rootView,
          settingViewSingleRestaurantItemDistance, settingViewSingleRestaurantItemIcon,
          settingViewSingleRestaurantItemVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
