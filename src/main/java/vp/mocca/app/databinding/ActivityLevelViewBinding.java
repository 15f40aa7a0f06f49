/*
 * Maps the activity_level_view layout onto seven typed fields: two BrandingButtons, a
 * BrandingCheckBox, a LinearLayout container, a BrandingTextInputLayout and two auto-sizing text
 * views, under a LinearLayout root. Callers either inflate the layout, which creates the tree and
 * then calls bind, or call bind on a tree they already hold. bind looks the seven views up in a
 * fixed order and throws on the first one it cannot find, so a returned binding never holds a null
 * field.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingCheckBox;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class ActivityLevelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnActivityLevelCalculate;

  @NonNull
  public final BrandingButton btnActivityLevelSkip;

  @NonNull
  public final BrandingCheckBox cbxActivityLevelAgree;

  @NonNull
  public final LinearLayout containerActivityLevelLevels;

  @NonNull
  public final BrandingTextInputLayout tilActivityLevelAgree;

  @NonNull
  public final CustomAutoSizeTextView tvActivityLevelDynamicTextConsent;

  @NonNull
  public final CustomAutoSizeTextView tvActivityLevelTitle;

  private ActivityLevelViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnActivityLevelCalculate,
      @NonNull BrandingButton btnActivityLevelSkip,
      @NonNull BrandingCheckBox cbxActivityLevelAgree,
      @NonNull LinearLayout containerActivityLevelLevels,
      @NonNull BrandingTextInputLayout tilActivityLevelAgree,
      @NonNull CustomAutoSizeTextView tvActivityLevelDynamicTextConsent,
      @NonNull CustomAutoSizeTextView tvActivityLevelTitle) {
    this.rootView = rootView;
    this.btnActivityLevelCalculate = btnActivityLevelCalculate;
    this.btnActivityLevelSkip = btnActivityLevelSkip;
    this.cbxActivityLevelAgree = cbxActivityLevelAgree;
    this.containerActivityLevelLevels = containerActivityLevelLevels;
    this.tilActivityLevelAgree = tilActivityLevelAgree;
    this.tvActivityLevelDynamicTextConsent = tvActivityLevelDynamicTextConsent;
    this.tvActivityLevelTitle = tvActivityLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root, which bind needs;
    // with true it would return parent instead. Calling with attachToParent true and a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelViewBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run calculate button, skip button, checkbox, container, input layout, consent
    // text, title; for example, if the container and the title are both absent, the exception
    // names container_activity_level_levels and the title is never searched.
    missingId: {
      id = R.id.btn_activity_level_calculate;
      BrandingButton btnActivityLevelCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLevelCalculate == null) {
        break missingId;
      }

      id = R.id.btn_activity_level_skip;
      BrandingButton btnActivityLevelSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityLevelSkip == null) {
        break missingId;
      }

      id = R.id.cbx_activity_level_agree;
      BrandingCheckBox cbxActivityLevelAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbxActivityLevelAgree == null) {
        break missingId;
      }

      id = R.id.container_activity_level_levels;
      LinearLayout containerActivityLevelLevels = ViewBindings.findChildViewById(rootView, id);
      if (containerActivityLevelLevels == null) {
        break missingId;
      }

      id = R.id.til_activity_level_agree;
      BrandingTextInputLayout tilActivityLevelAgree = ViewBindings.findChildViewById(rootView, id);
      if (tilActivityLevelAgree == null) {
        break missingId;
      }

      id = R.id.tv_activity_level_dynamic_text_consent;
      CustomAutoSizeTextView tvActivityLevelDynamicTextConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevelDynamicTextConsent == null) {
        break missingId;
      }

      id = R.id.tv_activity_level_title;
      CustomAutoSizeTextView tvActivityLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevelTitle == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded; what can still fail is the
      // LinearLayout cast, which throws ClassCastException for another root type.
      return new ActivityLevelViewBinding((LinearLayout) rootView, btnActivityLevelCalculate,
          btnActivityLevelSkip, cbxActivityLevelAgree, containerActivityLevelLevels,
          tilActivityLevelAgree, tvActivityLevelDynamicTextConsent, tvActivityLevelTitle);
    }
    // id holds the value from the last assignment before the break, which is the resource ID of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
