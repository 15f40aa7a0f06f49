/*
 * Binds the fragment_bonline_detail layout to its LinearLayout root, a RecyclerView and a
 * SwipeRefreshLayout. The root LinearLayout is exposed twice, as getRoot and as
 * fragmentBonlineDetailLl, and both hold the same object. The two inner views are found by id in
 * bind, and the first one missing causes a NullPointerException that names it.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentBonlineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast in bind and not found by an id lookup.
   */
  @NonNull
  public final LinearLayout fragmentBonlineDetailLl;

  @NonNull
  public final RecyclerView fragmentBonlineDetailRv;

  @NonNull
  public final SwipeRefreshLayout fragmentBonlineDetailSlr;

  private FragmentBonlineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentBonlineDetailLl,
      @NonNull RecyclerView fragmentBonlineDetailRv,
      @NonNull SwipeRefreshLayout fragmentBonlineDetailSlr) {
    this.rootView = rootView;
    this.fragmentBonlineDetailLl = fragmentBonlineDetailLl;
    this.fragmentBonlineDetailRv = fragmentBonlineDetailRv;
    this.fragmentBonlineDetailSlr = fragmentBonlineDetailSlr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonlineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's LinearLayout, which bind casts twice. Attaching is
    // done afterwards and only on request.
    View root = inflater.inflate(R.layout.fragment_bonline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonlineDetailBinding bind(@NonNull View rootView) {
    // The root view itself is the layout exposed as fragmentBonlineDetailLl.
    LinearLayout fragmentBonlineDetailLl = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.fragment_bonline_detail_rv;
      RecyclerView fragmentBonlineDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonlineDetailRv == null) {
        break missingId;
      }

      // Checked second, so it is reported only when the RecyclerView was found. Its id is
      // fragment_bonline_detail_slr.
      id = R.id.fragment_bonline_detail_slr;
      SwipeRefreshLayout fragmentBonlineDetailSlr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonlineDetailSlr == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both arguments end up as the same LinearLayout.
      return new FragmentBonlineDetailBinding((LinearLayout) rootView, fragmentBonlineDetailLl,
          fragmentBonlineDetailRv, fragmentBonlineDetailSlr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
