/*
 * Fills an existing parent with the range_slider_view layout instead of giving it its own root.
 * inflate requires a parent, adds the layout's views to it and binds against that parent. bind
 * finds the next and previous BrandingImageViews and the BrandingTextView by ID and throws, naming
 * the first one missing. rootView stays a plain View with no cast, so any view whose descendants
 * carry these three IDs can be bound.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class RangeSliderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BrandingImageView ivRangeSliderNext;

  @NonNull
  public final BrandingImageView ivRangeSliderPrevious;

  @NonNull
  public final BrandingTextView tvRangeSliderText;

  private RangeSliderViewBinding(@NonNull View rootView,
      @NonNull BrandingImageView ivRangeSliderNext,
      @NonNull BrandingImageView ivRangeSliderPrevious,
      @NonNull BrandingTextView tvRangeSliderText) {
    this.rootView = rootView;
    this.ivRangeSliderNext = ivRangeSliderNext;
    this.ivRangeSliderPrevious = ivRangeSliderPrevious;
    this.tvRangeSliderText = tvRangeSliderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here, and @NonNull is not checked at runtime, so a null parent is
    // rejected before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. The views are therefore looked up
    // from parent, and getRoot later returns parent rather than a view of this layout.
    inflater.inflate(R.layout.range_slider_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RangeSliderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_range_slider_next;
      BrandingImageView ivRangeSliderNext = ViewBindings.findChildViewById(rootView, id);
      if (ivRangeSliderNext == null) {
        break missingId;
      }

      id = R.id.iv_range_slider_previous;
      BrandingImageView ivRangeSliderPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivRangeSliderPrevious == null) {
        break missingId;
      }

      id = R.id.tv_range_slider_text;
      BrandingTextView tvRangeSliderText = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeSliderText == null) {
        break missingId;
      }

      return new RangeSliderViewBinding(rootView, ivRangeSliderNext, ivRangeSliderPrevious,
          tvRangeSliderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
