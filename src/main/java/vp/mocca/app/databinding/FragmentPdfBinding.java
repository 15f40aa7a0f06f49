/*
 * Provides typed references to the RecyclerView and SwipeRefreshLayout of the fragment_pdf layout,
 * rooted at a FrameLayout. Both inflate overloads create the tree and delegate to bind, which
 * succeeds only when both children are found by id.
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

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPdfRv;

  @NonNull
  public final SwipeRefreshLayout fragmentPdfSrl;

  private FragmentPdfBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView fragmentPdfRv,
      @NonNull SwipeRefreshLayout fragmentPdfSrl) {
    this.rootView = rootView;
    this.fragmentPdfRv = fragmentPdfRv;
    this.fragmentPdfSrl = fragmentPdfSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the root, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_pdf_rv;
      // A null result skips the remaining lookup, leaving id set to fragment_pdf_rv for the
      // message.
      RecyclerView fragmentPdfRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfRv == null) {
        break missingId;
      }

      id = R.id.fragment_pdf_srl;
      SwipeRefreshLayout fragmentPdfSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPdfSrl == null) {
        break missingId;
      }

      // Needs a FrameLayout root, or the cast throws ClassCastException.
      return new FragmentPdfBinding((FrameLayout) rootView, fragmentPdfRv, fragmentPdfSrl);
    }
    // getResourceName gives the readable name of whichever id was last assigned, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
