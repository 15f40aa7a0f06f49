/*
 * Binds the logout_view_item layout, whose single looked-up child is a branded logout button, to a
 * typed holder. inflate builds the tree and delegates to bind. bind returns a binding only when
 * btn_logout_button is found and otherwise throws.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;

public final class LogoutViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnLogoutButton;

  private LogoutViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnLogoutButton) {
    this.rootView = rootView;
    this.btnLogoutButton = btnLogoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root, not the parent, so bind gets the view it
    // casts; the attachToParent flag is honoured by the addView that follows.
    View root = inflater.inflate(R.layout.logout_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutViewItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_logout_button;
      BrandingButton btnLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutButton == null) {
        break missingId;
      }

      return new LogoutViewItemBinding((LinearLayout) rootView, btnLogoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code guarding against a missing view must catch that
    // type; the name in the message ends in id/btn_logout_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
