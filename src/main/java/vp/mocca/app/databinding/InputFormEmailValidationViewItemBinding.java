/*
 * Binds the input_form_email_validation_view_item layout to typed fields: a LinearLayout root
 * containing a RelativeLayout container, a TextInputEditText, a RecyclerView and a
 * BrandingTextInputLayout. Callers reach the views through these public final fields, and getRoot
 * returns the LinearLayout for adding to a hierarchy. Every instance is built by bind. bind looks
 * up the four children in a fixed order and throws on the first that cannot be found, so a
 * returned binding never holds a null view.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class InputFormEmailValidationViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerInputFormEmailValidationViewItem;

  @NonNull
  public final TextInputEditText etInputFormEmailValidationViewItem;

  @NonNull
  public final RecyclerView rvInputFormEmailValidationViewItemInfo;

  @NonNull
  public final BrandingTextInputLayout tilInputFormEmailValidationViewItem;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private InputFormEmailValidationViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerInputFormEmailValidationViewItem,
      @NonNull TextInputEditText etInputFormEmailValidationViewItem,
      @NonNull RecyclerView rvInputFormEmailValidationViewItemInfo,
      @NonNull BrandingTextInputLayout tilInputFormEmailValidationViewItem) {
    this.rootView = rootView;
    this.containerInputFormEmailValidationViewItem = containerInputFormEmailValidationViewItem;
    this.etInputFormEmailValidationViewItem = etInputFormEmailValidationViewItem;
    this.rvInputFormEmailValidationViewItemInfo = rvInputFormEmailValidationViewItemInfo;
    this.tilInputFormEmailValidationViewItem = tilInputFormEmailValidationViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormEmailValidationViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormEmailValidationViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned root is always
    // the inflated LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.input_form_email_validation_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormEmailValidationViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run container, edit text, RecyclerView, then text input layout. For example, if
      // only the edit text and the RecyclerView are missing, the exception names the edit text.
      id = R.id.container_input_form_email_validation_view_item;
      RelativeLayout containerInputFormEmailValidationViewItem = ViewBindings.findChildViewById(rootView, id);
      if (containerInputFormEmailValidationViewItem == null) {
        break missingId;
      }

      id = R.id.et_input_form_email_validation_view_item;
      TextInputEditText etInputFormEmailValidationViewItem = ViewBindings.findChildViewById(rootView, id);
      if (etInputFormEmailValidationViewItem == null) {
        break missingId;
      }

      id = R.id.rv_input_form_email_validation_view_item_info;
      RecyclerView rvInputFormEmailValidationViewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInputFormEmailValidationViewItemInfo == null) {
        break missingId;
      }

      id = R.id.til_input_form_email_validation_view_item;
      BrandingTextInputLayout tilInputFormEmailValidationViewItem = ViewBindings.findChildViewById(rootView, id);
      if (tilInputFormEmailValidationViewItem == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a root of another type, and
      // this happens only after all four lookups have succeeded.
      return new InputFormEmailValidationViewItemBinding((LinearLayout) rootView,
          containerInputFormEmailValidationViewItem, etInputFormEmailValidationViewItem,
          rvInputFormEmailValidationViewItemInfo, tilInputFormEmailValidationViewItem);
    }
    // getResourceName turns the numeric ID left in id into the package:type/entry name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
