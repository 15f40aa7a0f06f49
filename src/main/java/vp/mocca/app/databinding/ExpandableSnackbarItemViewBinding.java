/*
 * Gives typed access to the expandable_snackbar_item_view layout: a RelativeLayout root with an
 * action image and a title text. The inflate methods build the tree from that layout resource and
 * pass the root to bind, and bind can also wrap an existing view. bind resolves both children and
 * throws on the first one it cannot find, so a returned binding never holds a null field.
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

public final class ExpandableSnackbarItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView ivExpandableSnackbarItemAction;

  @NonNull
  public final TextView tvExpandableSnackbarItemTitle;

  private ExpandableSnackbarItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView ivExpandableSnackbarItemAction,
      @NonNull TextView tvExpandableSnackbarItemTitle) {
    this.rootView = rootView;
    this.ivExpandableSnackbarItemAction = ivExpandableSnackbarItemAction;
    this.tvExpandableSnackbarItemTitle = tvExpandableSnackbarItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSnackbarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the caller attaches the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSnackbarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attachToRoot false gives layout params for that
    // parent without adding the view. addView then attaches it and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.expandable_snackbar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSnackbarItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The action image is looked up before the title. id holds whichever lookup failed, so a
    // missing title alone produces a message ending in ":id/tv_expandable_snackbar_item_title".
    missingId: {
      id = R.id.iv_expandable_snackbar_item_action;
      BrandingImageView ivExpandableSnackbarItemAction = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandableSnackbarItemAction == null) {
        break missingId;
      }

      id = R.id.tv_expandable_snackbar_item_title;
      TextView tvExpandableSnackbarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandableSnackbarItemTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout, even with both children
      // present.
      return new ExpandableSnackbarItemViewBinding((RelativeLayout) rootView,
          ivExpandableSnackbarItemAction, tvExpandableSnackbarItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
