/*
 * Holds typed references into the aco_net_account_info_view layout: a BrandingButton and a
 * BrandingTextView under a LinearLayout root. inflate produces the tree and calls bind; bind can
 * also wrap a tree inflated elsewhere, as long as it contains both IDs. Instances come only from
 * bind, since the constructor is private.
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
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class AcoNetAccountInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnAcoNetAccountViewLogout;

  @NonNull
  public final BrandingTextView tvAcoNetAccountViewInfo;

  private AcoNetAccountInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnAcoNetAccountViewLogout,
      @NonNull BrandingTextView tvAcoNetAccountViewInfo) {
    this.rootView = rootView;
    this.btnAcoNetAccountViewLogout = btnAcoNetAccountViewLogout;
    this.tvAcoNetAccountViewInfo = tvAcoNetAccountViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcoNetAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent, leaving the returned root detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcoNetAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aco_net_account_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcoNetAccountInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, carrying
    // the ID of the lookup that returned null.
    missingId: {
      id = R.id.btn_aco_net_account_view_logout;
      BrandingButton btnAcoNetAccountViewLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnAcoNetAccountViewLogout == null) {
        break missingId;
      }

      id = R.id.tv_aco_net_account_view_info;
      BrandingTextView tvAcoNetAccountViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcoNetAccountViewInfo == null) {
        break missingId;
      }

      return new AcoNetAccountInfoViewBinding((LinearLayout) rootView, btnAcoNetAccountViewLogout,
          tvAcoNetAccountViewInfo);
    }
    // When only the text view is absent, the message ends with a name of the form
    // package:id/tv_aco_net_account_view_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
