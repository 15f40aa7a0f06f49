/*
 * Binds the fragment_impressum layout, a RelativeLayout root with one required RecyclerView and no
 * refresh layout. inflate builds the tree and calls bind, which looks up the list by id and throws
 * a NullPointerException naming it when it is absent.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class FragmentImpressumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentImpressumRv;

  private FragmentImpressumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentImpressumRv) {
    this.rootView = rootView;
    this.fragmentImpressumRv = fragmentImpressumRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImpressumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImpressumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; parent only lends layout params, and the attach
    // step below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_impressum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImpressumBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports fragment_impressum_rv.
    missingId: {
      id = R.id.fragment_impressum_rv;
      RecyclerView fragmentImpressumRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImpressumRv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentImpressumBinding((RelativeLayout) rootView, fragmentImpressumRv);
    }
    // getResourceName resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
