/*
 * Wraps the activity_splash layout, a LinearLayout root holding a fragment placeholder frame and a
 * toolbar, and exposes them as typed fields. inflate creates the layout and hands its root to
 * bind. bind resolves the two children by id in order and throws a NullPointerException naming the
 * first one missing.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once for this field and again for the
   * private root.
   */
  @NonNull
  public final LinearLayout activitySplash;

  @NonNull
  public final FrameLayout fragmentPlaceholderSplash;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbarSplash;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySplash,
      @NonNull FrameLayout fragmentPlaceholderSplash,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbarSplash) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.fragmentPlaceholderSplash = fragmentPlaceholderSplash;
    this.toolbarSplash = toolbarSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout activitySplash = (LinearLayout) rootView;

      // The lookups search beneath the root. If the placeholder is missing, the toolbar is never
      // looked up and the error names fragment_placeholder_splash.
      id = R.id.fragment_placeholder_splash;
      FrameLayout fragmentPlaceholderSplash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholderSplash == null) {
        break missingId;
      }

      id = R.id.toolbar_splash;
      vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbarSplash = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSplash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, activitySplash,
          fragmentPlaceholderSplash, toolbarSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
