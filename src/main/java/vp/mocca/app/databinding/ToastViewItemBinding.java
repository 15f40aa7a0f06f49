/*
 * Binds the toast card layout's views to typed final fields, so callers reach the icon, message,
 * click indicator and inner containers without repeated lookups. Both inflate overloads load the
 * layout and pass its root to bind, which runs every lookup once; bind also works on a view
 * inflated elsewhere.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class ToastViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrandingImageView toastClickIndicator;

  @NonNull
  public final BrandingImageView toastIconId;

  @NonNull
  public final LinearLayout toastLinearLayoutId;

  @NonNull
  public final BrandingTextView toastMessageId;

  /**
   * Same object as the root: bind assigns it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final CardView toatsBoarderViewId;

  @NonNull
  public final CardView toatsViewId;

  private ToastViewItemBinding(@NonNull CardView rootView,
      @NonNull BrandingImageView toastClickIndicator, @NonNull BrandingImageView toastIconId,
      @NonNull LinearLayout toastLinearLayoutId, @NonNull BrandingTextView toastMessageId,
      @NonNull CardView toatsBoarderViewId, @NonNull CardView toatsViewId) {
    this.rootView = rootView;
    this.toastClickIndicator = toastClickIndicator;
    this.toastIconId = toastIconId;
    this.toastLinearLayoutId = toastLinearLayoutId;
    this.toastMessageId = toastMessageId;
    this.toatsBoarderViewId = toatsBoarderViewId;
    this.toatsViewId = toatsViewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ToastViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout root itself, which bind needs,
    // while parent still supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so leaving this block names exactly the absent view; the first
    // missing lookup skips the rest.
    missingId: {
      id = R.id.toast_click_indicator;
      BrandingImageView toastClickIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toastClickIndicator == null) {
        break missingId;
      }

      id = R.id.toast_icon_id;
      BrandingImageView toastIconId = ViewBindings.findChildViewById(rootView, id);
      if (toastIconId == null) {
        break missingId;
      }

      id = R.id.toast_linear_layout_id;
      LinearLayout toastLinearLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (toastLinearLayoutId == null) {
        break missingId;
      }

      id = R.id.toast_message_id;
      BrandingTextView toastMessageId = ViewBindings.findChildViewById(rootView, id);
      if (toastMessageId == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast; a root that
      // is not a CardView throws ClassCastException here.
      CardView toatsBoarderViewId = (CardView) rootView;

      id = R.id.toats_view_id;
      CardView toatsViewId = ViewBindings.findChildViewById(rootView, id);
      if (toatsViewId == null) {
        break missingId;
      }

      return new ToastViewItemBinding((CardView) rootView, toastClickIndicator, toastIconId,
          toastLinearLayoutId, toastMessageId, toatsBoarderViewId, toatsViewId);
    }
    // Example: with only toast_icon_id absent, id still equals R.id.toast_icon_id and the message
    // ends in its full resource name, package:id/toast_icon_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
