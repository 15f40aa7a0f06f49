/*
 * Binds the bonus_program_view_level_overlay_item layout, a LinearLayout root with two TextViews
 * for a subtitle and a title. Both inflate methods create the view and hand it to bind. bind finds
 * both children by id and only then builds the instance, so any returned binding has both fields
 * non-null. A missing child raises a NullPointerException that names its id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class BonusProgramViewLevelOverlayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusProgramViewBonuslevelOverlayItemSubtitle;

  @NonNull
  public final TextView bonusProgramViewBonuslevelOverlayItemTitle;

  /**
   * Private; bind calls it only after both text views have been found.
   */
  private BonusProgramViewLevelOverlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusProgramViewBonuslevelOverlayItemSubtitle,
      @NonNull TextView bonusProgramViewBonuslevelOverlayItemTitle) {
    this.rootView = rootView;
    this.bonusProgramViewBonuslevelOverlayItemSubtitle = bonusProgramViewBonuslevelOverlayItemSubtitle;
    this.bonusProgramViewBonuslevelOverlayItemTitle = bonusProgramViewBonuslevelOverlayItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusProgramViewLevelOverlayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusProgramViewLevelOverlayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, while a non-null parent
    // still provides its LayoutParams. The addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bonus_program_view_level_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The subtitle is looked up before the title, so if both are missing the message names the
   * subtitle id. A root that is not a LinearLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static BonusProgramViewLevelOverlayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bonus_program_view_bonuslevel_overlay_item_subtitle;
      TextView bonusProgramViewBonuslevelOverlayItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewBonuslevelOverlayItemSubtitle == null) {
        break missingId;
      }

      id = R.id.bonus_program_view_bonuslevel_overlay_item_title;
      TextView bonusProgramViewBonuslevelOverlayItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramViewBonuslevelOverlayItemTitle == null) {
        break missingId;
      }

      return new BonusProgramViewLevelOverlayItemBinding((LinearLayout) rootView,
          bonusProgramViewBonuslevelOverlayItemSubtitle, bonusProgramViewBonuslevelOverlayItemTitle);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
