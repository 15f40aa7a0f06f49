/*
 * Binds the fragment_report_data_request layout by inflating it and handing the root to bind,
 * which fetches the RecyclerView and SwipeRefreshLayout by ID into final fields. The list is
 * looked up first and the refresh layout second. The first lookup that returns null ends binding
 * with a NullPointerException naming its resource, so a constructed binding never holds a null
 * view.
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

public final class FragmentReportDataRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentReportDataRequestRv;

  @NonNull
  public final SwipeRefreshLayout fragmentReportDataRequestSrl;

  private FragmentReportDataRequestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentReportDataRequestRv,
      @NonNull SwipeRefreshLayout fragmentReportDataRequestSrl) {
    this.rootView = rootView;
    this.fragmentReportDataRequestRv = fragmentReportDataRequestRv;
    this.fragmentReportDataRequestSrl = fragmentReportDataRequestSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDataRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDataRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only shapes the root's layout params. Adding the root to it happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_data_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDataRequestBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.fragment_report_data_request_rv;
      RecyclerView fragmentReportDataRequestRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDataRequestRv == null) {
        break missingId;
      }

      id = R.id.fragment_report_data_request_srl;
      // This is reached only once the list was found, so a failure now leaves id set to
      // fragment_report_data_request_srl.
      SwipeRefreshLayout fragmentReportDataRequestSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDataRequestSrl == null) {
        break missingId;
      }

      return new FragmentReportDataRequestBinding((FrameLayout) rootView,
          fragmentReportDataRequestRv, fragmentReportDataRequestSrl);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
