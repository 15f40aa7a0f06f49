/*
 * Connects the fragment_custom_link layout to code through typed fields for its RecyclerView and
 * SwipeRefreshLayout, under a FrameLayout root. Instances come only from bind, reached directly or
 * through the inflate overloads. bind checks the list before the refresh layout and throws at the
 * first missing one.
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

public final class FragmentCustomLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentCustomLinkRv;

  @NonNull
  public final SwipeRefreshLayout fragmentCustomLinkSrl;

  private FragmentCustomLinkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentCustomLinkRv,
      @NonNull SwipeRefreshLayout fragmentCustomLinkSrl) {
    this.rootView = rootView;
    this.fragmentCustomLinkRv = fragmentCustomLinkRv;
    this.fragmentCustomLinkSrl = fragmentCustomLinkSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root for bind; when asked, the
    // manual addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_custom_link_rv;
      RecyclerView fragmentCustomLinkRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomLinkRv == null) {
        break missingId;
      }

      id = R.id.fragment_custom_link_srl;
      SwipeRefreshLayout fragmentCustomLinkSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCustomLinkSrl == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null; the cast needs a FrameLayout root.
      return new FragmentCustomLinkBinding((FrameLayout) rootView, fragmentCustomLinkRv,
          fragmentCustomLinkSrl);
    }
    // For example, if fragment_custom_link_rv is absent, the second lookup never runs and the
    // message names the rv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
