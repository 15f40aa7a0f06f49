/*
 * Gives typed access to the feedback_item layout, whose LinearLayout root also serves as the item
 * container and holds a question text. inflate builds the tree from the layout resource and passes
 * it to bind. bind looks up only the question; the container field is the root itself, so it and
 * getRoot return the same object.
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
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackProgramItemContainer;

  @NonNull
  public final BrandingTextView feedbackProgramQuestion;

  private FeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackProgramItemContainer,
      @NonNull BrandingTextView feedbackProgramQuestion) {
    this.rootView = rootView;
    this.feedbackProgramItemContainer = feedbackProgramItemContainer;
    this.feedbackProgramQuestion = feedbackProgramQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the addView below attaches, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root cannot break out of the block, but it throws ClassCastException first if
      // the root is not a LinearLayout. Because the question is the only view that is looked up,
      // any missing-view exception from this method names ":id/feedback_program_question".
      LinearLayout feedbackProgramItemContainer = (LinearLayout) rootView;
      id = R.id.feedback_program_question;
      BrandingTextView feedbackProgramQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgramQuestion == null) {
        break missingId;
      }

      return new FeedbackItemBinding((LinearLayout) rootView, feedbackProgramItemContainer,
          feedbackProgramQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
