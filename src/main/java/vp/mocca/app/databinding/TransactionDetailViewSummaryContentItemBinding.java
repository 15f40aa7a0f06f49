/*
 * Binds the summary block of a transaction detail view: a LinearLayout root with a title and a
 * content auto-size text view. The inflate overloads load the layout and call bind, which finds
 * the content text and then the title, building the binding only once both exist.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class TransactionDetailViewSummaryContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewSummaryContentItemText;

  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewSummaryTitle;

  private TransactionDetailViewSummaryContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoSizeTextView transactionDetailViewSummaryContentItemText,
      @NonNull CustomAutoSizeTextView transactionDetailViewSummaryTitle) {
    this.rootView = rootView;
    this.transactionDetailViewSummaryContentItemText = transactionDetailViewSummaryContentItemText;
    this.transactionDetailViewSummaryTitle = transactionDetailViewSummaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewSummaryContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the block detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewSummaryContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root that bind casts; parent only informs
    // layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_view_summary_content_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewSummaryContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Content text is resolved before the title, so if both are missing the error names the
    // content ID; id always holds the ID being checked.
    missingId: {
      id = R.id.transaction_detail_view_summary_content_item_text;
      CustomAutoSizeTextView transactionDetailViewSummaryContentItemText =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewSummaryContentItemText == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_summary_title;
      CustomAutoSizeTextView transactionDetailViewSummaryTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewSummaryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TransactionDetailViewSummaryContentItemBinding((LinearLayout) rootView,
          transactionDetailViewSummaryContentItemText, transactionDetailViewSummaryTitle);
    }
    // Example: with only the title absent, id equals R.id.transaction_detail_view_summary_title
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
