/*
 * Gives typed access to the change_password_view_item layout: a save button, three EditText fields
 * for the old, new and repeated new password, and three BrandingTextInputLayout views named to
 * match them, under a LinearLayout root. Either inflate path ends in bind, which resolves every
 * child by id and constructs the binding only when all are present. Otherwise the first missing
 * id, in the order checked, is named in a NullPointerException. The binding only holds references;
 * reading or comparing the entered passwords happens outside it.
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
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class ChangePasswordViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnChangePasswordSave;

  /**
   * Each et field and its til partner are found by separate lookups; bind does not check that the
   * EditText sits inside the layout with the matching name.
   */
  @NonNull
  public final EditText etChangePasswordNewPw;

  @NonNull
  public final EditText etChangePasswordNewPwRepeat;

  @NonNull
  public final EditText etChangePasswordOldPw;

  @NonNull
  public final BrandingTextInputLayout tilChangePasswordNewPw;

  @NonNull
  public final BrandingTextInputLayout tilChangePasswordNewPwRepeat;

  @NonNull
  public final BrandingTextInputLayout tilChangePasswordOldPw;

  private ChangePasswordViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnChangePasswordSave, @NonNull EditText etChangePasswordNewPw,
      @NonNull EditText etChangePasswordNewPwRepeat, @NonNull EditText etChangePasswordOldPw,
      @NonNull BrandingTextInputLayout tilChangePasswordNewPw,
      @NonNull BrandingTextInputLayout tilChangePasswordNewPwRepeat,
      @NonNull BrandingTextInputLayout tilChangePasswordOldPw) {
    this.rootView = rootView;
    this.btnChangePasswordSave = btnChangePasswordSave;
    this.etChangePasswordNewPw = etChangePasswordNewPw;
    this.etChangePasswordNewPwRepeat = etChangePasswordNewPwRepeat;
    this.etChangePasswordOldPw = etChangePasswordOldPw;
    this.tilChangePasswordNewPw = tilChangePasswordNewPw;
    this.tilChangePasswordNewPwRepeat = tilChangePasswordNewPwRepeat;
    this.tilChangePasswordOldPw = tilChangePasswordOldPw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater so that attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.change_password_view_item, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Views are resolved in the order written; whichever lookup first returns null ends the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.btn_change_password_save;
      BrandingButton btnChangePasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePasswordSave == null) {
        break missingId;
      }

      id = R.id.et_change_password_new_pw;
      EditText etChangePasswordNewPw = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordNewPw == null) {
        break missingId;
      }

      id = R.id.et_change_password_new_pw_repeat;
      EditText etChangePasswordNewPwRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordNewPwRepeat == null) {
        break missingId;
      }

      // The old-password field is checked after both new-password fields, so with
      // et_change_password_new_pw and et_change_password_old_pw both absent the error names the
      // new-password one.
      id = R.id.et_change_password_old_pw;
      EditText etChangePasswordOldPw = ViewBindings.findChildViewById(rootView, id);
      if (etChangePasswordOldPw == null) {
        break missingId;
      }

      id = R.id.til_change_password_new_pw;
      BrandingTextInputLayout tilChangePasswordNewPw = ViewBindings.findChildViewById(rootView, id);
      if (tilChangePasswordNewPw == null) {
        break missingId;
      }

      id = R.id.til_change_password_new_pw_repeat;
      BrandingTextInputLayout tilChangePasswordNewPwRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tilChangePasswordNewPwRepeat == null) {
        break missingId;
      }

      id = R.id.til_change_password_old_pw;
      BrandingTextInputLayout tilChangePasswordOldPw = ViewBindings.findChildViewById(rootView, id);
      if (tilChangePasswordOldPw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChangePasswordViewItemBinding((LinearLayout) rootView, btnChangePasswordSave,
          etChangePasswordNewPw, etChangePasswordNewPwRepeat, etChangePasswordOldPw,
          tilChangePasswordNewPw, tilChangePasswordNewPwRepeat, tilChangePasswordOldPw);
    }
    // Resolves the stored id to its package:type/entry name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
