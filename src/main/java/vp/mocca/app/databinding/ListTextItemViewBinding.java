/*
 * Gives typed access to the title and subtitle auto-size text views of the list_text_item_view
 * layout. Inflating goes through bind, which searches for the subtitle first and the title second
 * and throws on the first one it cannot find. The private constructor is reached only when both
 * exist.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class ListTextItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoSizeTextView tvListTextItemViewSubtitle;

  @NonNull
  public final CustomAutoSizeTextView tvListTextItemViewTitle;

  private ListTextItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoSizeTextView tvListTextItemViewSubtitle,
      @NonNull CustomAutoSizeTextView tvListTextItemViewTitle) {
    this.rootView = rootView;
    this.tvListTextItemViewSubtitle = tvListTextItemViewSubtitle;
    this.tvListTextItemViewTitle = tvListTextItemViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTextItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root; with true it would return the parent,
    // which bind could not treat as this layout's root. Attaching happens afterwards via addView.
    View root = inflater.inflate(R.layout.list_text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTextItemViewBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      // Lookup order decides the error: if both text views are missing, the subtitle is checked
      // first, so the message names tv_list_text_item_view_subtitle and the title is never
      // searched.
      id = R.id.tv_list_text_item_view_subtitle;
      CustomAutoSizeTextView tvListTextItemViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTextItemViewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_list_text_item_view_title;
      CustomAutoSizeTextView tvListTextItemViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTextItemViewTitle == null) {
        break missingId;
      }

      return new ListTextItemViewBinding((LinearLayout) rootView, tvListTextItemViewSubtitle,
          tvListTextItemViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:id/entry; for example, it ends in
    // id/tv_list_text_item_view_title when only the title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
