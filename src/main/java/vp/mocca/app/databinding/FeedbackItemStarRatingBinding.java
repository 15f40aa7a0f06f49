/*
 * Binds the feedback_item_star_rating layout to a holder for its LinearLayout root, a
 * MaterialRatingBar, a nested LinearLayout container and a BrandingTextView. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks the three views up in a
 * fixed order. The holder is created only after all three lookups succeed; a missing view ends the
 * sequence with a NullPointerException naming the first missing id.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class FeedbackItemStarRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rating bar type comes from the me.zhanghai materialratingbar library, so the layout must
   * declare that exact class under this id.
   */
  @NonNull
  public final MaterialRatingBar rbFeedbackItemStarratingBar;

  /**
   * A LinearLayout found by id below the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout rbFeedbackItemStarratingContainer;

  @NonNull
  public final BrandingTextView rbFeedbackItemStarratingQuestion;

  private FeedbackItemStarRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar rbFeedbackItemStarratingBar,
      @NonNull LinearLayout rbFeedbackItemStarratingContainer,
      @NonNull BrandingTextView rbFeedbackItemStarratingQuestion) {
    this.rootView = rootView;
    this.rbFeedbackItemStarratingBar = rbFeedbackItemStarratingBar;
    this.rbFeedbackItemStarratingContainer = rbFeedbackItemStarratingContainer;
    this.rbFeedbackItemStarratingQuestion = rbFeedbackItemStarratingQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is bound; the parent only shapes
    // layout parameters.
    View root = inflater.inflate(R.layout.feedback_item_star_rating, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemStarRatingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run bar, container, then question, each setting id first. If the container and
    // question are both missing, the bar is found and the break happens at the container, so the
    // message names rb_feedback_item_starrating_container.
    missingId: {
      id = R.id.rb_feedback_item_starrating_bar;
      MaterialRatingBar rbFeedbackItemStarratingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackItemStarratingBar == null) {
        break missingId;
      }

      id = R.id.rb_feedback_item_starrating_container;
      LinearLayout rbFeedbackItemStarratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackItemStarratingContainer == null) {
        break missingId;
      }

      id = R.id.rb_feedback_item_starrating_question;
      BrandingTextView rbFeedbackItemStarratingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackItemStarratingQuestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // lookups succeed.
      return new FeedbackItemStarRatingBinding((LinearLayout) rootView,
          rbFeedbackItemStarratingBar, rbFeedbackItemStarratingContainer,
          rbFeedbackItemStarratingQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
