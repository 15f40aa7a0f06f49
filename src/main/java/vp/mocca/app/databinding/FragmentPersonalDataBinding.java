/*
 * Binds the fragment_personal_data layout. inflate builds the view tree from the layout resource
 * and hands its root to bind, which looks up the RecyclerView and SwipeRefreshLayout children by
 * ID and keeps them in final fields. The lookups run in a fixed order, and the first missing view
 * stops binding with a NullPointerException naming that ID, so a returned binding always holds
 * every view.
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

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPersonalDataRv;

  @NonNull
  public final SwipeRefreshLayout fragmentPersonalDataSrl;

  private FragmentPersonalDataBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentPersonalDataRv,
      @NonNull SwipeRefreshLayout fragmentPersonalDataSrl) {
    this.rootView = rootView;
    this.fragmentPersonalDataRv = fragmentPersonalDataRv;
    this.fragmentPersonalDataSrl = fragmentPersonalDataSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. When attachToParent is set, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the view
    // that was not found. For example, with the list present but the refresh layout absent, the
    // message names fragment_personal_data_srl.
    missingId: {
      id = R.id.fragment_personal_data_rv;
      RecyclerView fragmentPersonalDataRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPersonalDataRv == null) {
        break missingId;
      }

      id = R.id.fragment_personal_data_srl;
      SwipeRefreshLayout fragmentPersonalDataSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPersonalDataSrl == null) {
        break missingId;
      }

      return new FragmentPersonalDataBinding((FrameLayout) rootView, fragmentPersonalDataRv,
          fragmentPersonalDataSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
