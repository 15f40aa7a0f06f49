/*
 * Holds typed references to the views of the feedback_item_file_view layout: a LinearLayout root,
 * a RelativeLayout thumbnail container, two BrandingImageView instances and a BrandingTextView.
 * Both inflate overloads inflate that layout and pass its root to bind, which is also the entry
 * point for a root inflated elsewhere. bind resolves every view by id before calling the private
 * constructor, so a holder exists only when all four views were found.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class FeedbackItemFileViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached only through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerFeedbackFileThumb;

  @NonNull
  public final BrandingImageView ivFeedbackFileThumb;

  @NonNull
  public final BrandingImageView ivFeedbackFileThumbClear;

  @NonNull
  public final BrandingTextView tvFeedbackItemFileQuestion;

  private FeedbackItemFileViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerFeedbackFileThumb,
      @NonNull BrandingImageView ivFeedbackFileThumb,
      @NonNull BrandingImageView ivFeedbackFileThumbClear,
      @NonNull BrandingTextView tvFeedbackItemFileQuestion) {
    this.rootView = rootView;
    this.containerFeedbackFileThumb = containerFeedbackFileThumb;
    this.ivFeedbackFileThumb = ivFeedbackFileThumb;
    this.ivFeedbackFileThumbClear = ivFeedbackFileThumbClear;
    this.tvFeedbackItemFileQuestion = tvFeedbackItemFileQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here because inflating with attach on returns the parent rather than
    // the layout root, so bind always receives the layout's own root. A non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.feedback_item_file_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemFileViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step sets id before its lookup, and a null jumps straight to the throw, so only the
    // first missing view in this order is reported. If both iv_feedback_file_thumb and
    // tv_feedback_item_file_question are absent, the message names iv_feedback_file_thumb.
    missingId: {
      id = R.id.container_feedback_file_thumb;
      RelativeLayout containerFeedbackFileThumb = ViewBindings.findChildViewById(rootView, id);
      if (containerFeedbackFileThumb == null) {
        break missingId;
      }

      id = R.id.iv_feedback_file_thumb;
      BrandingImageView ivFeedbackFileThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackFileThumb == null) {
        break missingId;
      }

      id = R.id.iv_feedback_file_thumb_clear;
      BrandingImageView ivFeedbackFileThumbClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackFileThumbClear == null) {
        break missingId;
      }

      id = R.id.tv_feedback_item_file_question;
      BrandingTextView tvFeedbackItemFileQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackItemFileQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException instead of the missing-view message.
      return new FeedbackItemFileViewBinding((LinearLayout) rootView, containerFeedbackFileThumb,
          ivFeedbackFileThumb, ivFeedbackFileThumbClear, tvFeedbackItemFileQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
