/*
 * Binds the fragment_assistant layout to typed references for its RecyclerView and
 * SwipeRefreshLayout. Both inflate overloads end in bind, which does a single id lookup per view
 * and keeps the results in final fields. If either view is absent, bind throws at once and does
 * not return a partly filled binding.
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

public final class FragmentAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentAssistantRv;

  @NonNull
  public final SwipeRefreshLayout fragmentAssistantSrl;

  private FragmentAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentAssistantRv,
      @NonNull SwipeRefreshLayout fragmentAssistantSrl) {
    this.rootView = rootView;
    this.fragmentAssistantRv = fragmentAssistantRv;
    this.fragmentAssistantSrl = fragmentAssistantSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false. That root is what
    // bind casts and what getRoot later returns.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the code after the block report the specific missing
    // view. For example, a null fragment_assistant_srl leaves id pointing to it.
    missingId: {
      id = R.id.fragment_assistant_rv;
      RecyclerView fragmentAssistantRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssistantRv == null) {
        break missingId;
      }

      id = R.id.fragment_assistant_srl;
      SwipeRefreshLayout fragmentAssistantSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAssistantSrl == null) {
        break missingId;
      }

      return new FragmentAssistantBinding((FrameLayout) rootView, fragmentAssistantRv,
          fragmentAssistantSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
