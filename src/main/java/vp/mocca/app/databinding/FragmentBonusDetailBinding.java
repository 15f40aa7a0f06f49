/*
 * Binds the fragment_bonus_detail layout to its single RecyclerView. inflate builds the tree and
 * passes its root to bind. With only one required view, bind checks it directly instead of using a
 * labeled block, and it throws a NullPointerException naming the id when the view is absent.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentBonusDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentBonusDetailRv;

  private FragmentBonusDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentBonusDetailRv) {
    this.rootView = rootView;
    this.fragmentBonusDetailRv = fragmentBonusDetailRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the FrameLayout that bind casts. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusDetailBinding bind(@NonNull View rootView) {
    // A single lookup needs no break label, so the error message is built inline from this same
    // id.
    int id = R.id.fragment_bonus_detail_rv;
    RecyclerView fragmentBonusDetailRv = ViewBindings.findChildViewById(rootView, id);
    if (fragmentBonusDetailRv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The RecyclerView is known to be non-null here. The remaining requirement is that the layout
    // root is a FrameLayout.
    return new FragmentBonusDetailBinding((FrameLayout) rootView, fragmentBonusDetailRv);
  }
}
