/*
 * Binds a two-column transaction detail content row: a RelativeLayout root with a left and a right
 * auto-size text view. Both inflate overloads load the layout and pass its root to bind, which
 * resolves the left view and then the right one, so an instance exists only when both are present.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class TransactionDetailViewContentTiemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewContentItemLeftText;

  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewContentItemRightText;

  private TransactionDetailViewContentTiemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoSizeTextView transactionDetailViewContentItemLeftText,
      @NonNull CustomAutoSizeTextView transactionDetailViewContentItemRightText) {
    this.rootView = rootView;
    this.transactionDetailViewContentItemLeftText = transactionDetailViewContentItemLeftText;
    this.transactionDetailViewContentItemRightText = transactionDetailViewContentItemRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewContentTiemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewContentTiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root; attaching happens afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.transaction_detail_view_content_tiem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewContentTiemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left then right, and id is set before each. If both views are absent, the error
    // names the left ID because the first null breaks out.
    missingId: {
      id = R.id.transaction_detail_view_content_item_left_text;
      CustomAutoSizeTextView transactionDetailViewContentItemLeftText =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewContentItemLeftText == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_content_item_right_text;
      CustomAutoSizeTextView transactionDetailViewContentItemRightText =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewContentItemRightText == null) {
        break missingId;
      }

      return new TransactionDetailViewContentTiemBinding((RelativeLayout) rootView,
          transactionDetailViewContentItemLeftText, transactionDetailViewContentItemRightText);
    }
    // Converts the failing ID to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
