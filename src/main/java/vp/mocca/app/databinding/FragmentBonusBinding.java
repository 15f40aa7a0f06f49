/*
 * Binds the fragment_bonus layout, holding its SwipeRefreshLayout and ViewPager in final public
 * fields. The inflate overloads create the tree and pass its root to bind. bind checks the
 * SwipeRefreshLayout first and then the ViewPager, and builds the binding only when both exist.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import vp.mocca.app.R;

public final class FragmentBonusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentBonusSrl;

  @NonNull
  public final ViewPager fragmentBonusVp;

  private FragmentBonusBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout fragmentBonusSrl, @NonNull ViewPager fragmentBonusVp) {
    this.rootView = rootView;
    this.fragmentBonusSrl = fragmentBonusSrl;
    this.fragmentBonusVp = fragmentBonusVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw after the block names whichever view came back
    // null. If both are missing, fragment_bonus_srl is reported, because it is checked first.
    missingId: {
      id = R.id.fragment_bonus_srl;
      SwipeRefreshLayout fragmentBonusSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusSrl == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_vp;
      ViewPager fragmentBonusVp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusVp == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, matching the type that getRoot returns.
      return new FragmentBonusBinding((FrameLayout) rootView, fragmentBonusSrl, fragmentBonusVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
