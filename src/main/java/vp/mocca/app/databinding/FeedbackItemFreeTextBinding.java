/*
 * Binds the feedback_item_free_text layout, a LinearLayout root holding one EditText, to a typed
 * holder. Both inflate overloads inflate the layout and pass its root to bind, which either
 * returns a holder with the EditText or throws when that view is absent.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FeedbackItemFreeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedbackItemFreeText;

  private FeedbackItemFreeTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackItemFreeText) {
    this.rootView = rootView;
    this.etFeedbackItemFreeText = etFeedbackItemFreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.feedback_item_free_text, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemFreeTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // With one required view, et_feedback_item_free_text is the only id the message below can
    // name.
    missingId: {
      id = R.id.et_feedback_item_free_text;
      EditText etFeedbackItemFreeText = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackItemFreeText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new FeedbackItemFreeTextBinding((LinearLayout) rootView, etFeedbackItemFreeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
