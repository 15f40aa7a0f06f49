/*
 * Binds the bonus_program_view_level_item layout to typed fields. The layout has a LinearLayout
 * root holding two buttons, a progress bar with an overlay group, a spinner, a text input layout
 * and several auto-size text views. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind finds every child by id
 * before the private constructor runs, so a returned instance has all twelve public view fields
 * set and non-null. A layout lacking any required id fails with a NullPointerException instead of
 * producing a partly filled binding.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class BonusProgramViewLevelItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout that getRoot returns; it is the same object that bind also stores
   * in bonusProgramViewLevelItemVg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton bonusProgramViewLevelItemButton;

  @NonNull
  public final ProgressBar bonusProgramViewLevelItemPb;

  @NonNull
  public final LinearLayout bonusProgramViewLevelItemPbOverlayVg;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewLevelItemSalesTillNextBonuslevel;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewLevelItemSalesUntilNow;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewLevelItemTitle;

  @NonNull
  public final Button bonusProgramViewLevelItemUnableToActivateButton;

  /**
   * Not found by id: bind stores the root view here, so this field and getRoot refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout bonusProgramViewLevelItemVg;

  @NonNull
  public final AppCompatSpinner bonusProgramViewLevelSelection;

  @NonNull
  public final BrandingTextInputLayout bonusProgramViewLevelTextInput;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewPointsUntilNext;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewPointsUntilNow;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * the references it is given.
   */
  private BonusProgramViewLevelItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton bonusProgramViewLevelItemButton,
      @NonNull ProgressBar bonusProgramViewLevelItemPb,
      @NonNull LinearLayout bonusProgramViewLevelItemPbOverlayVg,
      @NonNull CustomAutoSizeTextView bonusProgramViewLevelItemSalesTillNextBonuslevel,
      @NonNull CustomAutoSizeTextView bonusProgramViewLevelItemSalesUntilNow,
      @NonNull CustomAutoSizeTextView bonusProgramViewLevelItemTitle,
      @NonNull Button bonusProgramViewLevelItemUnableToActivateButton,
      @NonNull LinearLayout bonusProgramViewLevelItemVg,
      @NonNull AppCompatSpinner bonusProgramViewLevelSelection,
      @NonNull BrandingTextInputLayout bonusProgramViewLevelTextInput,
      @NonNull CustomAutoSizeTextView bonusProgramViewPointsUntilNext,
      @NonNull CustomAutoSizeTextView bonusProgramViewPointsUntilNow) {
    this.rootView = rootView;
    this.bonusProgramViewLevelItemButton = bonusProgramViewLevelItemButton;
    this.bonusProgramViewLevelItemPb = bonusProgramViewLevelItemPb;
    this.bonusProgramViewLevelItemPbOverlayVg = bonusProgramViewLevelItemPbOverlayVg;
    this.bonusProgramViewLevelItemSalesTillNextBonuslevel = bonusProgramViewLevelItemSalesTillNextBonuslevel;
    this.bonusProgramViewLevelItemSalesUntilNow = bonusProgramViewLevelItemSalesUntilNow;
    this.bonusProgramViewLevelItemTitle = bonusProgramViewLevelItemTitle;
    this.bonusProgramViewLevelItemUnableToActivateButton = bonusProgramViewLevelItemUnableToActivateButton;
    this.bonusProgramViewLevelItemVg = bonusProgramViewLevelItemVg;
    this.bonusProgramViewLevelSelection = bonusProgramViewLevelSelection;
    this.bonusProgramViewLevelTextInput = bonusProgramViewLevelTextInput;
    this.bonusProgramViewPointsUntilNext = bonusProgramViewPointsUntilNext;
    this.bonusProgramViewPointsUntilNow = bonusProgramViewPointsUntilNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static BonusProgramViewLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent, while a non-null parent still supplies LayoutParams for that root; the
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.bonus_program_view_level_item, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example one recycled by an adapter, and it must
   * be a LinearLayout or the casts throw ClassCastException. The lookup order decides the message:
   * if both the title and the spinner are absent, the title is checked first, so the exception
   * names bonus_program_view_level_item_title.
   */
  @NonNull
  public static BonusProgramViewLevelItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bonus_program_view_level_item_button;
      BrandingButton bonusProgramViewLevelItemButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelItemButton == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_level_item_pb;
      ProgressBar bonusProgramViewLevelItemPb = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelItemPb == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_level_item_pb_overlay_vg;
      LinearLayout bonusProgramViewLevelItemPbOverlayVg = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelItemPbOverlayVg == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_level_item_sales_till_next_bonuslevel;
      CustomAutoSizeTextView bonusProgramViewLevelItemSalesTillNextBonuslevel = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelItemSalesTillNextBonuslevel == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_level_item_sales_until_now;
      CustomAutoSizeTextView bonusProgramViewLevelItemSalesUntilNow = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelItemSalesUntilNow == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_level_item_title;
      CustomAutoSizeTextView bonusProgramViewLevelItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelItemTitle == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_level_item_unable_to_activate_button;
      Button bonusProgramViewLevelItemUnableToActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelItemUnableToActivateButton == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup happens and id keeps its previous value.
      // A wrong root type fails here with ClassCastException, not with the missing-view exception.
      LinearLayout bonusProgramViewLevelItemVg = (LinearLayout) rootView;

      id = R.id.bonus_program_view_level_selection;
      AppCompatSpinner bonusProgramViewLevelSelection = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelSelection == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_level_text_input;
      BrandingTextInputLayout bonusProgramViewLevelTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewLevelTextInput == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_points_until_next;
      CustomAutoSizeTextView bonusProgramViewPointsUntilNext = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewPointsUntilNext == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_points_until_now;
      CustomAutoSizeTextView bonusProgramViewPointsUntilNow = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewPointsUntilNow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view; the root is cast again to fill the
      // private root field.
      return new BonusProgramViewLevelItemBinding((LinearLayout) rootView,
          bonusProgramViewLevelItemButton, bonusProgramViewLevelItemPb,
          bonusProgramViewLevelItemPbOverlayVg, bonusProgramViewLevelItemSalesTillNextBonuslevel,
          bonusProgramViewLevelItemSalesUntilNow, bonusProgramViewLevelItemTitle,
          bonusProgramViewLevelItemUnableToActivateButton, bonusProgramViewLevelItemVg,
          bonusProgramViewLevelSelection, bonusProgramViewLevelTextInput,
          bonusProgramViewPointsUntilNext, bonusProgramViewPointsUntilNow);
    }
    // Turns the integer id of the first missing child into its full resource name, so the message
    // shows a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message reads "Missing required view
    // with ID: " followed by the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
