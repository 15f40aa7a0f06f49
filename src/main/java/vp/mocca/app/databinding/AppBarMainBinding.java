/*
 * Wraps the app_bar_main layout, a CoordinatorLayout root with an expandable snackbar layout, a
 * floating action button, an included content section, a tab layout and a toolbar. bind finds each
 * child by id in order. For the included section it builds a nested ContentMainBinding from the
 * found view, so callers reach that section's children through include. Any missing id stops the
 * sequence and raises a NullPointerException naming that id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarLayout;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the private root, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorMain;

  @NonNull
  public final vp.mocca.app.gui.customviews.expandablesnackbar.ExpandableSnackbarLayout expandableSnackbarLayoutMain;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A nested binding built over the view with id include, rather than the view itself.
   */
  @NonNull
  public final ContentMainBinding include;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorMain,
      @NonNull ExpandableSnackbarLayout expandableSnackbarLayoutMain,
      @NonNull FloatingActionButton fab, @NonNull ContentMainBinding include,
      @NonNull TabLayout tablayout, 
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorMain = coordinatorMain;
    this.expandableSnackbarLayoutMain = expandableSnackbarLayoutMain;
    this.fab = fab;
    this.include = include;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent giving only layout parameters; a true attachToParent then
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorMain = (CoordinatorLayout) rootView;

      id = R.id.expandable_snackbar_layout_main;
      ExpandableSnackbarLayout expandableSnackbarLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (expandableSnackbarLayoutMain == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, since only the nested bind interprets it. The null check comes
      // first so ContentMainBinding.bind is never handed null.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so any failure inside it leaves this
      // method directly, and tablayout and toolbar are then not searched.
      ContentMainBinding binding_include = ContentMainBinding.bind(include);

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      vp.mocca.app.gui.customviews.branding.BrandingToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, coordinatorMain,
          expandableSnackbarLayoutMain, fab, binding_include, 
          tablayout,
          toolbar);
    }
    // id names the first failed lookup in the order snackbar layout, fab, include, tablayout,
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
