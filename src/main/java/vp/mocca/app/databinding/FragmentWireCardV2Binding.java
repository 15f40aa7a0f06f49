/*
 * Wraps the fragment_wire_card_v2 layout: a FrameLayout root with a RecyclerView and a
 * SwipeRefreshLayout, held as final fields. Both inflate overloads end in bind, which is also
 * usable on an existing root. bind checks the children in a fixed order and builds the instance
 * through the private constructor only when both are found. Otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class FragmentWireCardV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentWirecardV2Rv;

  @NonNull
  public final SwipeRefreshLayout fragmentWirecardV2Srl;

  private FragmentWireCardV2Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentWirecardV2Rv,
      @NonNull SwipeRefreshLayout fragmentWirecardV2Srl) {
    this.rootView = rootView;
    this.fragmentWirecardV2Rv = fragmentWirecardV2Rv;
    this.fragmentWirecardV2Srl = fragmentWirecardV2Srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root correct layout params;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_wire_card_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireCardV2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that leaving the block carries the failing id; the
    // RecyclerView is checked first, so if both are missing its id is reported.
    missingId: {
      id = R.id.fragment_wirecard_v2_rv;
      RecyclerView fragmentWirecardV2Rv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWirecardV2Rv == null) {
        break missingId;
      }

      id = R.id.fragment_wirecard_v2_srl;
      SwipeRefreshLayout fragmentWirecardV2Srl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWirecardV2Srl == null) {
        break missingId;
      }

      // The root itself is cast, not searched for; a non-FrameLayout root throws
      // ClassCastException.
      return new FragmentWireCardV2Binding((FrameLayout) rootView, fragmentWirecardV2Rv,
          fragmentWirecardV2Srl);
    }
    // Converts the numeric id to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
