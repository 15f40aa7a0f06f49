/*
 * Binds the fragment_accounts layout to a holder for its FrameLayout root, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and delegate to bind, which looks
 * up both child views by id and returns a holder only if both exist, otherwise throwing a
 * NullPointerException with the missing resource name.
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

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentAccountsRv;

  @NonNull
  public final SwipeRefreshLayout fragmentAccountsSrl;

  private FragmentAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentAccountsRv, @NonNull SwipeRefreshLayout fragmentAccountsSrl) {
    this.rootView = rootView;
    this.fragmentAccountsRv = fragmentAccountsRv;
    this.fragmentAccountsSrl = fragmentAccountsSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the layout root is returned and bound; the parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    // With the flag true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The RecyclerView is checked before the SwipeRefreshLayout, so when both are absent only
    // fragment_accounts_rv is reported.
    missingId: {
      id = R.id.fragment_accounts_rv;
      RecyclerView fragmentAccountsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountsRv == null) {
        break missingId;
      }

      id = R.id.fragment_accounts_srl;
      SwipeRefreshLayout fragmentAccountsSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountsSrl == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new FragmentAccountsBinding((FrameLayout) rootView, fragmentAccountsRv,
          fragmentAccountsSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
