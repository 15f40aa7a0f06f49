/*
 * Binds the fragment_accounts_management layout, a FrameLayout root containing a RecyclerView and
 * a SwipeRefreshLayout, to a typed holder. Both inflate overloads inflate the layout and hand its
 * root to bind, which resolves the two views by id in order. A holder is returned only when both
 * are present; a missing one ends in a NullPointerException naming its resource.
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

public final class FragmentAccountsManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root; bind fails before construction if it is absent.
   */
  @NonNull
  public final RecyclerView fragmentAccountsManagementRv;

  @NonNull
  public final SwipeRefreshLayout fragmentAccountsManagementSrl;

  private FragmentAccountsManagementBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentAccountsManagementRv,
      @NonNull SwipeRefreshLayout fragmentAccountsManagementSrl) {
    this.rootView = rootView;
    this.fragmentAccountsManagementRv = fragmentAccountsManagementRv;
    this.fragmentAccountsManagementSrl = fragmentAccountsManagementSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root rather than the parent, which bind needs;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_accounts_management, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsManagementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view. If only the
    // SwipeRefreshLayout is missing, the RecyclerView lookup succeeds and the message names
    // fragment_accounts_management_srl.
    missingId: {
      id = R.id.fragment_accounts_management_rv;
      RecyclerView fragmentAccountsManagementRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountsManagementRv == null) {
        break missingId;
      }

      id = R.id.fragment_accounts_management_srl;
      SwipeRefreshLayout fragmentAccountsManagementSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountsManagementSrl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentAccountsManagementBinding((FrameLayout) rootView,
          fragmentAccountsManagementRv, fragmentAccountsManagementSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
