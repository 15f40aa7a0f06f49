/*
 * Binds the login_selection_view_item layout to one typed object holding three buttons, a
 * container, an edit text with a text input layout, a header image, a spinner and three text
 * views. The two inflate overloads build the view tree and call bind. bind runs eleven lookups and
 * throws NullPointerException naming the first missing id. Only when all eleven succeed does it
 * call the private constructor, so a returned binding never carries a null view. The fields are
 * final and set once, so the binding keeps pointing at the views of this one inflation or bind
 * call.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class LoginSelectionViewItemBinding implements ViewBinding {
  /**
   * Outer root, distinct from containerLoginSelectionRestaurant: that one is a nested
   * LinearLayoutCompat found by id, while this is the passed view itself, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnLoginSelectionViewItemLogin;

  @NonNull
  public final BrandingButton btnLoginSelectionViewItemLoginGuest;

  @NonNull
  public final BrandingButton btnLoginSelectionViewItemRegister;

  @NonNull
  public final LinearLayoutCompat containerLoginSelectionRestaurant;

  @NonNull
  public final EditText etLoginSelectionViewItemRestaurantnumber;

  @NonNull
  public final BrandingImageView ivLoginSelectionViewItemHeader;

  @NonNull
  public final AppCompatSpinner spinnerLoginSelectionViewItemRestaurant;

  @NonNull
  public final BrandingTextInputLayout tilLoginSelectionViewItemRestaurantnumber;

  @NonNull
  public final BrandingTextView tvLoginSelectionViewItemAccount;

  @NonNull
  public final BrandingTextView tvLoginSelectionViewItemNewLogin;

  @NonNull
  public final BrandingTextView tvLoginSelectionViewItemRestaurant;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private LoginSelectionViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnLoginSelectionViewItemLogin,
      @NonNull BrandingButton btnLoginSelectionViewItemLoginGuest,
      @NonNull BrandingButton btnLoginSelectionViewItemRegister,
      @NonNull LinearLayoutCompat containerLoginSelectionRestaurant,
      @NonNull EditText etLoginSelectionViewItemRestaurantnumber,
      @NonNull BrandingImageView ivLoginSelectionViewItemHeader,
      @NonNull AppCompatSpinner spinnerLoginSelectionViewItemRestaurant,
      @NonNull BrandingTextInputLayout tilLoginSelectionViewItemRestaurantnumber,
      @NonNull BrandingTextView tvLoginSelectionViewItemAccount,
      @NonNull BrandingTextView tvLoginSelectionViewItemNewLogin,
      @NonNull BrandingTextView tvLoginSelectionViewItemRestaurant) {
    this.rootView = rootView;
    this.btnLoginSelectionViewItemLogin = btnLoginSelectionViewItemLogin;
    this.btnLoginSelectionViewItemLoginGuest = btnLoginSelectionViewItemLoginGuest;
    this.btnLoginSelectionViewItemRegister = btnLoginSelectionViewItemRegister;
    this.containerLoginSelectionRestaurant = containerLoginSelectionRestaurant;
    this.etLoginSelectionViewItemRestaurantnumber = etLoginSelectionViewItemRestaurantnumber;
    this.ivLoginSelectionViewItemHeader = ivLoginSelectionViewItemHeader;
    this.spinnerLoginSelectionViewItemRestaurant = spinnerLoginSelectionViewItemRestaurant;
    this.tilLoginSelectionViewItemRestaurantnumber = tilLoginSelectionViewItemRestaurantnumber;
    this.tvLoginSelectionViewItemAccount = tvLoginSelectionViewItemAccount;
    this.tvLoginSelectionViewItemNewLogin = tvLoginSelectionViewItemNewLogin;
    this.tvLoginSelectionViewItemRestaurant = tvLoginSelectionViewItemRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not any looked-up child; after inflate was called with
    // attachToParent true, this view is already a child of that parent.
    return rootView;
  }

  @NonNull
  public static LoginSelectionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the root are not resolved into layout params
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return this layout's root rather than the parent,
    // which bind needs to cast to LinearLayout. Attaching is then done separately and requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.login_selection_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectionViewItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order. A missing tv_login_selection_view_item_restaurant, the
      // eleventh, is reported only after the ten before it succeed, and if several views are
      // missing, only the first in this order is named.
      id = R.id.btn_login_selection_view_item_login;
      BrandingButton btnLoginSelectionViewItemLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSelectionViewItemLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_selection_view_item_login_guest;
      BrandingButton btnLoginSelectionViewItemLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSelectionViewItemLoginGuest == null) {
        break missingId;
      }

      id = R.id.btn_login_selection_view_item_register;
      BrandingButton btnLoginSelectionViewItemRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSelectionViewItemRegister == null) {
        break missingId;
      }

      id = R.id.container_login_selection_restaurant;
      // Fetched as LinearLayoutCompat, so a view with this id of another type causes
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat containerLoginSelectionRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (containerLoginSelectionRestaurant == null) {
        break missingId;
      }

      id = R.id.et_login_selection_view_item_restaurantnumber;
      EditText etLoginSelectionViewItemRestaurantnumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoginSelectionViewItemRestaurantnumber == null) {
        break missingId;
      }

      id = R.id.iv_login_selection_view_item_header;
      BrandingImageView ivLoginSelectionViewItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSelectionViewItemHeader == null) {
        break missingId;
      }

      id = R.id.spinner_login_selection_view_item_restaurant;
      AppCompatSpinner spinnerLoginSelectionViewItemRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoginSelectionViewItemRestaurant == null) {
        break missingId;
      }

      id = R.id.til_login_selection_view_item_restaurantnumber;
      BrandingTextInputLayout tilLoginSelectionViewItemRestaurantnumber = ViewBindings.findChildViewById(rootView, id);
      if (tilLoginSelectionViewItemRestaurantnumber == null) {
        break missingId;
      }

      id = R.id.tv_login_selection_view_item_account;
      BrandingTextView tvLoginSelectionViewItemAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSelectionViewItemAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_selection_view_item_new_login;
      BrandingTextView tvLoginSelectionViewItemNewLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSelectionViewItemNewLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_selection_view_item_restaurant;
      BrandingTextView tvLoginSelectionViewItemRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSelectionViewItemRestaurant == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; the cast of rootView is the
      // last check and fails if the root is not a LinearLayout.
      return new LoginSelectionViewItemBinding((LinearLayout) rootView,
          btnLoginSelectionViewItemLogin, btnLoginSelectionViewItemLoginGuest,
          btnLoginSelectionViewItemRegister, containerLoginSelectionRestaurant,
          etLoginSelectionViewItemRestaurantnumber, ivLoginSelectionViewItemHeader,
          spinnerLoginSelectionViewItemRestaurant, tilLoginSelectionViewItemRestaurantnumber,
          tvLoginSelectionViewItemAccount, tvLoginSelectionViewItemNewLogin,
          tvLoginSelectionViewItemRestaurant);
    }
    // Turns the int id into its resource name, of the form package:id/entry, so the message names,
    // for example, spinner_login_selection_view_item_restaurant instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
