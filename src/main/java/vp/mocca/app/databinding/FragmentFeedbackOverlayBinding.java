/*
 * Wraps the fragment_feedback_overlay layout, a RelativeLayout with no views bound by id; bind
 * rejects null and casts the root, and inflate feeds it freshly inflated views.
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

public final class FragmentFeedbackOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentFeedbackOverlayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the overlay root as the return value; attaching, when requested, is
    // done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackOverlayBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFeedbackOverlayBinding((RelativeLayout) rootView);
  }
}
