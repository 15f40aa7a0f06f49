/*
 * Binds a linear layout holding an icon and an auto-sizing text view. bind looks up the icon and
 * then the text by ID and throws, naming the first view it cannot find. As a result, any binding
 * object it returns holds both.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class TransactionDetailViewTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so when both children are missing the error names this one.
   */
  @NonNull
  public final BrandingImageView transactionDetailViewTitleItemIcon;

  /**
   * A view with this ID that is not a CustomAutoSizeTextView makes the lookup assignment throw
   * ClassCastException.
   */
  @NonNull
  public final CustomAutoSizeTextView transactionDetailViewTitleItemText;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private TransactionDetailViewTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingImageView transactionDetailViewTitleItemIcon,
      @NonNull CustomAutoSizeTextView transactionDetailViewTitleItemText) {
    this.rootView = rootView;
    this.transactionDetailViewTitleItemIcon = transactionDetailViewTitleItemIcon;
    this.transactionDetailViewTitleItemText = transactionDetailViewTitleItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below runs only for attachToParent true
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.transaction_detail_view_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id left holding the ID that was not found.
    missingId: {
      id = R.id.transaction_detail_view_title_item_icon;
      BrandingImageView transactionDetailViewTitleItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTitleItemIcon == null) {
        break missingId;
      }

      id = R.id.transaction_detail_view_title_item_text;
      CustomAutoSizeTextView transactionDetailViewTitleItemText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewTitleItemText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails with ClassCastException.
      return new TransactionDetailViewTitleItemBinding((LinearLayout) rootView,
          transactionDetailViewTitleItemIcon, transactionDetailViewTitleItemText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
