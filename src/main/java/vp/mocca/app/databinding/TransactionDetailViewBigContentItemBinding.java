/*
 * Binds the big-content transaction detail row, a LinearLayout root holding a single branded text
 * view. Inflating and binding follow one path: inflate loads the layout and bind looks up the text
 * view once, so callers set its text through the field instead of searching the tree.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class TransactionDetailViewBigContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingTextView transactionDetailViewBigContentItemText;

  private TransactionDetailViewBigContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingTextView transactionDetailViewBigContentItemText) {
    this.rootView = rootView;
    this.transactionDetailViewBigContentItemText = transactionDetailViewBigContentItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewBigContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewBigContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root that bind casts; parent, if given,
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_view_big_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewBigContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transaction_detail_view_big_content_item_text;
      BrandingTextView transactionDetailViewBigContentItemText =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewBigContentItemText == null) {
        break missingId;
      }

      return new TransactionDetailViewBigContentItemBinding((LinearLayout) rootView,
          transactionDetailViewBigContentItemText);
    }
    // Reached only when the lookup returned null; the message carries the full resource name of
    // the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
