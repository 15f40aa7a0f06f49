/*
 * Maps the fragment_change_pin layout onto three final fields: the FrameLayout root, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree from the layout resource and then
 * defers to bind, which also accepts an already inflated view. bind checks the list first, then
 * the refresh layout, and stops at the first one absent.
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

public final class FragmentChangePinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentChangePinRv;

  @NonNull
  public final SwipeRefreshLayout fragmentChangePinSrl;

  private FragmentChangePinBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentChangePinRv,
      @NonNull SwipeRefreshLayout fragmentChangePinSrl) {
    this.rootView = rootView;
    this.fragmentChangePinRv = fragmentChangePinRv;
    this.fragmentChangePinSrl = fragmentChangePinSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      // Callers that set attachToParent must pass a non-null parent for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break always leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.fragment_change_pin_rv;
      RecyclerView fragmentChangePinRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePinRv == null) {
        break missingId;
      }

      id = R.id.fragment_change_pin_srl;
      SwipeRefreshLayout fragmentChangePinSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePinSrl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new FragmentChangePinBinding((FrameLayout) rootView, fragmentChangePinRv,
          fragmentChangePinSrl);
    }
    // The thrown message carries the resource name, for example that of fragment_change_pin_srl
    // when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
