/*
 * Wraps the allergen_legend_view layout, a FrameLayout root with a single legend image, so callers
 * get the image as a typed field. inflate calls bind on the freshly inflated root. bind looks up
 * the one child by id and throws a NullPointerException naming that id if it is absent.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class AllergenLegendViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingImageView ivAllergenLegendLegend;

  private AllergenLegendViewBinding(@NonNull FrameLayout rootView,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingImageView ivAllergenLegendLegend) {
    this.rootView = rootView;
    this.ivAllergenLegendLegend = ivAllergenLegendLegend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergenLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergenLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and is added to parent only when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.allergen_legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergenLegendViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With only one required child, a failure always reports iv_allergen_legend_legend.
      id = R.id.iv_allergen_legend_legend;
      vp.mocca.app.gui.customviews.branding.BrandingImageView ivAllergenLegendLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivAllergenLegendLegend == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found. A wrongly typed root that also
      // lacks the child therefore reports the missing id rather than a ClassCastException.
      return new AllergenLegendViewBinding((FrameLayout) rootView, ivAllergenLegendLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
