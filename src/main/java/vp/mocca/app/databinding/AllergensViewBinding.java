/*
 * Wraps the allergens_view layout, a LinearLayout root containing one GridLayout, and exposes the
 * grid as a typed field. Both inflate overloads end in bind. bind resolves that single child by id
 * and fails with a NullPointerException naming it when it is absent.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class AllergensViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout gridlayoutAllergenView;

  private AllergensViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout gridlayoutAllergenView) {
    this.rootView = rootView;
    this.gridlayoutAllergenView = gridlayoutAllergenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllergensViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllergensViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens afterwards and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.allergens_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllergensViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only id checked, so any missing-view error from this method names
      // gridlayout_allergen_view.
      id = R.id.gridlayout_allergen_view;
      GridLayout gridlayoutAllergenView = ViewBindings.findChildViewById(rootView, id);
      if (gridlayoutAllergenView == null) {
        break missingId;
      }

      // The root is cast after the grid is found, so a non-LinearLayout root throws
      // ClassCastException only once the grid lookup has succeeded.
      return new AllergensViewBinding((LinearLayout) rootView, gridlayoutAllergenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
