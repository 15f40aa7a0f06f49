/*
 * Binds the feedback_item_multi_select layout to a holder for its LinearLayout root and one nested
 * LinearLayout container. The inflate overloads inflate the layout and delegate to bind, which
 * finds the container by id and throws a NullPointerException naming it when it is missing.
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

public final class FeedbackItemMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedbackItemMultiSelectContainer;

  private FeedbackItemMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedbackItemMultiSelectContainer) {
    this.rootView = rootView;
    this.llFeedbackItemMultiSelectContainer = llFeedbackItemMultiSelectContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root whose layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root; attaching is done by hand below,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.feedback_item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemMultiSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The only lookup; a null breaks out with id still set to the container's id for the message
    // below.
    missingId: {
      id = R.id.ll_feedback_item_multi_select_container;
      LinearLayout llFeedbackItemMultiSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackItemMultiSelectContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FeedbackItemMultiSelectBinding((LinearLayout) rootView,
          llFeedbackItemMultiSelectContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
