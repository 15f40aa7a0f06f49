/*
 * Gives typed access to the fragment_chaircoverage layout: a FrameLayout root holding a
 * RecyclerView and a SwipeRefreshLayout. A view tree reaches bind either from the inflate
 * overloads or directly from a caller. bind requires both children and is the only caller of the
 * private constructor, so every instance holds non-null child views.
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

public final class FragmentChaircoverageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentChaircoverageRv;

  @NonNull
  public final SwipeRefreshLayout fragmentChaircoverageSrl;

  private FragmentChaircoverageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentChaircoverageRv,
      @NonNull SwipeRefreshLayout fragmentChaircoverageSrl) {
    this.rootView = rootView;
    this.fragmentChaircoverageRv = fragmentChaircoverageRv;
    this.fragmentChaircoverageSrl = fragmentChaircoverageSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaircoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaircoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root, which bind needs; the attach step
    // below then adds it to parent by hand.
    View root = inflater.inflate(R.layout.fragment_chaircoverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaircoverageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to the shared error path, with id still
    // set to the view that was missing.
    missingId: {
      id = R.id.fragment_chaircoverage_rv;
      RecyclerView fragmentChaircoverageRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChaircoverageRv == null) {
        break missingId;
      }

      id = R.id.fragment_chaircoverage_srl;
      SwipeRefreshLayout fragmentChaircoverageSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChaircoverageSrl == null) {
        break missingId;
      }

      return new FragmentChaircoverageBinding((FrameLayout) rootView, fragmentChaircoverageRv,
          fragmentChaircoverageSrl);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
