/*
 * Wraps the nav_header_main layout, a RelativeLayout root holding one required BrandingImageView.
 * inflate delegates to bind, which finds the image view below the root and throws a
 * NullPointerException naming its id if it is absent.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView menuImageView;

  /**
   * Refers to the same RelativeLayout object as rootView, so changes through either field touch
   * one view.
   */
  @NonNull
  public final RelativeLayout navHeaderMainVg;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView menuImageView, @NonNull RelativeLayout navHeaderMainVg) {
    this.rootView = rootView;
    this.menuImageView = menuImageView;
    this.navHeaderMainVg = navHeaderMainVg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_image_view;
      BrandingImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by a child lookup, since
      // findChildViewById only searches below the root.
      RelativeLayout navHeaderMainVg = (RelativeLayout) rootView;

      return new NavHeaderMainBinding((RelativeLayout) rootView, menuImageView, navHeaderMainVg);
    }
    // Reached only when menu_image_view is missing, so id still holds that resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
