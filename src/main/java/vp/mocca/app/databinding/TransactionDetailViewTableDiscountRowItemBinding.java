/*
 * Binds a table row holding one text view and follows the same path as the other row bindings.
 * inflate builds the row and passes it to bind, which checks for the single required child before
 * constructing the object.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class TransactionDetailViewTableDiscountRowItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * The row's only text cell. It is never null, because bind throws when the view is missing.
   */
  @NonNull
  public final BrandingTextView transactionDetailViewTableDiscountRowTv;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private TransactionDetailViewTableDiscountRowItemBinding(@NonNull TableRow rootView,
      @NonNull BrandingTextView transactionDetailViewTableDiscountRowTv) {
    this.rootView = rootView;
    this.transactionDetailViewTableDiscountRowTv = transactionDetailViewTableDiscountRowTv;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewTableDiscountRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewTableDiscountRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is used only to build layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_view_table_discount_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewTableDiscountRowItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, this block either returns a binding or drops to the throw, which names this
    // single ID.
    missingId: {
      id = R.id.transaction_detail_view_table_discount_row_tv;
      BrandingTextView transactionDetailViewTableDiscountRowTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableDiscountRowTv == null) {
        break missingId;
      }

      // Requires the root to be a TableRow; any other type throws ClassCastException.
      return new TransactionDetailViewTableDiscountRowItemBinding((TableRow) rootView,
          transactionDetailViewTableDiscountRowTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
