/*
 * Binds the nutrient_card_view_goal layout: a CardView root containing a fav icon, three
 * LinearLayout groups for consumption, daily demand and lunch demand, a GoalProgressBar, header
 * and value BrandingTextViews, an indicator image and a title. inflate builds the view tree and
 * passes the root to bind. bind resolves all thirteen children in a fixed order before calling the
 * private constructor. The first absent child stops the lookups and leads to a
 * NullPointerException carrying that child's resource name, so a binding is never built with only
 * some of its views.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.GoalProgressBar;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

/**
 * Every field is final and set once in the private constructor.
 */
public final class NutrientCardViewGoalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The public cardviewNutrientCardGoal field points at the same
   * object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Obtained by casting the root rather than searching for it, so it is identical to the result of
   * getRoot.
   */
  @NonNull
  public final CardView cardviewNutrientCardGoal;

  @NonNull
  public final BrandingImageView ivNutrientCardGoalFavIcon;

  /**
   * The consumption header and value text views are bound as separate fields. Each is found from
   * the root by its own id, not through this layout.
   */
  @NonNull
  public final LinearLayout layoutNutrientCardGoalConsumption;

  @NonNull
  public final LinearLayout layoutNutrientCardGoalDemandDaily;

  @NonNull
  public final LinearLayout layoutNutrientCardGoalDemandLunch;

  @NonNull
  public final GoalProgressBar progressbarNutrientCardGoal;

  @NonNull
  public final BrandingTextView tvNutrientCardGoalConsumption;

  @NonNull
  public final BrandingTextView tvNutrientCardGoalConsumptionHeader;

  @NonNull
  public final BrandingTextView tvNutrientCardGoalDemand;

  @NonNull
  public final BrandingTextView tvNutrientCardGoalDemandHeader;

  @NonNull
  public final BrandingTextView tvNutrientCardGoalDemandLunch;

  @NonNull
  public final BrandingTextView tvNutrientCardGoalDemandLunchHeader;

  @NonNull
  public final BrandingImageView tvNutrientCardGoalIndicator;

  @NonNull
  public final BrandingTextView tvNutrientCardGoalTitle;

  /**
   * Called only from bind, after every argument has been checked non-null. The parameter order
   * must match the call there.
   */
  private NutrientCardViewGoalBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewNutrientCardGoal,
      @NonNull BrandingImageView ivNutrientCardGoalFavIcon,
      @NonNull LinearLayout layoutNutrientCardGoalConsumption,
      @NonNull LinearLayout layoutNutrientCardGoalDemandDaily,
      @NonNull LinearLayout layoutNutrientCardGoalDemandLunch,
      @NonNull GoalProgressBar progressbarNutrientCardGoal,
      @NonNull BrandingTextView tvNutrientCardGoalConsumption,
      @NonNull BrandingTextView tvNutrientCardGoalConsumptionHeader,
      @NonNull BrandingTextView tvNutrientCardGoalDemand,
      @NonNull BrandingTextView tvNutrientCardGoalDemandHeader,
      @NonNull BrandingTextView tvNutrientCardGoalDemandLunch,
      @NonNull BrandingTextView tvNutrientCardGoalDemandLunchHeader,
      @NonNull BrandingImageView tvNutrientCardGoalIndicator,
      @NonNull BrandingTextView tvNutrientCardGoalTitle) {
    this.rootView = rootView;
    this.cardviewNutrientCardGoal = cardviewNutrientCardGoal;
    this.ivNutrientCardGoalFavIcon = ivNutrientCardGoalFavIcon;
    this.layoutNutrientCardGoalConsumption = layoutNutrientCardGoalConsumption;
    this.layoutNutrientCardGoalDemandDaily = layoutNutrientCardGoalDemandDaily;
    this.layoutNutrientCardGoalDemandLunch = layoutNutrientCardGoalDemandLunch;
    this.progressbarNutrientCardGoal = progressbarNutrientCardGoal;
    this.tvNutrientCardGoalConsumption = tvNutrientCardGoalConsumption;
    this.tvNutrientCardGoalConsumptionHeader = tvNutrientCardGoalConsumptionHeader;
    this.tvNutrientCardGoalDemand = tvNutrientCardGoalDemand;
    this.tvNutrientCardGoalDemandHeader = tvNutrientCardGoalDemandHeader;
    this.tvNutrientCardGoalDemandLunch = tvNutrientCardGoalDemandLunch;
    this.tvNutrientCardGoalDemandLunchHeader = tvNutrientCardGoalDemandLunchHeader;
    this.tvNutrientCardGoalIndicator = tvNutrientCardGoalIndicator;
    this.tvNutrientCardGoalTitle = tvNutrientCardGoalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NutrientCardViewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root keeps default layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutrientCardViewGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached afterwards when attachToParent
    // is true, so the card view, not the parent, reaches bind. With attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.nutrient_card_view_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutrientCardViewGoalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id at the failing lookup. For
    // example, if the fav icon is found but the consumption layout is not, id equals
    // R.id.layout_nutrient_card_goal_consumption and the later views are never searched.
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // any child is searched.
      CardView cardviewNutrientCardGoal = (CardView) rootView;

      id = R.id.iv_nutrient_card_goal_fav_icon;
      BrandingImageView ivNutrientCardGoalFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNutrientCardGoalFavIcon == null) {
        break missingId;
      }

      id = R.id.layout_nutrient_card_goal_consumption;
      LinearLayout layoutNutrientCardGoalConsumption = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutrientCardGoalConsumption == null) {
        break missingId;
      }

      id = R.id.layout_nutrient_card_goal_demand_daily;
      LinearLayout layoutNutrientCardGoalDemandDaily = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutrientCardGoalDemandDaily == null) {
        break missingId;
      }

      id = R.id.layout_nutrient_card_goal_demand_lunch;
      LinearLayout layoutNutrientCardGoalDemandLunch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNutrientCardGoalDemandLunch == null) {
        break missingId;
      }

      id = R.id.progressbar_nutrient_card_goal;
      GoalProgressBar progressbarNutrientCardGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressbarNutrientCardGoal == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_consumption;
      BrandingTextView tvNutrientCardGoalConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalConsumption == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_consumption_header;
      BrandingTextView tvNutrientCardGoalConsumptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalConsumptionHeader == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_demand;
      BrandingTextView tvNutrientCardGoalDemand = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalDemand == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_demand_header;
      BrandingTextView tvNutrientCardGoalDemandHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalDemandHeader == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_demand_lunch;
      BrandingTextView tvNutrientCardGoalDemandLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalDemandLunch == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_demand_lunch_header;
      BrandingTextView tvNutrientCardGoalDemandLunchHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalDemandLunchHeader == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_indicator;
      BrandingImageView tvNutrientCardGoalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalIndicator == null) {
        break missingId;
      }

      id = R.id.tv_nutrient_card_goal_title;
      BrandingTextView tvNutrientCardGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrientCardGoalTitle == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root is passed twice, once as rootView and once as
      // cardviewNutrientCardGoal.
      return new NutrientCardViewGoalBinding((CardView) rootView, cardviewNutrientCardGoal,
          ivNutrientCardGoalFavIcon, layoutNutrientCardGoalConsumption,
          layoutNutrientCardGoalDemandDaily, layoutNutrientCardGoalDemandLunch,
          progressbarNutrientCardGoal, tvNutrientCardGoalConsumption,
          tvNutrientCardGoalConsumptionHeader, tvNutrientCardGoalDemand,
          tvNutrientCardGoalDemandHeader, tvNutrientCardGoalDemandLunch,
          tvNutrientCardGoalDemandLunchHeader, tvNutrientCardGoalIndicator,
          tvNutrientCardGoalTitle);
    }
    // Reached only through a break, so id holds the R.id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
