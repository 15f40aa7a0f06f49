/*
 * Wraps the image_view_item layout, a RelativeLayout root holding one BrandingImageView, and gives
 * typed access to both. inflate creates the layout and hands it to bind, which looks up the image
 * by ID and throws if it is absent.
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

public final class ImageViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivImgItem;

  private ImageViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivImgItem) {
    this.rootView = rootView;
    this.ivImgItem = ivImgItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent layout parameters until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img_item;
      BrandingImageView ivImgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImgItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ImageViewItemBinding((RelativeLayout) rootView, ivImgItem);
    }
    // Reached only when the image is missing; getResourceName gives the package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
