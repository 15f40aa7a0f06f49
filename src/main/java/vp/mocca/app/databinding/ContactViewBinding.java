/*
 * Binds the contact_view form layout: a send button, four EditText inputs for email, message,
 * phone and subject, a category spinner, a call-back switch, five BrandingTextInputLayout views
 * and two header text views, all under a LinearLayout root. inflate produces the tree and passes
 * its root to bind, which resolves each child by id in a fixed order and builds the binding only
 * if none is missing. The first absent id halts the lookups and is reported through a
 * NullPointerException using its resource name. The binding keeps references only, so the form's
 * state lives in the views themselves.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class ContactViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnContactSend;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etContactMessage;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContactSubject;

  /**
   * The field is typed as AppCompatSpinner, so the layout must declare that class or a subclass
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatSpinner spinnerContactCategory;

  /**
   * This is the platform android.widget.Switch, so the layout view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final Switch switchContactCallBack;

  @NonNull
  public final BrandingTextInputLayout tilContactCategory;

  @NonNull
  public final BrandingTextInputLayout tilContactEmail;

  @NonNull
  public final BrandingTextInputLayout tilContactMessage;

  @NonNull
  public final BrandingTextInputLayout tilContactPhone;

  @NonNull
  public final BrandingTextInputLayout tilContactSubject;

  /**
   * Both header fields are CustomAutoSizeTextView, unlike the Branding types used for the other
   * views in this form.
   */
  @NonNull
  public final CustomAutoSizeTextView tvContactHeaderInfo;

  @NonNull
  public final CustomAutoSizeTextView tvContactHeaderMessage;

  private ContactViewBinding(@NonNull LinearLayout rootView, @NonNull BrandingButton btnContactSend,
      @NonNull EditText etContactEmail, @NonNull EditText etContactMessage,
      @NonNull EditText etContactPhone, @NonNull EditText etContactSubject,
      @NonNull AppCompatSpinner spinnerContactCategory, @NonNull Switch switchContactCallBack,
      @NonNull BrandingTextInputLayout tilContactCategory,
      @NonNull BrandingTextInputLayout tilContactEmail,
      @NonNull BrandingTextInputLayout tilContactMessage,
      @NonNull BrandingTextInputLayout tilContactPhone,
      @NonNull BrandingTextInputLayout tilContactSubject,
      @NonNull CustomAutoSizeTextView tvContactHeaderInfo,
      @NonNull CustomAutoSizeTextView tvContactHeaderMessage) {
    this.rootView = rootView;
    this.btnContactSend = btnContactSend;
    this.etContactEmail = etContactEmail;
    this.etContactMessage = etContactMessage;
    this.etContactPhone = etContactPhone;
    this.etContactSubject = etContactSubject;
    this.spinnerContactCategory = spinnerContactCategory;
    this.switchContactCallBack = switchContactCallBack;
    this.tilContactCategory = tilContactCategory;
    this.tilContactEmail = tilContactEmail;
    this.tilContactMessage = tilContactMessage;
    this.tilContactPhone = tilContactPhone;
    this.tilContactSubject = tilContactSubject;
    this.tvContactHeaderInfo = tvContactHeaderInfo;
    this.tvContactHeaderMessage = tvContactHeaderMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the form root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only provides layout params, and the flag
    // below decides the attach.
    View root = inflater.inflate(R.layout.contact_view, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow the order written; for example, if et_contact_phone and til_contact_phone are
    // both missing, the break happens at et_contact_phone, so only that id is reported.
    missingId: {
      id = R.id.btn_contact_send;
      BrandingButton btnContactSend = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSend == null) {
        break missingId;
      }

      id = R.id.et_contact_email;
      EditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.et_contact_message;
      EditText etContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (etContactMessage == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_subject;
      EditText etContactSubject = ViewBindings.findChildViewById(rootView, id);
      if (etContactSubject == null) {
        break missingId;
      }

      id = R.id.spinner_contact_category;
      // The generic lookup result is cast on assignment, so a view with this id of a non-spinner
      // type throws ClassCastException instead of taking the missing-id path.
      AppCompatSpinner spinnerContactCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContactCategory == null) {
        break missingId;
      }

      id = R.id.switch_contact_call_back;
      Switch switchContactCallBack = ViewBindings.findChildViewById(rootView, id);
      if (switchContactCallBack == null) {
        break missingId;
      }

      id = R.id.til_contact_category;
      BrandingTextInputLayout tilContactCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilContactCategory == null) {
        break missingId;
      }

      id = R.id.til_contact_email;
      BrandingTextInputLayout tilContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilContactEmail == null) {
        break missingId;
      }

      id = R.id.til_contact_message;
      BrandingTextInputLayout tilContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilContactMessage == null) {
        break missingId;
      }

      id = R.id.til_contact_phone;
      BrandingTextInputLayout tilContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilContactPhone == null) {
        break missingId;
      }

      id = R.id.til_contact_subject;
      BrandingTextInputLayout tilContactSubject = ViewBindings.findChildViewById(rootView, id);
      if (tilContactSubject == null) {
        break missingId;
      }

      id = R.id.tv_contact_header_info;
      CustomAutoSizeTextView tvContactHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHeaderInfo == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means every view of the form was found
      // with its declared type.
      id = R.id.tv_contact_header_message;
      CustomAutoSizeTextView tvContactHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHeaderMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ContactViewBinding((LinearLayout) rootView, btnContactSend, etContactEmail,
          etContactMessage, etContactPhone, etContactSubject, spinnerContactCategory,
          switchContactCallBack, tilContactCategory, tilContactEmail, tilContactMessage,
          tilContactPhone, tilContactSubject, tvContactHeaderInfo, tvContactHeaderMessage);
    }
    // Converts the numeric id left over from the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
