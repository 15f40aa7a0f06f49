/*
 * Wraps the account_edit_view_item layout, whose only bound view is its LinearLayout root; inflate
 * builds the tree and bind just checks and casts it.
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

public final class AccountEditViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAccountEditViewItem;

  private AccountEditViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAccountEditViewItem) {
    this.rootView = rootView;
    this.containerAccountEditViewItem = containerAccountEditViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountEditViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEditViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_edit_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEditViewItemBinding bind(@NonNull View rootView) {
    // There are no children to find, so the only failure checked is a null root, reported as a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field and rootView end up as the same object; a root that is not a
    // LinearLayout fails here with ClassCastException.
    LinearLayout containerAccountEditViewItem = (LinearLayout) rootView;

    return new AccountEditViewItemBinding((LinearLayout) rootView, containerAccountEditViewItem);
  }
}
