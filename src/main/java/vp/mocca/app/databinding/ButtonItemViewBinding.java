/*
 * Wraps the button_item_view layout: inflate builds the view tree and hands its root to bind,
 * which finds the one BrandingButton child and keeps it, together with the RelativeLayout root, in
 * a holder whose fields never change. Callers either inflate fresh or bind a root inflated
 * elsewhere, and both paths end in the same lookup and the same error for a missing button.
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
import vp.mocca.app.gui.customviews.branding.BrandingButton;

public final class ButtonItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingButton btnButtonItemView;

  private ButtonItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingButton btnButtonItemView) {
    this.rootView = rootView;
    this.btnButtonItemView = btnButtonItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and attaching is done
    // separately so the same root always reaches bind.
    View root = inflater.inflate(R.layout.button_item_view, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_button_item_view;
      BrandingButton btnButtonItemView = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonItemView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ButtonItemViewBinding((RelativeLayout) rootView, btnButtonItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
