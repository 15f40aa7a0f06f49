/*
 * Binds a single-text transaction detail content row whose root is a RelativeLayout holding one
 * auto-size text view. The inflate overloads load the layout and route it through bind, which
 * finds the text view once and wraps it with the root, so later text updates need no view search.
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

public final class TransactionDetailViewContentSingleTiemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewContentItemSingleText;

  private TransactionDetailViewContentSingleTiemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoSizeTextView transactionDetailViewContentItemSingleText) {
    this.rootView = rootView;
    this.transactionDetailViewContentItemSingleText = transactionDetailViewContentItemSingleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewContentSingleTiemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewContentSingleTiemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value the RelativeLayout root; parent only
    // provides layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_view_content_single_tiem, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewContentSingleTiemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a null lookup, leaving id set to that ID for the error
    // below.
    missingId: {
      id = R.id.transaction_detail_view_content_item_single_text;
      CustomAutoSizeTextView transactionDetailViewContentItemSingleText =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewContentItemSingleText == null) {
        break missingId;
      }

      return new TransactionDetailViewContentSingleTiemBinding((RelativeLayout) rootView,
          transactionDetailViewContentItemSingleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
