/*
 * Binds the impressum_view_item layout, a LinearLayout root with a BrandingTextView and an
 * ImageView logo, to typed fields. inflate inflates the layout, attaches it to parent only when
 * asked, and passes it to bind. bind checks the text view first and the logo second and fails on
 * the first one missing.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class ImpressumViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingTextView impressumViewItemImpressum;

  @NonNull
  public final ImageView impressumViewItemLogo;

  private ImpressumViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingTextView impressumViewItemImpressum, @NonNull ImageView impressumViewItemLogo) {
    this.rootView = rootView;
    this.impressumViewItemImpressum = impressumViewItemImpressum;
    this.impressumViewItemLogo = impressumViewItemLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpressumViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpressumViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout parameters apply while the
    // inflated view itself is returned.
    View root = inflater.inflate(R.layout.impressum_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpressumViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.impressum_view_item_impressum;
      BrandingTextView impressumViewItemImpressum = ViewBindings.findChildViewById(rootView, id);
      if (impressumViewItemImpressum == null) {
        break missingId;
      }

      id = R.id.impressum_view_item_logo;
      ImageView impressumViewItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (impressumViewItemLogo == null) {
        break missingId;
      }

      return new ImpressumViewItemBinding((LinearLayout) rootView, impressumViewItemImpressum,
          impressumViewItemLogo);
    }
    // id holds whichever view was missing; if both are absent, only the text view is named because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
