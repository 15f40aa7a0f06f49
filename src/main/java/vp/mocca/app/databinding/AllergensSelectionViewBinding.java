/*
 * Wraps the allergens_selection_view layout: a LinearLayout root with revert and save buttons,
 * their button row, a container and a description text view. inflate creates the layout
 * unattached, optionally adds it to parent, then calls bind. bind resolves the five children by id
 * in a fixed sequence and builds the binding only when all of them are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id.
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
import vp.mocca.app.gui.customviews.branding.BrandingButton;

public final class AllergensSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnAllergensSelectionViewRevert;

  @NonNull
  public final BrandingButton btnAllergensSelectionViewSave;

  @NonNull
  public final LinearLayout buttonsAllergensSelectionView;

  @NonNull
  public final LinearLayout containerAllergensSelectionView;

  public final vp.mocca.app.gui.customviews.CustomAutoSizeTextView tvAllergensSelectionViewDescription;

  private AllergensSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnAllergensSelectionViewRevert,
      @NonNull BrandingButton btnAllergensSelectionViewSave,
      @NonNull LinearLayout buttonsAllergensSelectionView,
      @NonNull LinearLayout containerAllergensSelectionView,
      @NonNull vp.mocca.app.gui.customviews.CustomAutoSizeTextView tvAllergensSelectionViewDescription) {
    this.rootView = rootView;
    this.btnAllergensSelectionViewRevert = btnAllergensSelectionViewRevert;
    this.btnAllergensSelectionViewSave = btnAllergensSelectionViewSave;
    this.buttonsAllergensSelectionView = buttonsAllergensSelectionView;
    this.containerAllergensSelectionView = containerAllergensSelectionView;
    this.tvAllergensSelectionViewDescription = tvAllergensSelectionViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergensSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergensSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters at this point. Attaching is a separate step below and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.allergens_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergensSelectionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Search order is revert, save, button row, container, description. For example, if both
      // save and container are missing, only btn_allergens_selection_view_save is reported and the
      // later lookups never run.
      id = R.id.btn_allergens_selection_view_revert;
      BrandingButton btnAllergensSelectionViewRevert = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergensSelectionViewRevert == null) {
        break missingId;
      }

      id = R.id.btn_allergens_selection_view_save;
      BrandingButton btnAllergensSelectionViewSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergensSelectionViewSave == null) {
        break missingId;
      }

      id = R.id.buttons_allergens_selection_view;
      LinearLayout buttonsAllergensSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAllergensSelectionView == null) {
        break missingId;
      }

      id = R.id.container_allergens_selection_view;
      LinearLayout containerAllergensSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (containerAllergensSelectionView == null) {
        break missingId;
      }

      id = R.id.tv_allergens_selection_view_description;
      vp.mocca.app.gui.customviews.CustomAutoSizeTextView tvAllergensSelectionViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAllergensSelectionViewDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups succeed. A root of
      // another type therefore surfaces as a ClassCastException only when every child was present.
      return new AllergensSelectionViewBinding((LinearLayout) rootView,
          btnAllergensSelectionViewRevert, btnAllergensSelectionViewSave,
          buttonsAllergensSelectionView, containerAllergensSelectionView,
          tvAllergensSelectionViewDescription);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The id is
    // always one assigned just before a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
