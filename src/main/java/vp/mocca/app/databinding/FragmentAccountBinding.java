/*
 * Binds the fragment_account layout to a holder for its FrameLayout root, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * takes one field straight from the root and looks the other two up by id, building the holder
 * only when both lookups succeed.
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

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final FrameLayout fragmentAccountFl;

  @NonNull
  public final RecyclerView fragmentAccountRv;

  @NonNull
  public final SwipeRefreshLayout fragmentAccountSrl;

  private FragmentAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentAccountFl, @NonNull RecyclerView fragmentAccountRv,
      @NonNull SwipeRefreshLayout fragmentAccountSrl) {
    this.rootView = rootView;
    this.fragmentAccountFl = fragmentAccountFl;
    this.fragmentAccountRv = fragmentAccountRv;
    this.fragmentAccountSrl = fragmentAccountSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters, so the layout root is what gets bound;
    // a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The root is cast rather than looked up because the lookups below search beneath the root,
      // not the root itself. This step has no null check, but it throws ClassCastException for a
      // non-FrameLayout root.
      FrameLayout fragmentAccountFl = (FrameLayout) rootView;

      // Lookups run RecyclerView then SwipeRefreshLayout; if both are missing, the message names
      // fragment_account_rv.
      id = R.id.fragment_account_rv;
      RecyclerView fragmentAccountRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountRv == null) {
        break missingId;
      }

      id = R.id.fragment_account_srl;
      SwipeRefreshLayout fragmentAccountSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountSrl == null) {
        break missingId;
      }

      return new FragmentAccountBinding((FrameLayout) rootView, fragmentAccountFl,
          fragmentAccountRv, fragmentAccountSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
