/*
 * Binds the image row of a transaction detail view: a LinearLayout root wrapping one branded image
 * view. inflate loads the layout and forwards its root to bind, which finds the image once so
 * callers can set its content through the field.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class TransactionDetailViewImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingImageView transactionDetailViewImageItemImage;

  private TransactionDetailViewImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingImageView transactionDetailViewImageItemImage) {
    this.rootView = rootView;
    this.transactionDetailViewImageItemImage = transactionDetailViewImageItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailViewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row starts detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailViewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row root; the explicit addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_detail_view_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailViewImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transaction_detail_view_image_item_image;
      BrandingImageView transactionDetailViewImageItemImage =
          ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailViewImageItemImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TransactionDetailViewImageItemBinding((LinearLayout) rootView,
          transactionDetailViewImageItemImage);
    }
    // Only reached after a null lookup; the message names the full resource of the absent image
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
