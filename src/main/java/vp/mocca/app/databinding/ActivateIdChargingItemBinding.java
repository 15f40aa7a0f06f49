/*
 * Connects the activate_id_charging_item layout to code through four typed fields: a save button,
 * a checkbox, a text input layout and an auto-sizing text view, all under a LinearLayout root.
 * inflate creates and optionally attaches the tree, then bind resolves each view by ID in a fixed
 * order and builds the binding. A layout lacking any of the four IDs cannot be bound; bind throws
 * rather than returning partial results.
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

public final class ActivateIdChargingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnActivateIdChargingSave;

  @NonNull
  public final BrandingCheckBox cbxActivateIdChargingAgree;

  @NonNull
  public final BrandingTextInputLayout tilActivateIdChargingAgree;

  @NonNull
  public final CustomAutoSizeTextView tvActivateIdChargingDynamicConsent;

  private ActivateIdChargingItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnActivateIdChargingSave,
      @NonNull BrandingCheckBox cbxActivateIdChargingAgree,
      @NonNull BrandingTextInputLayout tilActivateIdChargingAgree,
      @NonNull CustomAutoSizeTextView tvActivateIdChargingDynamicConsent) {
    this.rootView = rootView;
    this.btnActivateIdChargingSave = btnActivateIdChargingSave;
    this.cbxActivateIdChargingAgree = cbxActivateIdChargingAgree;
    this.tilActivateIdChargingAgree = tilActivateIdChargingAgree;
    this.tvActivateIdChargingDynamicConsent = tvActivateIdChargingDynamicConsent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateIdChargingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateIdChargingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activate_id_charging_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateIdChargingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run save button, checkbox, input layout, consent text; with only the checkbox and
    // consent text missing, the message names cbx_activate_id_charging_agree because the search
    // stops at the first gap.
    missingId: {
      id = R.id.btn_activate_id_charging_save;
      BrandingButton btnActivateIdChargingSave = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateIdChargingSave == null) {
        break missingId;
      }

      id = R.id.cbx_activate_id_charging_agree;
      BrandingCheckBox cbxActivateIdChargingAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbxActivateIdChargingAgree == null) {
        break missingId;
      }

      id = R.id.til_activate_id_charging_agree;
      BrandingTextInputLayout tilActivateIdChargingAgree = ViewBindings.findChildViewById(rootView, id);
      if (tilActivateIdChargingAgree == null) {
        break missingId;
      }

      id = R.id.tv_activate_id_charging_dynamic_consent;
      CustomAutoSizeTextView tvActivateIdChargingDynamicConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateIdChargingDynamicConsent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ActivateIdChargingItemBinding((LinearLayout) rootView, btnActivateIdChargingSave,
          cbxActivateIdChargingAgree, tilActivateIdChargingAgree, tvActivateIdChargingDynamicConsent);
    }
    // This line is reached only through a break, so id is always one of the four IDs assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
