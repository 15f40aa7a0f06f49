/*
 * Inflates or wraps the fragment_activate_idcharging layout and exposes its RecyclerView and
 * SwipeRefreshLayout as final public fields. The one-argument inflate passes a null parent to the
 * three-argument form, which passes the root to bind. bind resolves both views by id in a fixed
 * order and throws on the first one it cannot find.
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

public final class FragmentActivateIdchargingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the same view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentActivateIdChargingRv;

  @NonNull
  public final SwipeRefreshLayout fragmentActivateIdChargingSrl;

  private FragmentActivateIdchargingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentActivateIdChargingRv,
      @NonNull SwipeRefreshLayout fragmentActivateIdChargingSrl) {
    this.rootView = rootView;
    this.fragmentActivateIdChargingRv = fragmentActivateIdChargingRv;
    this.fragmentActivateIdChargingSrl = fragmentActivateIdChargingSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateIdchargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateIdchargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated root, so bind always receives the
    // layout's top view. Attaching happens separately, and only when asked.
    View root = inflater.inflate(R.layout.fragment_activate_idcharging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateIdchargingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one shared error path. The RecyclerView is
    // checked before the SwipeRefreshLayout, so when both are missing only the RecyclerView id is
    // reported.
    missingId: {
      id = R.id.fragment_activate_id_charging_rv;
      RecyclerView fragmentActivateIdChargingRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateIdChargingRv == null) {
        break missingId;
      }

      id = R.id.fragment_activate_id_charging_srl;
      SwipeRefreshLayout fragmentActivateIdChargingSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActivateIdChargingSrl == null) {
        break missingId;
      }

      return new FragmentActivateIdchargingBinding((FrameLayout) rootView,
          fragmentActivateIdChargingRv, fragmentActivateIdChargingSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
