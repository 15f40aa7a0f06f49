/*
 * Binds the nutrient_card_view layout, whose CardView root holds a show-all BrandingButton, a
 * GoalProgressBar, a BrandingImageView and two CustomAutoSizeTextViews. inflate creates the views
 * and hands the root to bind. bind checks each required child in turn and then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. rootView and cardviewNutrientCard end up as the same CardView object.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;
import vp.mocca.app.gui.customviews.GoalProgressBar;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class NutrientCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandingButton btnNutrientCardShowAll;

  /**
   * Same object as rootView and as the result of getRoot. It is set by casting the root, not by a
   * child lookup.
   */
  @NonNull
  public final CardView cardviewNutrientCard;

  @NonNull
  public final GoalProgressBar goalProgressbarNutrientCard;

  @NonNull
  public final BrandingImageView ivNutrientCardFavIcon;

  @NonNull
  public final CustomAutoSizeTextView tvNutrientCardText;

  @NonNull
  public final CustomAutoSizeTextView tvNutrientCardTitle;

  private NutrientCardViewBinding(@NonNull CardView rootView,
      @NonNull BrandingButton btnNutrientCardShowAll, @NonNull CardView cardviewNutrientCard,
      @NonNull GoalProgressBar goalProgressbarNutrientCard,
      @NonNull BrandingImageView ivNutrientCardFavIcon,
      @NonNull CustomAutoSizeTextView tvNutrientCardText,
      @NonNull CustomAutoSizeTextView tvNutrientCardTitle) {
    this.rootView = rootView;
    this.btnNutrientCardShowAll = btnNutrientCardShowAll;
    this.cardviewNutrientCard = cardviewNutrientCard;
    this.goalProgressbarNutrientCard = goalProgressbarNutrientCard;
    this.ivNutrientCardFavIcon = ivNutrientCardFavIcon;
    this.tvNutrientCardText = tvNutrientCardText;
    this.tvNutrientCardTitle = tvNutrientCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NutrientCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutrientCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the method returns
    // the inflated root instead of the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nutrient_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutrientCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one writes id first. After a break, id names the child
    // that was missing, and later children are not checked.
    missingId: {
      id = R.id.btn_nutrient_card_show_all;
      BrandingButton btnNutrientCardShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnNutrientCardShowAll == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a CardView, it throws ClassCastException
      // before the remaining children are searched.
      CardView cardviewNutrientCard = (CardView) rootView;

      id = R.id.goal_progressbar_nutrient_card;
      GoalProgressBar goalProgressbarNutrientCard = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressbarNutrientCard == null) {
        break missingId;
      }

      id = R.id.iv_nutrient_card_fav_icon;
      BrandingImageView ivNutrientCardFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNutrientCardFavIcon == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_text;
      CustomAutoSizeTextView tvNutrientCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardText == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_title;
      CustomAutoSizeTextView tvNutrientCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardTitle == null) {
        break missingId;
      }

      return new NutrientCardViewBinding((CardView) rootView, btnNutrientCardShowAll,
          cardviewNutrientCard, goalProgressbarNutrientCard, ivNutrientCardFavIcon,
          tvNutrientCardText, tvNutrientCardTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
