/*
 * Inflates or wraps the spinner item layout and keeps typed references to its input wrapper and
 * its auto-complete field. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order and builds the holder only when every lookup succeeds. If a lookup fails, bind
 * throws a NullPointerException naming the missing resource.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class SpinnerItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingTextInputLayout tilSpinnerItemView;

  @NonNull
  public final AppCompatAutoCompleteTextView tvSpinnerItemView;

  /**
   * Private, so bind is the only path to an instance, and every view it receives has already
   * passed a null check.
   */
  private SpinnerItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingTextInputLayout tilSpinnerItemView,
      @NonNull AppCompatAutoCompleteTextView tvSpinnerItemView) {
    this.rootView = rootView;
    this.tilSpinnerItemView = tilSpinnerItemView;
    this.tvSpinnerItemView = tvSpinnerItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching, while parent still supplies layout parameters;
    // attaching happens next only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after the break.
      id = R.id.til_spinner_item_view;
      BrandingTextInputLayout tilSpinnerItemView = ViewBindings.findChildViewById(rootView, id);
      if (tilSpinnerItemView == null) {
        break missingId;
      }

      id = R.id.tv_spinner_item_view;
      AppCompatAutoCompleteTextView tvSpinnerItemView = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerItemView == null) {
        break missingId;
      }

      return new SpinnerItemViewBinding((RelativeLayout) rootView, tilSpinnerItemView,
          tvSpinnerItemView);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
