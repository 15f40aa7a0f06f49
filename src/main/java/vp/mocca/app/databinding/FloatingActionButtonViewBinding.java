/*
 * Binds the floating_action_button_view layout to a holder for its ConstraintLayout root, two
 * FloatingActionButton views, one ExtendedFloatingActionButton and two BrandingTextView labels.
 * The inflate overloads inflate the layout and delegate to bind, which resolves all five views by
 * id in a fixed order before calling the private constructor. A missing view stops the lookups and
 * produces a NullPointerException carrying that view's resource name.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class FloatingActionButtonViewBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, so getRoot returns that type rather than a LinearLayout
   * or FrameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabDetectArticle;

  /**
   * Unlike the other two buttons, this one is an ExtendedFloatingActionButton, so it needs that
   * exact class in the layout.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabExtendAdd;

  @NonNull
  public final FloatingActionButton fabScanEan;

  @NonNull
  public final BrandingTextView tvDetectArticle;

  @NonNull
  public final BrandingTextView tvScanEan;

  private FloatingActionButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabDetectArticle,
      @NonNull ExtendedFloatingActionButton fabExtendAdd, @NonNull FloatingActionButton fabScanEan,
      @NonNull BrandingTextView tvDetectArticle, @NonNull BrandingTextView tvScanEan) {
    this.rootView = rootView;
    this.fabDetectArticle = fabDetectArticle;
    this.fabExtendAdd = fabExtendAdd;
    this.fabScanEan = fabScanEan;
    this.tvDetectArticle = tvDetectArticle;
    this.tvScanEan = tvScanEan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingActionButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value as the layout root; attaching happens below
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.floating_action_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingActionButtonViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The order is fab_detect_article, fab_extend_add, fab_scan_ean, tv_detect_article,
    // tv_scan_ean. If only tv_scan_ean is missing, the four earlier lookups succeed and the break
    // leaves id at tv_scan_ean, so that name appears in the message.
    missingId: {
      id = R.id.fab_detect_article;
      FloatingActionButton fabDetectArticle = ViewBindings.findChildViewById(rootView, id);
      if (fabDetectArticle == null) {
        break missingId;
      }

      id = R.id.fab_extend_add;
      ExtendedFloatingActionButton fabExtendAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabExtendAdd == null) {
        break missingId;
      }

      id = R.id.fab_scan_ean;
      FloatingActionButton fabScanEan = ViewBindings.findChildViewById(rootView, id);
      if (fabScanEan == null) {
        break missingId;
      }

      id = R.id.tv_detect_article;
      BrandingTextView tvDetectArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectArticle == null) {
        break missingId;
      }

      id = R.id.tv_scan_ean;
      BrandingTextView tvScanEan = ViewBindings.findChildViewById(rootView, id);
      if (tvScanEan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here even when
      // all five views were found.
      return new FloatingActionButtonViewBinding((ConstraintLayout) rootView, fabDetectArticle,
          fabExtendAdd, fabScanEan, tvDetectArticle, tvScanEan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
