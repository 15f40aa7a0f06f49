/*
 * Binds the head row of a transaction detail view, a RelativeLayout root with title and subtitle
 * auto-size text views. Inflation and binding share one path: inflate loads the layout and bind
 * performs both child lookups once, returning the binding only if each view is found.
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

public final class TransactionDetailViewHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewHeadItemSubtitle1;

  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewHeadItemTitle;

  private TransactionDetailViewHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoSizeTextView transactionDetailViewHeadItemSubtitle1,
      @NonNull CustomAutoSizeTextView transactionDetailViewHeadItemTitle) {
    this.rootView = rootView;
    this.transactionDetailViewHeadItemSubtitle1 = transactionDetailViewHeadItemSubtitle1;
    this.transactionDetailViewHeadItemTitle = transactionDetailViewHeadItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the RelativeLayout root bind expects;
    // parent, when given, shapes layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_view_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title, and id follows each lookup, so with both missing
    // the exception names subtitle1.
    missingId: {
      id = R.id.transaction_detail_view_head_item_subtitle1;
      CustomAutoSizeTextView transactionDetailViewHeadItemSubtitle1 =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewHeadItemSubtitle1 == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_head_item_title;
      CustomAutoSizeTextView transactionDetailViewHeadItemTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewHeadItemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TransactionDetailViewHeadItemBinding((RelativeLayout) rootView,
          transactionDetailViewHeadItemSubtitle1, transactionDetailViewHeadItemTitle);
    }
    // getResourceName yields package:id/name for the recorded ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
