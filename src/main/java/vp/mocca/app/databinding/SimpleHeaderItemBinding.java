/*
 * Binds the simple_header_item layout: two BrandingImageView children, a BrandingTextView header
 * and the RelativeLayout root. inflate creates the tree and defers to bind. bind looks up the
 * click indicator, the icon and the header text in that order, and throws naming the first one
 * missing. rootSimpleHeaderItem holds the same RelativeLayout as getRoot.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class SimpleHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivSimpleHeaderItemClickIndicator;

  @NonNull
  public final BrandingImageView ivSimpleHeaderItemIcon;

  /**
   * Refers to the root itself; bind fills it by cast, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rootSimpleHeaderItem;

  @NonNull
  public final BrandingTextView tvSimpleHeaderItemHeader;

  private SimpleHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivSimpleHeaderItemClickIndicator,
      @NonNull BrandingImageView ivSimpleHeaderItemIcon,
      @NonNull RelativeLayout rootSimpleHeaderItem,
      @NonNull BrandingTextView tvSimpleHeaderItemHeader) {
    this.rootView = rootView;
    this.ivSimpleHeaderItemClickIndicator = ivSimpleHeaderItemClickIndicator;
    this.ivSimpleHeaderItemIcon = ivSimpleHeaderItemIcon;
    this.rootSimpleHeaderItem = rootSimpleHeaderItem;
    this.tvSimpleHeaderItemHeader = tvSimpleHeaderItemHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. addView
    // below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleHeaderItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_simple_header_item_click_indicator;
      BrandingImageView ivSimpleHeaderItemClickIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleHeaderItemClickIndicator == null) {
        break missingId;
      }

      id = R.id.iv_simple_header_item_icon;
      BrandingImageView ivSimpleHeaderItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleHeaderItemIcon == null) {
        break missingId;
      }

      // The cast sits between the icon and header lookups. A root that is not a RelativeLayout but
      // has both images throws ClassCastException before the header is checked.
      RelativeLayout rootSimpleHeaderItem = (RelativeLayout) rootView;

      id = R.id.tv_simple_header_item_header;
      BrandingTextView tvSimpleHeaderItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleHeaderItemHeader == null) {
        break missingId;
      }

      // This rootView cast repeats the one above and cannot fail here, since the same object
      // already passed it.
      return new SimpleHeaderItemBinding((RelativeLayout) rootView, ivSimpleHeaderItemClickIndicator,
          ivSimpleHeaderItemIcon, rootSimpleHeaderItem, tvSimpleHeaderItemHeader);
    }
    // id is the last ID tried, which is the header's ID if the break came from the final lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
