/*
 * Binds a table row that has no children looked up by ID, so the binding carries only the row
 * root, typed as TableRow, for callers to insert as a separator.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;

public final class TransactionDetailViewTableSeparatorRowItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Private, so bind is the only route to an instance.
   */
  private TransactionDetailViewTableSeparatorRowItemBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewTableSeparatorRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewTableSeparatorRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The row joins it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.transaction_detail_view_table_separator_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewTableSeparatorRowItemBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the TableRow cast below, which
    // throws ClassCastException on any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransactionDetailViewTableSeparatorRowItemBinding((TableRow) rootView);
  }
}
