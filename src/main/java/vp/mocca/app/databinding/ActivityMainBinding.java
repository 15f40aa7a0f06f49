/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, and exposes its logout image,
 * menu-options list, navigation view and card-number text as typed fields. Both inflate overloads
 * end in bind. bind looks up each required child by id, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Because bind checks the ids in a
 * fixed order, that order decides which id is reported when several are absent.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingImageView ivLogoutButton;

  @NonNull
  public final LinearLayout menuOptionsLl;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingNavigationView navView;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingTextView tvCardNumber;

  private ActivityMainBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingImageView ivLogoutButton,
      @NonNull LinearLayout menuOptionsLl,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingNavigationView navView,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingTextView tvCardNumber) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivLogoutButton = ivLogoutButton;
    this.menuOptionsLl = menuOptionsLl;
    this.navView = navView;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only takes layout parameters from parent and does not
    // add the view. Adding happens below and only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any child lookup, so a root that is not a DrawerLayout fails at once with a
      // ClassCastException rather than a missing-id error.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout =
          (androidx.drawerlayout.widget.DrawerLayout) rootView;

      // id is set before every lookup so a break leaves it naming the view that failed. For
      // example, if the logout image is found but menu_options_ll is not, the message names
      // menu_options_ll and nav_view is never searched.
      id = R.id.iv_logout_button;
      vp.mocca.app.gui.customviews.branding.BrandingImageView ivLogoutButton =
          ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutButton == null) {
        break missingId;
      }

      id = R.id.menu_options_ll;
      LinearLayout menuOptionsLl = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionsLl == null) {
        break missingId;
      }

      id = R.id.nav_view;
      vp.mocca.app.gui.customviews.branding.BrandingNavigationView navView =
          ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      vp.mocca.app.gui.customviews.branding.BrandingTextView tvCardNumber =
          ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          drawerLayout, ivLogoutButton, menuOptionsLl, navView,
          tvCardNumber);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
