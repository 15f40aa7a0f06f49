/*
 * Wraps the bonline_detail_feedback_view layout, whose root is itself the ExpandableCardViewLayout
 * that both getRoot and feedbackExpandableCv return, so bind does no child lookup and fails only
 * on a null or differently typed root.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.expandablecardview.ExpandableCardViewLayout;

public final class BonlineDetailFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ExpandableCardViewLayout rootView;

  @NonNull
  public final ExpandableCardViewLayout feedbackExpandableCv;

  private BonlineDetailFeedbackViewBinding(@NonNull ExpandableCardViewLayout rootView,
      @NonNull ExpandableCardViewLayout feedbackExpandableCv) {
    this.rootView = rootView;
    this.feedbackExpandableCv = feedbackExpandableCv;
  }

  @Override
  @NonNull
  public ExpandableCardViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonlineDetailFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonlineDetailFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bonline_detail_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonlineDetailFeedbackViewBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is rejected here with a
    // NullPointerException whose message is rootView, instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so the two fields refer to one view and a change made
    // through either shows through both.
    ExpandableCardViewLayout feedbackExpandableCv = (ExpandableCardViewLayout) rootView;

    return new BonlineDetailFeedbackViewBinding((ExpandableCardViewLayout) rootView,
        feedbackExpandableCv);
  }
}
