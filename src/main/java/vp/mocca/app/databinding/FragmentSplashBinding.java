/*
 * Binds the fragment_splash layout. inflate creates the view tree and passes its RelativeLayout
 * root to bind, which looks up three BrandingButton children, two ImageViews and a ProgressBar by
 * ID. The six lookups run in declaration order, each setting id before its search, and the first
 * null result ends binding with a NullPointerException naming that ID. A returned binding
 * therefore holds all six views plus the root, each in a final field.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first of the six lookups, so its absence is reported ahead of every other missing
   * view.
   */
  @NonNull
  public final BrandingButton btnSplashOrderModule;

  @NonNull
  public final BrandingButton btnSplashPaymentModule;

  @NonNull
  public final BrandingButton btnSplashTicketModule;

  @NonNull
  public final ImageView ivSplashHeaderLogo;

  @NonNull
  public final ImageView ivSplashLogo;

  /**
   * This is the last lookup, so it is reported missing only when all five views before it were
   * found.
   */
  @NonNull
  public final ProgressBar progressbarSplash;

  private FragmentSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingButton btnSplashOrderModule,
      @NonNull BrandingButton btnSplashPaymentModule,
      @NonNull BrandingButton btnSplashTicketModule, @NonNull ImageView ivSplashHeaderLogo,
      @NonNull ImageView ivSplashLogo, @NonNull ProgressBar progressbarSplash) {
    this.rootView = rootView;
    this.btnSplashOrderModule = btnSplashOrderModule;
    this.btnSplashPaymentModule = btnSplashPaymentModule;
    this.btnSplashTicketModule = btnSplashTicketModule;
    this.ivSplashHeaderLogo = ivSplashHeaderLogo;
    this.ivSplashLogo = ivSplashLogo;
    this.progressbarSplash = progressbarSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false in the inflater call, so a given parent only supplies layout
    // params. The root is added afterwards when attachToParent is true, which needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the error message.
    int id;
    // For example, a layout with all three buttons but no iv_splash_header_logo breaks out at the
    // fourth check, and the second logo and the progress bar are never searched.
    missingId: {
      id = R.id.btn_splash_order_module;
      BrandingButton btnSplashOrderModule = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashOrderModule == null) {
        break missingId;
      }

      id = R.id.btn_splash_payment_module;
      BrandingButton btnSplashPaymentModule = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashPaymentModule == null) {
        break missingId;
      }

      id = R.id.btn_splash_ticket_module;
      BrandingButton btnSplashTicketModule = ViewBindings.findChildViewById(rootView, id);
      if (btnSplashTicketModule == null) {
        break missingId;
      }

      id = R.id.iv_splash_header_logo;
      ImageView ivSplashHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashHeaderLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash_logo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.progressbar_splash;
      ProgressBar progressbarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSplash == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or the cast throws a ClassCastException.
      return new FragmentSplashBinding((RelativeLayout) rootView, btnSplashOrderModule,
          btnSplashPaymentModule, btnSplashTicketModule, ivSplashHeaderLogo, ivSplashLogo,
          progressbarSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
