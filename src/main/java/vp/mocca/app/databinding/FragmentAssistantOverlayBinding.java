/*
 * Binds the fragment_assistant_overlay layout, whose root is a RelativeLayout, to two nested
 * RelativeLayout containers and one BrandingCircleImageView. inflate produces the tree, and bind
 * looks up the three views in a fixed order. The binding is built only when all three are found.
 * Otherwise a NullPointerException names the first missing id.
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

public final class FragmentAssistantOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as RelativeLayout because bind assigns the lookup result to that type. A view of another
   * type under this id would fail with a ClassCastException rather than a null check.
   */
  @NonNull
  public final RelativeLayout containerAssistantOverlayAssistant;

  @NonNull
  public final RelativeLayout containerAssistantOverlayCloseBubbleArea;

  @NonNull
  public final BrandingCircleImageView ivAssistantOverlayIcon;

  private FragmentAssistantOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerAssistantOverlayAssistant,
      @NonNull RelativeLayout containerAssistantOverlayCloseBubbleArea,
      @NonNull BrandingCircleImageView ivAssistantOverlayIcon) {
    this.rootView = rootView;
    this.containerAssistantOverlayAssistant = containerAssistantOverlayAssistant;
    this.containerAssistantOverlayCloseBubbleArea = containerAssistantOverlayCloseBubbleArea;
    this.ivAssistantOverlayIcon = ivAssistantOverlayIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the overlay's RelativeLayout itself. The manual addView call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistant_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, close-bubble area, icon, and each one overwrites id
      // first. For example, if both containers exist but the icon does not, the message names
      // iv_assistant_overlay_icon.
      id = R.id.container_assistant_overlay_assistant;
      RelativeLayout containerAssistantOverlayAssistant = ViewBindings.findChildViewById(rootView, id);
      if (containerAssistantOverlayAssistant == null) {
        break missingId;
      }

      id = R.id.container_assistant_overlay_close_bubble_area;
      RelativeLayout containerAssistantOverlayCloseBubbleArea = ViewBindings.findChildViewById(rootView, id);
      if (containerAssistantOverlayCloseBubbleArea == null) {
        break missingId;
      }

      id = R.id.iv_assistant_overlay_icon;
      BrandingCircleImageView ivAssistantOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantOverlayIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root cast requires the layout's
      // top view to be a RelativeLayout.
      return new FragmentAssistantOverlayBinding((RelativeLayout) rootView,
          containerAssistantOverlayAssistant, containerAssistantOverlayCloseBubbleArea,
          ivAssistantOverlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
