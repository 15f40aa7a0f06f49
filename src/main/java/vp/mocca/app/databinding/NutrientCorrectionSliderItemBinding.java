/*
 * Binds nutrient_correction_slider_item, a LinearLayout row whose single required child is a
 * SeekBar. inflate creates the row, and bind checks that the SeekBar exists before wrapping both
 * views. If the SeekBar is absent, bind throws a NullPointerException naming the missing id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class NutrientCorrectionSliderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no range or listener on the SeekBar. Callers configure it.
   */
  @NonNull
  public final SeekBar seekBarNutrientCorrectionSliderItemCorrectionFactor;

  private NutrientCorrectionSliderItemBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekBarNutrientCorrectionSliderItemCorrectionFactor) {
    this.rootView = rootView;
    this.seekBarNutrientCorrectionSliderItemCorrectionFactor = seekBarNutrientCorrectionSliderItemCorrectionFactor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutrientCorrectionSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutrientCorrectionSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null,
    // because the row is added to it afterwards.
    View root = inflater.inflate(R.layout.nutrient_correction_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutrientCorrectionSliderItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here can only mean the SeekBar id is missing.
    missingId: {
      id = R.id.seekBar_nutrient_correction_slider_item_correction_factor;
      SeekBar seekBarNutrientCorrectionSliderItemCorrectionFactor = ViewBindings.findChildViewById(rootView, id);
      if (seekBarNutrientCorrectionSliderItemCorrectionFactor == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new NutrientCorrectionSliderItemBinding((LinearLayout) rootView,
          seekBarNutrientCorrectionSliderItemCorrectionFactor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
