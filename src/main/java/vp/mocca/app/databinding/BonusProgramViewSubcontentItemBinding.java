/*
 * Binds the bonus_program_view_subcontent_item layout: a LinearLayout root holding a text and a
 * title, both CustomAutoSizeTextView. The inflate methods create the view and pass it to bind.
 * bind finds both children before calling the private constructor, so a returned binding never
 * holds a null view. A layout lacking either id fails with a NullPointerException.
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

public final class BonusProgramViewSubcontentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewSubcontentItemText;

  @NonNull
  public final CustomAutoSizeTextView bonusProgramViewSubcontentItemTitle;

  /**
   * Private; only bind calls it, and only once both children are found.
   */
  private BonusProgramViewSubcontentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoSizeTextView bonusProgramViewSubcontentItemText,
      @NonNull CustomAutoSizeTextView bonusProgramViewSubcontentItemTitle) {
    this.rootView = rootView;
    this.bonusProgramViewSubcontentItemText = bonusProgramViewSubcontentItemText;
    this.bonusProgramViewSubcontentItemTitle = bonusProgramViewSubcontentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramViewSubcontentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewSubcontentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams, but attaching is left to addView so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bonus_program_view_subcontent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The text view is checked before the title, so with both absent the message names
   * bonus_program_view_subcontent_item_text. A non-LinearLayout root throws ClassCastException at
   * the cast.
   */
  @NonNull
  public static BonusProgramViewSubcontentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bonus_program_view_subcontent_item_text;
      CustomAutoSizeTextView bonusProgramViewSubcontentItemText = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewSubcontentItemText == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_subcontent_item_title;
      CustomAutoSizeTextView bonusProgramViewSubcontentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewSubcontentItemTitle == null) {
        break missingId;
      }

      return new BonusProgramViewSubcontentItemBinding((LinearLayout) rootView,
          bonusProgramViewSubcontentItemText, bonusProgramViewSubcontentItemTitle);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
