/*
 * Binds the fragment_share_account_details layout. inflate builds the view tree and passes its
 * RelativeLayout root to bind, which looks up the avatar image, the QR code image and two text
 * views by ID. The four lookups run in a fixed order, and the first one that returns null stops
 * binding with a NullPointerException naming that ID. Each found view is assigned to a branding
 * view type, so the layout must declare those classes or the assignment throws a
 * ClassCastException.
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
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class FragmentShareAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is looked up first, so its absence is reported before any other missing view.
   */
  @NonNull
  public final BrandingCircleImageView ivShareAccountAvatar;

  @NonNull
  public final BrandingImageView ivShareAccountQrCode;

  @NonNull
  public final BrandingTextView tvShareAccountInfo;

  @NonNull
  public final BrandingTextView tvShareAccountName;

  private FragmentShareAccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingCircleImageView ivShareAccountAvatar,
      @NonNull BrandingImageView ivShareAccountQrCode, @NonNull BrandingTextView tvShareAccountInfo,
      @NonNull BrandingTextView tvShareAccountName) {
    this.rootView = rootView;
    this.ivShareAccountAvatar = ivShareAccountAvatar;
    this.ivShareAccountQrCode = ivShareAccountQrCode;
    this.tvShareAccountInfo = tvShareAccountInfo;
    this.tvShareAccountName = tvShareAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching follows and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAccountDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the error message.
    int id;
    // The lookup order is avatar, QR code, info text, then name text. For example, if the QR image
    // and the name are both absent, id stops at iv_share_account_qr_code and only that one is
    // reported.
    missingId: {
      id = R.id.iv_share_account_avatar;
      BrandingCircleImageView ivShareAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAccountAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_account_qr_code;
      BrandingImageView ivShareAccountQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAccountQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_account_info;
      BrandingTextView tvShareAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_share_account_name;
      BrandingTextView tvShareAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAccountName == null) {
        break missingId;
      }

      // All four children were found at this point; the root must be a RelativeLayout for this
      // cast to succeed.
      return new FragmentShareAccountDetailsBinding((RelativeLayout) rootView, ivShareAccountAvatar,
          ivShareAccountQrCode, tvShareAccountInfo, tvShareAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the fixed prefix followed by the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
