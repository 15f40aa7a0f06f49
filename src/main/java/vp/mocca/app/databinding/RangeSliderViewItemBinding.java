/*
 * Binds the range_slider_view_item layout by inflating it or taking an existing root, then finds
 * its single RangeSlider child by ID. A caller gets an instance from inflate or bind, reaches the
 * slider through viewRangeSlider and the LinearLayout root through getRoot. bind throws if the
 * slider is absent, so any instance holds both views.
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
import vp.mocca.app.gui.customviews.rangeslider.RangeSlider;

public final class RangeSliderViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSlider viewRangeSlider;

  private RangeSliderViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSlider viewRangeSlider) {
    this.rootView = rootView;
    this.viewRangeSlider = viewRangeSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSliderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSliderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root the parent's
    // layout params. Attaching is done only on request below, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.range_slider_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeSliderViewItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_range_slider;
      RangeSlider viewRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeSlider == null) {
        break missingId;
      }

      return new RangeSliderViewItemBinding((LinearLayout) rootView, viewRangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
