/*
 * Binds a layout whose root is a LinearLayout with no children looked up by ID, so the binding
 * carries only that root.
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

public final class TransactionViewItemWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TransactionViewItemWrapperBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionViewItemWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionViewItemWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. The root is added to it only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.transaction_view_item_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionViewItemWrapperBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the LinearLayout cast below, which throws
    // ClassCastException on another root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransactionViewItemWrapperBinding((LinearLayout) rootView);
  }
}
