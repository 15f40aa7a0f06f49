/*
 * Wraps the activity_wizard layout, a LinearLayout root with a fragment placeholder frame and a
 * toolbar, and exposes them as typed fields. Both inflate overloads pass the new root to bind.
 * bind checks the placeholder first and then the toolbar, and throws a NullPointerException naming
 * whichever id is missing first.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind supplies the cast root for both fields.
   */
  @NonNull
  public final LinearLayout activityWizard;

  @NonNull
  public final FrameLayout fragmentPlaceholderWizard;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbarWizard;

  private ActivityWizardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWizard,
      @NonNull FrameLayout fragmentPlaceholderWizard,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbarWizard) {
    this.rootView = rootView;
    this.activityWizard = activityWizard;
    this.fragmentPlaceholderWizard = fragmentPlaceholderWizard;
    this.toolbarWizard = toolbarWizard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters. It is added to
    // parent afterwards, and only if requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException, before either child is
      // searched.
      LinearLayout activityWizard = (LinearLayout) rootView;

      // If both children are missing, only fragment_placeholder_wizard is reported, because the
      // break happens before toolbar_wizard is tried.
      id = R.id.fragment_placeholder_wizard;
      FrameLayout fragmentPlaceholderWizard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholderWizard == null) {
        break missingId;
      }

      id = R.id.toolbar_wizard;
      vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbarWizard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWizard == null) {
        break missingId;
      }

      return new ActivityWizardBinding((LinearLayout) rootView, activityWizard,
          fragmentPlaceholderWizard, toolbarWizard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
