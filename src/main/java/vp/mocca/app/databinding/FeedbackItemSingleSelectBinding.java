/*
 * Binds the feedback_item_single_select layout, a LinearLayout root holding a RadioGroup, to a
 * typed holder. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up the RadioGroup and either builds the holder or throws a NullPointerException naming the
 * missing id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FeedbackItemSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group that holds the choice controls; it is found by id among the root's descendants, not
   * taken from the root.
   */
  @NonNull
  public final RadioGroup rgFeedbackItemSingleSelect;

  private FeedbackItemSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgFeedbackItemSingleSelect) {
    this.rootView = rootView;
    this.rgFeedbackItemSingleSelect = rgFeedbackItemSingleSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and no container-based layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root itself; the parent only contributes layout
    // parameters, and a null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.feedback_item_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemSingleSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A null result breaks out with id still holding the RadioGroup's id, which the throw turns
    // into a resource name.
    missingId: {
      id = R.id.rg_feedback_item_single_select;
      RadioGroup rgFeedbackItemSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedbackItemSingleSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new FeedbackItemSingleSelectBinding((LinearLayout) rootView,
          rgFeedbackItemSingleSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
