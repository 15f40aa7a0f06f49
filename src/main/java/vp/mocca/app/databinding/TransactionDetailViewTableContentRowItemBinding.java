/*
 * Wraps one inflated table row that holds a feedback image and seven text cells, and exposes each
 * as a typed final field. Callers get an instance from inflate or from bind. inflate builds the
 * row from its layout and passes it to bind. bind, also usable on a row inflated elsewhere, looks
 * up every required child by ID and builds the object only when all of them are found. The binding
 * keeps references to views that live in the caller's view tree, so changes made through its
 * fields show up on screen.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class TransactionDetailViewTableContentRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to TableRow, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final TableRow rootView;

  /**
   * Like every field here, this is never null: bind throws rather than building a binding while a
   * view is missing.
   */
  @NonNull
  public final BrandingImageView transactionDetailViewTableContentRowIvFeedback;

  /**
   * Tv0 to Tv6 are the seven text cells, looked up in bind in that ID order after the feedback
   * image.
   */
  @NonNull
  public final BrandingTextView transactionDetailViewTableContentRowTv0;

  @NonNull
  public final BrandingTextView transactionDetailViewTableContentRowTv1;

  @NonNull
  public final BrandingTextView transactionDetailViewTableContentRowTv2;

  @NonNull
  public final BrandingTextView transactionDetailViewTableContentRowTv3;

  @NonNull
  public final BrandingTextView transactionDetailViewTableContentRowTv4;

  @NonNull
  public final BrandingTextView transactionDetailViewTableContentRowTv5;

  @NonNull
  public final BrandingTextView transactionDetailViewTableContentRowTv6;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private TransactionDetailViewTableContentRowItemBinding(@NonNull TableRow rootView,
      @NonNull BrandingImageView transactionDetailViewTableContentRowIvFeedback,
      @NonNull BrandingTextView transactionDetailViewTableContentRowTv0,
      @NonNull BrandingTextView transactionDetailViewTableContentRowTv1,
      @NonNull BrandingTextView transactionDetailViewTableContentRowTv2,
      @NonNull BrandingTextView transactionDetailViewTableContentRowTv3,
      @NonNull BrandingTextView transactionDetailViewTableContentRowTv4,
      @NonNull BrandingTextView transactionDetailViewTableContentRowTv5,
      @NonNull BrandingTextView transactionDetailViewTableContentRowTv6) {
    this.rootView = rootView;
    this.transactionDetailViewTableContentRowIvFeedback = transactionDetailViewTableContentRowIvFeedback;
    this.transactionDetailViewTableContentRowTv0 = transactionDetailViewTableContentRowTv0;
    this.transactionDetailViewTableContentRowTv1 = transactionDetailViewTableContentRowTv1;
    this.transactionDetailViewTableContentRowTv2 = transactionDetailViewTableContentRowTv2;
    this.transactionDetailViewTableContentRowTv3 = transactionDetailViewTableContentRowTv3;
    this.transactionDetailViewTableContentRowTv4 = transactionDetailViewTableContentRowTv4;
    this.transactionDetailViewTableContentRowTv5 = transactionDetailViewTableContentRowTv5;
    this.transactionDetailViewTableContentRowTv6 = transactionDetailViewTableContentRowTv6;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static TransactionDetailViewTableContentRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach false, so the row's layout params are built for
   * that parent, and the row is then added by hand only when asked. If attachToParent is true and
   * parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static TransactionDetailViewTableContentRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_detail_view_table_content_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time in a fixed order. The first failed lookup leaves the
   * labelled block with id still holding that child's ID, and the remaining lookups are skipped.
   */
  @NonNull
  public static TransactionDetailViewTableContentRowItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.transaction_detail_view_table_content_row_iv_feedback;
      // findChildViewById returns null when no view under the root has this ID. A match of another
      // view type fails the assignment with ClassCastException.
      BrandingImageView transactionDetailViewTableContentRowIvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowIvFeedback == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_table_content_row_tv0;
      BrandingTextView transactionDetailViewTableContentRowTv0 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowTv0 == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_table_content_row_tv1;
      BrandingTextView transactionDetailViewTableContentRowTv1 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowTv1 == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_table_content_row_tv2;
      BrandingTextView transactionDetailViewTableContentRowTv2 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowTv2 == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_table_content_row_tv3;
      BrandingTextView transactionDetailViewTableContentRowTv3 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowTv3 == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_table_content_row_tv4;
      BrandingTextView transactionDetailViewTableContentRowTv4 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowTv4 == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_table_content_row_tv5;
      BrandingTextView transactionDetailViewTableContentRowTv5 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowTv5 == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_table_content_row_tv6;
      BrandingTextView transactionDetailViewTableContentRowTv6 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTableContentRowTv6 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new TransactionDetailViewTableContentRowItemBinding((TableRow) rootView,
          transactionDetailViewTableContentRowIvFeedback, transactionDetailViewTableContentRowTv0,
          transactionDetailViewTableContentRowTv1, transactionDetailViewTableContentRowTv2,
          transactionDetailViewTableContentRowTv3, transactionDetailViewTableContentRowTv4,
          transactionDetailViewTableContentRowTv5, transactionDetailViewTableContentRowTv6);
    }
    // Example: if tv3 and tv5 are both absent, the loop stops at tv3, so the message ends with the
    // full resource name of the tv3 ID only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
