/*
 * Binds a layout whose root is itself the table. bind needs no child lookups: it checks the root
 * for null, casts it to TableLayout and hands the same object to both fields.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;

public final class TransactionDetailViewTableItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * The same object as rootView, because bind passes the one cast view for both arguments.
   */
  @NonNull
  public final TableLayout transactionDetailViewTableItemTbl;

  private TransactionDetailViewTableItemBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout transactionDetailViewTableItemTbl) {
    this.rootView = rootView;
    this.transactionDetailViewTableItemTbl = transactionDetailViewTableItemTbl;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView runs solely when attachToParent is true and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.transaction_detail_view_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewTableItemBinding bind(@NonNull View rootView) {
    // This binding has no required children, so this null test takes the place of the lookups; a
    // null view throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TableLayout.
    TableLayout transactionDetailViewTableItemTbl = (TableLayout) rootView;

    return new TransactionDetailViewTableItemBinding((TableLayout) rootView,
        transactionDetailViewTableItemTbl);
  }
}
