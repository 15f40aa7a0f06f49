/*
 * Gives typed access to the input_form_text_view_item layout: a LinearLayout root holding a
 * RelativeLayout container, a TextInputEditText, a BrandingImageView and a
 * BrandingTextInputLayout. The static inflate methods inflate the layout and pass it to bind,
 * which can also wrap a view inflated elsewhere. bind fills the fields only when every child is
 * found, so the fields need no null checks once an instance exists.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class InputFormTextViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerInputFormTextViewItem;

  @NonNull
  public final TextInputEditText etInputFormTextViewItem;

  @NonNull
  public final BrandingImageView ivInputFormViewItemClear;

  @NonNull
  public final BrandingTextInputLayout tilInputFormTextViewItem;

  private InputFormTextViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerInputFormTextViewItem,
      @NonNull TextInputEditText etInputFormTextViewItem,
      @NonNull BrandingImageView ivInputFormViewItemClear,
      @NonNull BrandingTextInputLayout tilInputFormTextViewItem) {
    this.rootView = rootView;
    this.containerInputFormTextViewItem = containerInputFormTextViewItem;
    this.etInputFormTextViewItem = etInputFormTextViewItem;
    this.ivInputFormViewItemClear = ivInputFormViewItemClear;
    this.tilInputFormTextViewItem = tilInputFormTextViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_form_text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception is thrown while the
    // view is already inside parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static InputFormTextViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order container, edit text, clear image, text input layout. If the clear
      // image and the text input layout are both absent, the message names only the clear image.
      id = R.id.container_input_form_text_view_item;
      RelativeLayout containerInputFormTextViewItem = ViewBindings.findChildViewById(rootView, id);
      if (containerInputFormTextViewItem == null) {
        break missingId;
      }

      id = R.id.et_input_form_text_view_item;
      TextInputEditText etInputFormTextViewItem = ViewBindings.findChildViewById(rootView, id);
      if (etInputFormTextViewItem == null) {
        break missingId;
      }

      id = R.id.iv_input_form_view_item_clear;
      BrandingImageView ivInputFormViewItemClear = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFormViewItemClear == null) {
        break missingId;
      }

      id = R.id.til_input_form_text_view_item;
      BrandingTextInputLayout tilInputFormTextViewItem = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFormTextViewItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InputFormTextViewItemBinding((LinearLayout) rootView,
          containerInputFormTextViewItem, etInputFormTextViewItem, ivInputFormViewItemClear,
          tilInputFormTextViewItem);
    }
    // id is the resource ID assigned just before the break, the missing view's, and
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
