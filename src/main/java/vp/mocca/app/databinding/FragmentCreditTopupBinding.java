/*
 * Holds typed references into the fragment_credit_topup layout: a FrameLayout root, a
 * RecyclerView, and a SwipeRefreshLayout bound to the id fragment_credit_topup_slr. bind looks
 * both up under the given root and builds the binding only when both exist. The inflate overloads
 * create the tree first and then call bind.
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

public final class FragmentCreditTopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentCreditTopupRv;

  @NonNull
  public final SwipeRefreshLayout fragmentCreditTopupSlr;

  private FragmentCreditTopupBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentCreditTopupRv,
      @NonNull SwipeRefreshLayout fragmentCreditTopupSlr) {
    this.rootView = rootView;
    this.fragmentCreditTopupRv = fragmentCreditTopupRv;
    this.fragmentCreditTopupSlr = fragmentCreditTopupSlr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; parent, if given,
    // still shapes its layout params, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_credit_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditTopupBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched for, so the code after this block can name whichever
    // required view was missing.
    missingId: {
      id = R.id.fragment_credit_topup_rv;
      RecyclerView fragmentCreditTopupRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditTopupRv == null) {
        break missingId;
      }

      id = R.id.fragment_credit_topup_slr;
      SwipeRefreshLayout fragmentCreditTopupSlr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditTopupSlr == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentCreditTopupBinding((FrameLayout) rootView, fragmentCreditTopupRv,
          fragmentCreditTopupSlr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
