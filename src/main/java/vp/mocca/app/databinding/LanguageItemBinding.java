/*
 * Binds the language_item layout to typed views: a LinearLayout root, two BrandingImageView fields
 * and two CustomAutoSizeTextView fields. The container field is not looked up by ID but taken from
 * the root, so containerLanguageItem and getRoot return the same object. bind fills the other four
 * fields by ID lookup and throws for the first one missing.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout containerLanguageItem;

  @NonNull
  public final BrandingImageView ivLanguageItemSelection;

  @NonNull
  public final BrandingImageView ivLanguageItemSymbol;

  @NonNull
  public final CustomAutoSizeTextView tvLanguageItemSubTitle;

  @NonNull
  public final CustomAutoSizeTextView tvLanguageItemTitle;

  private LanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLanguageItem,
      @NonNull BrandingImageView ivLanguageItemSelection,
      @NonNull BrandingImageView ivLanguageItemSymbol,
      @NonNull CustomAutoSizeTextView tvLanguageItemSubTitle,
      @NonNull CustomAutoSizeTextView tvLanguageItemTitle) {
    this.rootView = rootView;
    this.containerLanguageItem = containerLanguageItem;
    this.ivLanguageItemSelection = ivLanguageItemSelection;
    this.ivLanguageItemSymbol = ivLanguageItemSymbol;
    this.tvLanguageItemSubTitle = tvLanguageItemSubTitle;
    this.tvLanguageItemTitle = tvLanguageItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the language item container.
    LinearLayout containerLanguageItem = (LinearLayout) rootView;

    // The cast above has already run, so a root that is not a LinearLayout fails with
    // ClassCastException before any child is checked.
    int id;
    missingId: {
      // Lookups run selection image, symbol image, subtitle, then title. If the subtitle and the
      // title are both missing, the message names the subtitle.
      id = R.id.iv_language_item_selection;
      BrandingImageView ivLanguageItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageItemSelection == null) {
        break missingId;
      }

      id = R.id.iv_language_item_symbol;
      BrandingImageView ivLanguageItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageItemSymbol == null) {
        break missingId;
      }

      id = R.id.tv_language_item_sub_title;
      CustomAutoSizeTextView tvLanguageItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_language_item_title;
      CustomAutoSizeTextView tvLanguageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageItemTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside containerLanguageItem, so both constructor
      // arguments are the same view.
      return new LanguageItemBinding((LinearLayout) rootView, containerLanguageItem,
          ivLanguageItemSelection, ivLanguageItemSymbol, tvLanguageItemSubTitle,
          tvLanguageItemTitle);
    }
    // Only one ID is reported per call, so a layout missing several children shows them one at a
    // time as each is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
