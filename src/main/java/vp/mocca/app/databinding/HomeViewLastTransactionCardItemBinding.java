/*
 * Binds the home_view_last_transaction_card_item layout, whose CardView root has no children
 * looked up by id. bind casts the root and stores it both as rootView and as the card field, so
 * the two always refer to the same view.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;

public final class HomeViewLastTransactionCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView homeViewLastTransactionCardItemCardView;

  private HomeViewLastTransactionCardItemBinding(@NonNull CardView rootView,
      @NonNull CardView homeViewLastTransactionCardItemCardView) {
    this.rootView = rootView;
    this.homeViewLastTransactionCardItemCardView = homeViewLastTransactionCardItemCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewLastTransactionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewLastTransactionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.home_view_last_transaction_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewLastTransactionCardItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail: null
    // gives NullPointerException, a non-CardView root gives ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CardView homeViewLastTransactionCardItemCardView = (CardView) rootView;

    return new HomeViewLastTransactionCardItemBinding((CardView) rootView,
        homeViewLastTransactionCardItemCardView);
  }
}
