/*
 * Binds the home_view_half_card_item layout, a CardView root holding a title and a value text view
 * of type CustomAutoSizeTextView. inflate creates the tree and forwards it to bind, which may also
 * be called on a recycled or already inflated root. The root CardView is used twice: as rootView
 * and as the homeViewHalfCardItemCardView field. Only the two text views are looked up by id, and
 * either one missing aborts with an exception naming it.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class HomeViewHalfCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView homeViewHalfCardItemCardView;

  @NonNull
  public final CustomAutoSizeTextView homeViewHalfCardItemTitle;

  @NonNull
  public final CustomAutoSizeTextView homeViewHalfCardItemValue;

  private HomeViewHalfCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView homeViewHalfCardItemCardView,
      @NonNull CustomAutoSizeTextView homeViewHalfCardItemTitle,
      @NonNull CustomAutoSizeTextView homeViewHalfCardItemValue) {
    this.rootView = rootView;
    this.homeViewHalfCardItemCardView = homeViewHalfCardItemCardView;
    this.homeViewHalfCardItemTitle = homeViewHalfCardItemTitle;
    this.homeViewHalfCardItemValue = homeViewHalfCardItemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewHalfCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewHalfCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; attachToParent true with a null parent makes the
    // addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.home_view_half_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewHalfCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card field is taken from the root by cast before any lookup, so a non-CardView root
      // throws ClassCastException even if both text views exist.
      CardView homeViewHalfCardItemCardView = (CardView) rootView;

      // Title is checked before value; if both are missing, the title id is the one reported.
      id = R.id.home_view_half_card_item_title;
      CustomAutoSizeTextView homeViewHalfCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeViewHalfCardItemTitle == null) {
        break missingId;
      }

      id = R.id.home_view_half_card_item_value;
      CustomAutoSizeTextView homeViewHalfCardItemValue = ViewBindings.findChildViewById(rootView, id);
      if (homeViewHalfCardItemValue == null) {
        break missingId;
      }

      // Both the root and the card field receive the same CardView here.
      return new HomeViewHalfCardItemBinding((CardView) rootView, homeViewHalfCardItemCardView,
          homeViewHalfCardItemTitle, homeViewHalfCardItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
