/*
 * Inflates or wraps the bluecodefragmentkotlin layout, whose ConstraintLayout root must contain a
 * FragmentContainerView with id privatra, and exposes that container as a field.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class BluecodefragmentkotlinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView privatra;

  private BluecodefragmentkotlinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView privatra) {
    this.rootView = rootView;
    this.privatra = privatra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluecodefragmentkotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluecodefragmentkotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bluecodefragmentkotlin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluecodefragmentkotlinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only one child is required, so a layout without privatra fails at this lookup and the
      // message names privatra.
      id = R.id.privatra;
      FragmentContainerView privatra = ViewBindings.findChildViewById(rootView, id);
      if (privatra == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the lookup, so a missing container is reported
      // before a wrong root type.
      return new BluecodefragmentkotlinBinding((ConstraintLayout) rootView, privatra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
