/*
 * Binds the fragment_credit layout: its FrameLayout root plus a RecyclerView and a
 * SwipeRefreshLayout found by id. The inflate overloads build the tree and call bind. bind can
 * also wrap a tree inflated elsewhere, and throws a NullPointerException if either view is absent.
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

public final class FragmentCreditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentCreditRv;

  @NonNull
  public final SwipeRefreshLayout fragmentCreditSrl;

  private FragmentCreditBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentCreditRv, @NonNull SwipeRefreshLayout fragmentCreditSrl) {
    this.rootView = rootView;
    this.fragmentCreditRv = fragmentCreditRv;
    this.fragmentCreditSrl = fragmentCreditSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects;
    // attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_credit_rv;
      RecyclerView fragmentCreditRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditRv == null) {
        break missingId;
      }

      // Reached only after the RecyclerView was found; overwriting id here makes a miss report
      // this view instead.
      id = R.id.fragment_credit_srl;
      SwipeRefreshLayout fragmentCreditSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditSrl == null) {
        break missingId;
      }

      return new FragmentCreditBinding((FrameLayout) rootView, fragmentCreditRv, fragmentCreditSrl);
    }
    // Example: a layout lacking fragment_credit_rv yields a message built from that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
