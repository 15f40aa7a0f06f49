/*
 * Gives typed access to the activity_level_selection layout: a CardView, an inner LinearLayout
 * container, an ImageView and an auto-sizing text view, all found below a LinearLayout root. Both
 * inflate overloads end in bind, which checks the four IDs one after another and either returns a
 * fully populated binding or throws. Fields are final and set once in the private constructor, so
 * a binding always refers to the views of the tree it was bound from.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class ActivityLevelSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in a layout whose root is a card, this CardView is a descendant found by ID, not the
   * root itself.
   */
  @NonNull
  public final CardView cardviewActivityLevelSelection;

  @NonNull
  public final LinearLayout containerActivityLevelSelection;

  @NonNull
  public final ImageView ivActivityLevelSelection;

  @NonNull
  public final CustomAutoSizeTextView tvActivityLevelSelection;

  private ActivityLevelSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewActivityLevelSelection,
      @NonNull LinearLayout containerActivityLevelSelection,
      @NonNull ImageView ivActivityLevelSelection,
      @NonNull CustomAutoSizeTextView tvActivityLevelSelection) {
    this.rootView = rootView;
    this.cardviewActivityLevelSelection = cardviewActivityLevelSelection;
    this.containerActivityLevelSelection = containerActivityLevelSelection;
    this.ivActivityLevelSelection = ivActivityLevelSelection;
    this.tvActivityLevelSelection = tvActivityLevelSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the root's layout_ attributes; attachment is
    // left to addView so that inflate returns the layout's own root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_level_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run card view, container, image, text; a tree missing only the image and text fails
    // with iv_activity_level_selection in the message.
    missingId: {
      id = R.id.cardview_activity_level_selection;
      CardView cardviewActivityLevelSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardviewActivityLevelSelection == null) {
        break missingId;
      }

      id = R.id.container_activity_level_selection;
      LinearLayout containerActivityLevelSelection = ViewBindings.findChildViewById(rootView, id);
      if (containerActivityLevelSelection == null) {
        break missingId;
      }

      id = R.id.iv_activity_level_selection;
      ImageView ivActivityLevelSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityLevelSelection == null) {
        break missingId;
      }

      id = R.id.tv_activity_level_selection;
      CustomAutoSizeTextView tvActivityLevelSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLevelSelection == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing view is reported
      // ahead of a wrong root type.
      return new ActivityLevelSelectionBinding((LinearLayout) rootView,
          cardviewActivityLevelSelection, containerActivityLevelSelection, ivActivityLevelSelection,
          tvActivityLevelSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
