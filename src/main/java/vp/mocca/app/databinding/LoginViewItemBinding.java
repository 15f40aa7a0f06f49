/*
 * Binds the login_view_item layout to a typed holder exposing twelve child views: a nested
 * LinearLayout container, four branded buttons, username and password EditTexts with their text
 * input layouts, two text views and an image. Callers create it through inflate, which builds the
 * tree and passes its root to bind, or call bind directly on an existing view. bind checks the
 * twelve ids one by one and throws on the first one missing. Only after that does it reach the
 * private constructor, so no public field of a returned binding is null.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class LoginViewItemBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; loginViewContainerLogin is a separate
   * LinearLayout found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginViewContainerLogin;

  @NonNull
  public final BrandingButton loginViewItemButton;

  @NonNull
  public final BrandingButton loginViewItemButtonScan;

  @NonNull
  public final BrandingButton loginViewItemButtonSso;

  @NonNull
  public final EditText loginViewItemPassword;

  @NonNull
  public final BrandingTextView loginViewItemTvOtherLogin;

  @NonNull
  public final BrandingTextView loginViewItemTvUsernameLogin;

  @NonNull
  public final EditText loginViewItemUsername;

  @NonNull
  public final BrandingButton loginViewPasswordForgotten;

  @NonNull
  public final BrandingTextInputLayout tilLoginViewItemPassword;

  @NonNull
  public final BrandingTextInputLayout tilLoginViewItemUsername;

  @NonNull
  public final BrandingImageView wizardPageImage;

  /**
   * The parameters share types, for example two EditTexts and four BrandingButtons, so swapping
   * two arguments in bind would still compile and wire the wrong views.
   */
  private LoginViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginViewContainerLogin, @NonNull BrandingButton loginViewItemButton,
      @NonNull BrandingButton loginViewItemButtonScan,
      @NonNull BrandingButton loginViewItemButtonSso,
      @NonNull EditText loginViewItemPassword, @NonNull BrandingTextView loginViewItemTvOtherLogin,
      @NonNull BrandingTextView loginViewItemTvUsernameLogin,
      @NonNull EditText loginViewItemUsername, @NonNull BrandingButton loginViewPasswordForgotten,
      @NonNull BrandingTextInputLayout tilLoginViewItemPassword,
      @NonNull BrandingTextInputLayout tilLoginViewItemUsername,
      @NonNull BrandingImageView wizardPageImage) {
    this.rootView = rootView;
    this.loginViewContainerLogin = loginViewContainerLogin;
    this.loginViewItemButton = loginViewItemButton;
    this.loginViewItemButtonScan = loginViewItemButtonScan;
    this.loginViewItemButtonSso = loginViewItemButtonSso;
    this.loginViewItemPassword = loginViewItemPassword;
    this.loginViewItemTvOtherLogin = loginViewItemTvOtherLogin;
    this.loginViewItemTvUsernameLogin = loginViewItemTvUsernameLogin;
    this.loginViewItemUsername = loginViewItemUsername;
    this.loginViewPasswordForgotten = loginViewPasswordForgotten;
    this.tilLoginViewItemPassword = tilLoginViewItemPassword;
    this.tilLoginViewItemUsername = tilLoginViewItemUsername;
    this.wizardPageImage = wizardPageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, so after inflate with a parent and attachToParent true, it
    // is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static LoginViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value this layout's own root instead of parent, which the
    // later LinearLayout cast relies on. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.login_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      // The container is looked up by id like any other child; of the twelve ids in this sequence,
      // the first one not found is the one reported.
      id = R.id.login_view_container_login;
      LinearLayout loginViewContainerLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginViewContainerLogin == null) {
        break missingId;
      }

      id = R.id.login_view_item_button;
      BrandingButton loginViewItemButton = ViewBindings.findChildViewById(rootView, id);
      if (loginViewItemButton == null) {
        break missingId;
      }

      id = R.id.login_view_item_button_scan;
      BrandingButton loginViewItemButtonScan = ViewBindings.findChildViewById(rootView, id);
      if (loginViewItemButtonScan == null) {
        break missingId;
      }

      id = R.id.login_view_item_button_sso;
      BrandingButton loginViewItemButtonSso = ViewBindings.findChildViewById(rootView, id);
      if (loginViewItemButtonSso == null) {
        break missingId;
      }

      id = R.id.login_view_item_password;
      // findChildViewById returns the view cast to the declared type, so a view with this id that
      // is not an EditText fails with ClassCastException, not with the missing-view exception.
      EditText loginViewItemPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginViewItemPassword == null) {
        break missingId;
      }

      id = R.id.login_view_item_tv_other_login;
      BrandingTextView loginViewItemTvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginViewItemTvOtherLogin == null) {
        break missingId;
      }

      id = R.id.login_view_item_tv_username_login;
      BrandingTextView loginViewItemTvUsernameLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginViewItemTvUsernameLogin == null) {
        break missingId;
      }

      id = R.id.login_view_item_username;
      EditText loginViewItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginViewItemUsername == null) {
        break missingId;
      }

      id = R.id.login_view_password_forgotten;
      BrandingButton loginViewPasswordForgotten = ViewBindings.findChildViewById(rootView, id);
      if (loginViewPasswordForgotten == null) {
        break missingId;
      }

      id = R.id.til_login_view_item_password;
      BrandingTextInputLayout tilLoginViewItemPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilLoginViewItemPassword == null) {
        break missingId;
      }

      id = R.id.til_login_view_item_username;
      BrandingTextInputLayout tilLoginViewItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilLoginViewItemUsername == null) {
        break missingId;
      }

      // Last of twelve lookups: if only wizard_page_image is absent, the eleven earlier views are
      // found first and the error then names this id.
      id = R.id.wizard_page_image;
      BrandingImageView wizardPageImage = ViewBindings.findChildViewById(rootView, id);
      if (wizardPageImage == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout still fails
      // with ClassCastException even when every child is present.
      return new LoginViewItemBinding((LinearLayout) rootView, loginViewContainerLogin,
          loginViewItemButton, loginViewItemButtonScan, loginViewItemButtonSso,
          loginViewItemPassword, loginViewItemTvOtherLogin, loginViewItemTvUsernameLogin,
          loginViewItemUsername, loginViewPasswordForgotten, tilLoginViewItemPassword,
          tilLoginViewItemUsername, wizardPageImage);
    }
    // getResourceName yields package:id/entry, turning, for example, the id of
    // login_view_item_username into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
