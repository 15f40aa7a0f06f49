/*
 * Binds the fragment_transactions layout: a FrameLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. Callers get an instance from inflate, which builds the tree from the layout
 * resource, or from bind when they already have the root view. bind resolves both children in a
 * fixed order and throws on the first one it cannot find. getRoot returns the same FrameLayout the
 * caller should hand to the host, such as a fragment's view.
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

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentTransactionsRv;

  @NonNull
  public final SwipeRefreshLayout fragmentTransactionsSrl;

  private FragmentTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentTransactionsRv,
      @NonNull SwipeRefreshLayout fragmentTransactionsSrl) {
    this.rootView = rootView;
    this.fragmentTransactionsRv = fragmentTransactionsRv;
    this.fragmentTransactionsSrl = fragmentTransactionsSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation, so the inflater never attaches; a null
    // parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure path: either both views resolve and the method
    // returns inside it, or control falls through with id naming the missing one.
    missingId: {
      id = R.id.fragment_transactions_rv;
      RecyclerView fragmentTransactionsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionsRv == null) {
        break missingId;
      }

      id = R.id.fragment_transactions_srl;
      SwipeRefreshLayout fragmentTransactionsSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionsSrl == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentTransactionsBinding((FrameLayout) rootView, fragmentTransactionsRv,
          fragmentTransactionsSrl);
    }
    // Turns the stored numeric id back into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
