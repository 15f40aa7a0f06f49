/*
 * Binds the fragment_bonus_program layout to typed fields: its FrameLayout root, a RecyclerView
 * and a SwipeRefreshLayout. Both inflate overloads create the view tree and hand it to bind. bind
 * looks up the two required children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentBonusProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentBonusProgramRv;

  @NonNull
  public final SwipeRefreshLayout fragmentBonusProgramSrl;

  private FragmentBonusProgramBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentBonusProgramRv,
      @NonNull SwipeRefreshLayout fragmentBonusProgramSrl) {
    this.rootView = rootView;
    this.fragmentBonusProgramRv = fragmentBonusProgramRv;
    this.fragmentBonusProgramSrl = fragmentBonusProgramSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent, while
    // parent still supplies layout params; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_bonus_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusProgramBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break it names the missing view; with the list
    // found but the refresh layout absent, the message names fragment_bonus_program_srl.
    missingId: {
      id = R.id.fragment_bonus_program_rv;
      RecyclerView fragmentBonusProgramRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusProgramRv == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_program_srl;
      SwipeRefreshLayout fragmentBonusProgramSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusProgramSrl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentBonusProgramBinding((FrameLayout) rootView, fragmentBonusProgramRv,
          fragmentBonusProgramSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
