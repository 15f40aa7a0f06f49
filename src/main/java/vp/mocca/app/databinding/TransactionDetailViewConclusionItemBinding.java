/*
 * Binds the conclusion row of a transaction detail screen: a LinearLayout root and one branded
 * text view. Callers either inflate, which loads the layout and forwards its root to bind, or call
 * bind on an existing row view; both end with a single lookup of the text view.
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

public final class TransactionDetailViewConclusionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingTextView transactionDetailViewConclusionItemText;

  private TransactionDetailViewConclusionItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingTextView transactionDetailViewConclusionItemText) {
    this.rootView = rootView;
    this.transactionDetailViewConclusionItemText = transactionDetailViewConclusionItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewConclusionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewConclusionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root for bind; when attachToParent is true
    // the row is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.transaction_detail_view_conclusion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewConclusionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transaction_detail_view_conclusion_item_text;
      BrandingTextView transactionDetailViewConclusionItemText =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewConclusionItemText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new TransactionDetailViewConclusionItemBinding((LinearLayout) rootView,
          transactionDetailViewConclusionItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
