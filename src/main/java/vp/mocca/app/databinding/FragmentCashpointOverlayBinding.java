/*
 * Wraps the fragment_cashpoint_overlay layout, whose RelativeLayout root has no child views bound
 * by id, so binding only checks the root and casts it; inflate creates the tree and passes it
 * straight to bind.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;

public final class FragmentCashpointOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentCashpointOverlayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashpointOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashpointOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the overlay root itself; parent only lends layout
    // params, and the attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashpoint_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashpointOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCashpointOverlayBinding((RelativeLayout) rootView);
  }
}
