/*
 * Binds the input_form_image_view_item layout, whose root is a RelativeLayout, to typed references
 * for an inner RelativeLayout container, a BrandingImageView, a BrandingCircleImageView and a
 * BrandingTextInputLayout. The inflate overloads build the view tree and delegate to bind. bind
 * resolves the four children by ID and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing one.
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
import vp.mocca.app.gui.customviews.branding.BrandingCircleImageView;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class InputFormImageViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerInputFormImageViewItem;

  @NonNull
  public final BrandingImageView ivInputFormImageViewItemClear;

  @NonNull
  public final BrandingCircleImageView ivInputFormImageViewItemImage;

  @NonNull
  public final BrandingTextInputLayout tilInputFormImageViewItem;

  private InputFormImageViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerInputFormImageViewItem,
      @NonNull BrandingImageView ivInputFormImageViewItemClear,
      @NonNull BrandingCircleImageView ivInputFormImageViewItemImage,
      @NonNull BrandingTextInputLayout tilInputFormImageViewItem) {
    this.rootView = rootView;
    this.containerInputFormImageViewItem = containerInputFormImageViewItem;
    this.ivInputFormImageViewItemClear = ivInputFormImageViewItemClear;
    this.ivInputFormImageViewItemImage = ivInputFormImageViewItemImage;
    this.tilInputFormImageViewItem = tilInputFormImageViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout_* attributes on the layout's root are not applied until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the view is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.input_form_image_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormImageViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_input_form_image_view_item;
      RelativeLayout containerInputFormImageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (containerInputFormImageViewItem == null) {
        break missingId;
      }

      // The two image views share a name prefix but differ in class: BrandingImageView for the
      // clear view and BrandingCircleImageView for the image. Each ID must point to a view of the
      // matching class in the layout.
      id = R.id.iv_input_form_image_view_item_clear;
      BrandingImageView ivInputFormImageViewItemClear = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFormImageViewItemClear == null) {
        break missingId;
      }

      id = R.id.iv_input_form_image_view_item_image;
      BrandingCircleImageView ivInputFormImageViewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFormImageViewItemImage == null) {
        break missingId;
      }

      id = R.id.til_input_form_image_view_item;
      BrandingTextInputLayout tilInputFormImageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFormImageViewItem == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other root type throws
      // ClassCastException.
      return new InputFormImageViewItemBinding((RelativeLayout) rootView,
          containerInputFormImageViewItem, ivInputFormImageViewItemClear,
          ivInputFormImageViewItemImage, tilInputFormImageViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
