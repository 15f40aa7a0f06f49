/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the fragment_parking_lot layout, whose root
 * is a FrameLayout. Both inflate overloads delegate to bind. bind checks the list first and the
 * refresh layout second, and throws a NullPointerException naming the first id it cannot resolve.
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

public final class FragmentParkingLotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentParkingLotRv;

  @NonNull
  public final SwipeRefreshLayout fragmentParkingLotSrl;

  private FragmentParkingLotBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentParkingLotRv,
      @NonNull SwipeRefreshLayout fragmentParkingLotSrl) {
    this.rootView = rootView;
    this.fragmentParkingLotRv = fragmentParkingLotRv;
    this.fragmentParkingLotSrl = fragmentParkingLotSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form means no parent: the root gets default layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView then does it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parking_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_parking_lot_rv;
      // Searches the root's descendants, not the root itself.
      RecyclerView fragmentParkingLotRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingLotRv == null) {
        break missingId;
      }

      id = R.id.fragment_parking_lot_srl;
      SwipeRefreshLayout fragmentParkingLotSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParkingLotSrl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast needs a FrameLayout root.
      return new FragmentParkingLotBinding((FrameLayout) rootView, fragmentParkingLotRv,
          fragmentParkingLotSrl);
    }
    // Example: with the list present and the refresh layout absent, id is fragment_parking_lot_srl
    // here, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
