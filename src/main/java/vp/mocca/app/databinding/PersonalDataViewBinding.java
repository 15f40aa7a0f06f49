/*
 * Turns the personal_data_view layout into typed references for a form under a FrameLayout root.
 * The form has birthday, gender, size and weight text fields, each with its input layout, clear
 * icons for birthday and gender, an agreement checkbox with its own input layout, continue and
 * skip buttons, and text views for the title, the consent text and the size and weight units.
 * inflate creates the view tree and hands its root to bind. bind resolves all eighteen required
 * children by ID in a fixed order and constructs the binding only once every one is found. Because
 * bind stops at the first missing ID, a layout change that drops or renames one of these views
 * surfaces as an exception at bind time, not as a null field later.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingCheckBox;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

/**
 * Contains all views which are necessary for the personal data view.
 */
public final class PersonalDataViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is kept private and reached through getRoot, whose return
   * type narrows ViewBinding's View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrandingButton btnPersonalDataContinue;

  @NonNull
  public final BrandingButton btnPersonalDataSkip;

  @NonNull
  public final BrandingCheckBox cbxPersonalDataAgree;

  @NonNull
  public final EditText etPersonalDataBirthday;

  @NonNull
  public final EditText etPersonalDataGender;

  @NonNull
  public final EditText etPersonalDataSize;

  @NonNull
  public final EditText etPersonalDataWeight;

  @NonNull
  public final BrandingImageView ivPersonalDataBirthdayClear;

  @NonNull
  public final BrandingImageView ivPersonalDataGenderClear;

  @NonNull
  public final BrandingTextInputLayout tilPersonalDataAgree;

  @NonNull
  public final BrandingTextInputLayout tilPersonalDataBirthday;

  @NonNull
  public final BrandingTextInputLayout tilPersonalDataGender;

  @NonNull
  public final BrandingTextInputLayout tilPersonalDataSize;

  @NonNull
  public final BrandingTextInputLayout tilPersonalDataWeight;

  @NonNull
  public final CustomAutoSizeTextView tvPersonalDataDynamicConsent;

  @NonNull
  public final CustomAutoSizeTextView tvPersonalDataSizeMetric;

  @NonNull
  public final CustomAutoSizeTextView tvPersonalDataTitle;

  @NonNull
  public final CustomAutoSizeTextView tvPersonalDataWeightMetric;

  /**
   * Receives views that bind has already found and does no lookup or checking itself. It stays
   * private so that bind is the only way to build an instance.
   */
  private PersonalDataViewBinding(@NonNull FrameLayout rootView,
      @NonNull BrandingButton btnPersonalDataContinue,
      @NonNull BrandingButton btnPersonalDataSkip,
      @NonNull BrandingCheckBox cbxPersonalDataAgree, @NonNull EditText etPersonalDataBirthday,
      @NonNull EditText etPersonalDataGender, @NonNull EditText etPersonalDataSize,
      @NonNull EditText etPersonalDataWeight,
      @NonNull BrandingImageView ivPersonalDataBirthdayClear,
      @NonNull BrandingImageView ivPersonalDataGenderClear,
      @NonNull BrandingTextInputLayout tilPersonalDataAgree,
      @NonNull BrandingTextInputLayout tilPersonalDataBirthday,
      @NonNull BrandingTextInputLayout tilPersonalDataGender,
      @NonNull BrandingTextInputLayout tilPersonalDataSize,
      @NonNull BrandingTextInputLayout tilPersonalDataWeight,
      @NonNull CustomAutoSizeTextView tvPersonalDataDynamicConsent,
      @NonNull CustomAutoSizeTextView tvPersonalDataSizeMetric,
      @NonNull CustomAutoSizeTextView tvPersonalDataTitle,
      @NonNull CustomAutoSizeTextView tvPersonalDataWeightMetric) {
    this.rootView = rootView;
    this.btnPersonalDataContinue = btnPersonalDataContinue;
    this.btnPersonalDataSkip = btnPersonalDataSkip;
    this.cbxPersonalDataAgree = cbxPersonalDataAgree;
    this.etPersonalDataBirthday = etPersonalDataBirthday;
    this.etPersonalDataGender = etPersonalDataGender;
    this.etPersonalDataSize = etPersonalDataSize;
    this.etPersonalDataWeight = etPersonalDataWeight;
    this.ivPersonalDataBirthdayClear = ivPersonalDataBirthdayClear;
    this.ivPersonalDataGenderClear = ivPersonalDataGenderClear;
    this.tilPersonalDataAgree = tilPersonalDataAgree;
    this.tilPersonalDataBirthday = tilPersonalDataBirthday;
    this.tilPersonalDataGender = tilPersonalDataGender;
    this.tilPersonalDataSize = tilPersonalDataSize;
    this.tilPersonalDataWeight = tilPersonalDataWeight;
    this.tvPersonalDataDynamicConsent = tvPersonalDataDynamicConsent;
    this.tvPersonalDataSizeMetric = tvPersonalDataSizeMetric;
    this.tvPersonalDataTitle = tvPersonalDataTitle;
    this.tvPersonalDataWeightMetric = tvPersonalDataWeightMetric;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the layout is inflated without parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. With true it
    // would return parent, and bind would then search from the wrong view and cast it. parent
    // still supplies layout params, and it must be non-null when attachToParent is true so that
    // addView can run.
    View root = inflater.inflate(R.layout.personal_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first and breaks out of this block on null, so the code after the
    // block knows which ID failed. The order of the eighteen checks decides which one is reported.
    // For example, if et_personal_data_gender and til_personal_data_size are both absent, the
    // gender check comes first and its ID is the one named.
    missingId: {
      id = R.id.btn_personal_data_continue;
      // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null when
      // it is not found, which the check below turns into the error path.
      BrandingButton btnPersonalDataContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalDataContinue == null) {
        break missingId;
      }

      id = R.id.btn_personal_data_skip;
      BrandingButton btnPersonalDataSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalDataSkip == null) {
        break missingId;
      }

      id = R.id.cbx_personal_data_agree;
      BrandingCheckBox cbxPersonalDataAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbxPersonalDataAgree == null) {
        break missingId;
      }

      id = R.id.et_personal_data_birthday;
      EditText etPersonalDataBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalDataBirthday == null) {
        break missingId;
      }

      id = R.id.et_personal_data_gender;
      EditText etPersonalDataGender = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalDataGender == null) {
        break missingId;
      }

      id = R.id.et_personal_data_size;
      EditText etPersonalDataSize = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalDataSize == null) {
        break missingId;
      }

      id = R.id.et_personal_data_weight;
      EditText etPersonalDataWeight = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalDataWeight == null) {
        break missingId;
      }

      id = R.id.iv_personal_data_birthday_clear;
      // Lookups run in the alphabetical order of their IDs, not grouped by view type or by
      // position on screen. This order, not the layout order, decides which missing ID is reported
      // first.
      BrandingImageView ivPersonalDataBirthdayClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalDataBirthdayClear == null) {
        break missingId;
      }

      id = R.id.iv_personal_data_gender_clear;
      BrandingImageView ivPersonalDataGenderClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalDataGenderClear == null) {
        break missingId;
      }

      id = R.id.til_personal_data_agree;
      BrandingTextInputLayout tilPersonalDataAgree = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonalDataAgree == null) {
        break missingId;
      }

      id = R.id.til_personal_data_birthday;
      BrandingTextInputLayout tilPersonalDataBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonalDataBirthday == null) {
        break missingId;
      }

      id = R.id.til_personal_data_gender;
      BrandingTextInputLayout tilPersonalDataGender = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonalDataGender == null) {
        break missingId;
      }

      id = R.id.til_personal_data_size;
      BrandingTextInputLayout tilPersonalDataSize = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonalDataSize == null) {
        break missingId;
      }

      id = R.id.til_personal_data_weight;
      BrandingTextInputLayout tilPersonalDataWeight = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonalDataWeight == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_dynamic_consent;
      CustomAutoSizeTextView tvPersonalDataDynamicConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataDynamicConsent == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_size_metric;
      CustomAutoSizeTextView tvPersonalDataSizeMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataSizeMetric == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_title;
      CustomAutoSizeTextView tvPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_data_weight_metric;
      CustomAutoSizeTextView tvPersonalDataWeightMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataWeightMetric == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root must itself be a FrameLayout, or
      // the cast throws ClassCastException.
      return new PersonalDataViewBinding((FrameLayout) rootView, btnPersonalDataContinue,
          btnPersonalDataSkip, cbxPersonalDataAgree, etPersonalDataBirthday, etPersonalDataGender,
          etPersonalDataSize, etPersonalDataWeight, ivPersonalDataBirthdayClear, ivPersonalDataGenderClear,
          tilPersonalDataAgree, tilPersonalDataBirthday, tilPersonalDataGender, tilPersonalDataSize,
          tilPersonalDataWeight, tvPersonalDataDynamicConsent, tvPersonalDataSizeMetric, tvPersonalDataTitle,
          tvPersonalDataWeightMetric);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, such as
    // vp.mocca.app:id/btn_personal_data_skip, so the message is readable. The label and this local
    // variable share the name missingId, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps the guarantee that every
    // public field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
