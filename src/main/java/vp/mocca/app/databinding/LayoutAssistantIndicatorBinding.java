/*
 * Wraps the layout_assistant_indicator layout, a RelativeLayout root with a single
 * BrandingCircleImageView, behind typed fields. inflate builds the layout and defers to bind,
 * which either finds the icon and returns the binding or throws a NullPointerException naming its
 * ID.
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

public final class LayoutAssistantIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingCircleImageView ivAssistantIndicatorIcon;

  private LayoutAssistantIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingCircleImageView ivAssistantIndicatorIcon) {
    this.rootView = rootView;
    this.ivAssistantIndicatorIcon = ivAssistantIndicatorIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssistantIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssistantIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the inflated RelativeLayout; the addView
    // call below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assistant_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssistantIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_assistant_indicator_icon;
      BrandingCircleImageView ivAssistantIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantIndicatorIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutAssistantIndicatorBinding((RelativeLayout) rootView, ivAssistantIndicatorIcon);
    }
    // Reached only when the icon lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
