/*
 * Binds nutrient_journal_bonline_item, a RelativeLayout row with an indicator image, a preview
 * image and an included text block. bind finds the two images and takes the root itself as
 * rootNutrientJournalBonlineItem. It then locates the included view and wraps it in a
 * ListTextItemViewBinding, so the row's texts are reached through that nested binding. Any missing
 * child stops the lookups and ends in a NullPointerException naming its id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class NutrientJournalBonlineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivNutrientJournalBonlineItemIndicator;

  @NonNull
  public final BrandingImageView ivNutrientJournalBonlineItemPreview;

  /**
   * Same object as rootView, set by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rootNutrientJournalBonlineItem;

  /**
   * A nested binding rather than a View. Its own child views are its fields, not fields of this
   * class.
   */
  @NonNull
  public final ListTextItemViewBinding viewNutrientJournalBonlineItemTexts;

  private NutrientJournalBonlineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivNutrientJournalBonlineItemIndicator,
      @NonNull BrandingImageView ivNutrientJournalBonlineItemPreview,
      @NonNull RelativeLayout rootNutrientJournalBonlineItem,
      @NonNull ListTextItemViewBinding viewNutrientJournalBonlineItemTexts) {
    this.rootView = rootView;
    this.ivNutrientJournalBonlineItemIndicator = ivNutrientJournalBonlineItemIndicator;
    this.ivNutrientJournalBonlineItemPreview = ivNutrientJournalBonlineItemPreview;
    this.rootNutrientJournalBonlineItem = rootNutrientJournalBonlineItem;
    this.viewNutrientJournalBonlineItemTexts = viewNutrientJournalBonlineItemTexts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutrientJournalBonlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutrientJournalBonlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below, so the row, not the parent, is
    // what bind receives. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nutrient_journal_bonline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutrientJournalBonlineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_nutrient_journal_bonline_item_indicator;
      BrandingImageView ivNutrientJournalBonlineItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNutrientJournalBonlineItemIndicator == null) {
        break missingId;
      }

      id = R.id.iv_nutrient_journal_bonline_item_preview;
      BrandingImageView ivNutrientJournalBonlineItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivNutrientJournalBonlineItemPreview == null) {
        break missingId;
      }

      // The cast runs after the image lookups. A missing image is therefore reported before a root
      // of the wrong type can fail here.
      RelativeLayout rootNutrientJournalBonlineItem = (RelativeLayout) rootView;

      id = R.id.view_nutrient_journal_bonline_item_texts;
      // Found as a plain View because only its presence is checked here. Its inner views are
      // resolved by ListTextItemViewBinding.bind.
      View viewNutrientJournalBonlineItemTexts = ViewBindings.findChildViewById(rootView, id);
      if (viewNutrientJournalBonlineItemTexts == null) {
        break missingId;
      }
      // Runs only after the included view was found, so the nested binding is built before the
      // outer one.
      ListTextItemViewBinding binding_viewNutrientJournalBonlineItemTexts = ListTextItemViewBinding.bind(viewNutrientJournalBonlineItemTexts);

      return new NutrientJournalBonlineItemBinding((RelativeLayout) rootView,
          ivNutrientJournalBonlineItemIndicator, ivNutrientJournalBonlineItemPreview,
          rootNutrientJournalBonlineItem, binding_viewNutrientJournalBonlineItemTexts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
