/*
 * Gives typed access to the expandable_snackbar_header_view layout: a RelativeLayout root holding
 * a title image and a title text. inflate builds the tree from the layout resource and hands its
 * root to bind. bind can also be called on a view that already exists. bind finds both children
 * before the private constructor runs and throws if either is absent, so a returned binding has
 * both fields set.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class ExpandableSnackbarHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivExpandableSnackbarHeaderTitle;

  /**
   * A plain TextView rather than a branded one, found by id like the image.
   */
  @NonNull
  public final TextView tvExpandableSnackbarHeaderTitle;

  private ExpandableSnackbarHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivExpandableSnackbarHeaderTitle,
      @NonNull TextView tvExpandableSnackbarHeaderTitle) {
    this.rootView = rootView;
    this.ivExpandableSnackbarHeaderTitle = ivExpandableSnackbarHeaderTitle;
    this.tvExpandableSnackbarHeaderTitle = tvExpandableSnackbarHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSnackbarHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout params when
    // returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSnackbarHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attachToRoot is false; the addView below
    // attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_snackbar_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSnackbarHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is searched first. If it is missing, the message names
    // ":id/iv_expandable_snackbar_header_title" and the text is never looked up; if only the text
    // is missing, the message names the text id.
    missingId: {
      id = R.id.iv_expandable_snackbar_header_title;
      BrandingImageView ivExpandableSnackbarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandableSnackbarHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_expandable_snackbar_header_title;
      TextView tvExpandableSnackbarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableSnackbarHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new ExpandableSnackbarHeaderViewBinding((RelativeLayout) rootView,
          ivExpandableSnackbarHeaderTitle, tvExpandableSnackbarHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
