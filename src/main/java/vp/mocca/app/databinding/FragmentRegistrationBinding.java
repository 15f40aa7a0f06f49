/*
 * Binds the fragment_registration layout. inflate creates the view tree and passes its root to
 * bind, which finds the RecyclerView and SwipeRefreshLayout children by ID and stores them with
 * the root. The root FrameLayout is also exposed publicly as fragmentRegistrationFl. A missing
 * child stops binding with a NullPointerException that names the first missing ID.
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

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout fragmentRegistrationFl;

  @NonNull
  public final RecyclerView fragmentRegistrationRv;

  @NonNull
  public final SwipeRefreshLayout fragmentRegistrationSrl;

  private FragmentRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentRegistrationFl, @NonNull RecyclerView fragmentRegistrationRv,
      @NonNull SwipeRefreshLayout fragmentRegistrationSrl) {
    this.rootView = rootView;
    this.fragmentRegistrationFl = fragmentRegistrationFl;
    this.fragmentRegistrationRv = fragmentRegistrationRv;
    this.fragmentRegistrationSrl = fragmentRegistrationSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent only contributes layout params. Attaching then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException even when all children exist.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // The list is looked up before the refresh layout, so if both are missing the error names
      // fragment_registration_rv.
      id = R.id.fragment_registration_rv;
      RecyclerView fragmentRegistrationRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationRv == null) {
        break missingId;
      }

      id = R.id.fragment_registration_srl;
      SwipeRefreshLayout fragmentRegistrationSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationSrl == null) {
        break missingId;
      }

      // The root is cast again for rootView, so together with rootView2 both fields point at the
      // same FrameLayout.
      return new FragmentRegistrationBinding((FrameLayout) rootView, rootView2,
          fragmentRegistrationRv, fragmentRegistrationSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
