/*
 * Binds the overlay_view layout: a RelativeLayout root containing a card, a close container and a
 * RecyclerView. The inflate overloads end in bind, which looks up the three children by id in a
 * fixed order and uses the root itself for containerOverlayRoot. It either returns a complete
 * instance or throws naming the first missing view.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class OverlayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewOverlay;

  @NonNull
  public final RelativeLayout containerOverlayClose;

  /**
   * Same object as the private root; set from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout containerOverlayRoot;

  @NonNull
  public final RecyclerView rvOverlay;

  private OverlayViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewOverlay,
      @NonNull RelativeLayout containerOverlayClose,
      @NonNull RelativeLayout containerOverlayRoot, @NonNull RecyclerView rvOverlay) {
    this.rootView = rootView;
    this.cardviewOverlay = cardviewOverlay;
    this.containerOverlayClose = containerOverlayClose;
    this.containerOverlayRoot = containerOverlayRoot;
    this.rvOverlay = rvOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached overlay with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayViewBinding bind(@NonNull View rootView) {
    int id;
    // The id is saved before each lookup so that a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.cardview_overlay;
      CardView cardviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOverlay == null) {
        break missingId;
      }

      id = R.id.container_overlay_close;
      RelativeLayout containerOverlayClose = ViewBindings.findChildViewById(rootView, id);
      if (containerOverlayClose == null) {
        break missingId;
      }

      // No lookup: the root stands for this id, so this step never breaks out. A root that is not
      // a RelativeLayout throws ClassCastException.
      RelativeLayout containerOverlayRoot = (RelativeLayout) rootView;

      id = R.id.rv_overlay;
      RecyclerView rvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rvOverlay == null) {
        break missingId;
      }

      return new OverlayViewBinding((RelativeLayout) rootView, cardviewOverlay,
          containerOverlayClose, containerOverlayRoot, rvOverlay);
    }
    // Reached only by a break; the resource name of the saved id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
