/*
 * Provides typed handles to the fragment_feedback layout: a LinearLayout root, a RecyclerView and
 * a SwipeRefreshLayout. The inflate overloads inflate the resource and pass its root to bind. bind
 * resolves both children by id and either constructs the binding or throws a NullPointerException
 * naming the absent view.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentFeedbackRv;

  @NonNull
  public final SwipeRefreshLayout fragmentFeedbackSrl;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentFeedbackRv,
      @NonNull SwipeRefreshLayout fragmentFeedbackSrl) {
    this.rootView = rootView;
    this.fragmentFeedbackRv = fragmentFeedbackRv;
    this.fragmentFeedbackSrl = fragmentFeedbackSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attachToRoot being false; parent
    // then only contributes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A break from either check leaves id at the id that failed, which the message below reports.
    missingId: {
      id = R.id.fragment_feedback_rv;
      RecyclerView fragmentFeedbackRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackRv == null) {
        break missingId;
      }

      id = R.id.fragment_feedback_srl;
      SwipeRefreshLayout fragmentFeedbackSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbackSrl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type raises ClassCastException.
      return new FragmentFeedbackBinding((LinearLayout) rootView, fragmentFeedbackRv,
          fragmentFeedbackSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
