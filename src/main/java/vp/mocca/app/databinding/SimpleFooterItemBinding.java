/*
 * Binds the simple_footer_item layout, which exposes no child views; the binding only wraps the
 * LinearLayout root returned by getRoot. inflate builds the tree and hands it to bind, which
 * checks the root for null and casts it.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;

public final class SimpleFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SimpleFooterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleFooterItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. The cast below still throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleFooterItemBinding((LinearLayout) rootView);
  }
}
