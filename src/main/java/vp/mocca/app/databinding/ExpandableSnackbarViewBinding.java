/*
 * Gives typed access to the expandable_snackbar_view layout: a RelativeLayout root containing a
 * FrameLayout header area and a LinearLayout content area. inflate builds the tree from the layout
 * resource and passes it to bind, and bind can also be called on an existing view. bind requires
 * both containers and throws, naming the first absent one, before any binding is returned.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class ExpandableSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewExpandableContentLayout;

  @NonNull
  public final FrameLayout viewExpandableHeaderlayout;

  private ExpandableSnackbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewExpandableContentLayout,
      @NonNull FrameLayout viewExpandableHeaderlayout) {
    this.rootView = rootView;
    this.viewExpandableContentLayout = viewExpandableContentLayout;
    this.viewExpandableHeaderlayout = viewExpandableHeaderlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only determines the layout params; attaching happens in
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSnackbarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The content layout is checked first. If it is missing, the exception names
      // ":id/view_expandable_contentLayout" whether or not the header exists.
      id = R.id.view_expandable_contentLayout;
      LinearLayout viewExpandableContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandableContentLayout == null) {
        break missingId;
      }

      id = R.id.view_expandable_headerlayout;
      FrameLayout viewExpandableHeaderlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandableHeaderlayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ExpandableSnackbarViewBinding((RelativeLayout) rootView,
          viewExpandableContentLayout, viewExpandableHeaderlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
