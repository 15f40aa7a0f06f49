/*
 * Binds a relative layout with a main icon, a feedback icon, a next icon and a title. bind checks
 * the four children by ID in that order and stops at the first missing one. The root is exposed
 * twice: through getRoot and as transactionViewItemVg. inflate builds the layout and always routes
 * it through bind.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class TransactionViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingImageView transactionViewItemIcon;

  @NonNull
  public final BrandingImageView transactionViewItemIconFeedback;

  @NonNull
  public final BrandingImageView transactionViewItemIconNext;

  @NonNull
  public final BrandingTextView transactionViewItemTitle;

  /**
   * The same RelativeLayout object as rootView. It is not looked up by ID; bind assigns the cast
   * root to it.
   */
  @NonNull
  public final RelativeLayout transactionViewItemVg;

  /**
   * Private, so bind, which has verified all four children, is the only source of instances.
   */
  private TransactionViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingImageView transactionViewItemIcon,
      @NonNull BrandingImageView transactionViewItemIconFeedback,
      @NonNull BrandingImageView transactionViewItemIconNext,
      @NonNull BrandingTextView transactionViewItemTitle,
      @NonNull RelativeLayout transactionViewItemVg) {
    this.rootView = rootView;
    this.transactionViewItemIcon = transactionViewItemIcon;
    this.transactionViewItemIconFeedback = transactionViewItemIconFeedback;
    this.transactionViewItemIconNext = transactionViewItemIconNext;
    this.transactionViewItemTitle = transactionViewItemTitle;
    this.transactionViewItemVg = transactionViewItemVg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching follows when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.transaction_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, feedback icon, next icon, title. For example, if only the title is
    // missing, the first three lookups succeed and the error names the title ID.
    missingId: {
      id = R.id.transaction_view_item_icon;
      BrandingImageView transactionViewItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionViewItemIcon == null) {
        break missingId;
      }

      id = R.id.transaction_view_item_icon_feedback;
      BrandingImageView transactionViewItemIconFeedback = ViewBindings.findChildViewById(rootView, id);
      if (transactionViewItemIconFeedback == null) {
        break missingId;
      }

      id = R.id.transaction_view_item_icon_next;
      BrandingImageView transactionViewItemIconNext = ViewBindings.findChildViewById(rootView, id);
      if (transactionViewItemIconNext == null) {
        break missingId;
      }

      id = R.id.transaction_view_item_title;
      BrandingTextView transactionViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionViewItemTitle == null) {
        break missingId;
      }

      // No lookup is needed here, since this field is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout transactionViewItemVg = (RelativeLayout) rootView;

      return new TransactionViewItemBinding((RelativeLayout) rootView, transactionViewItemIcon,
          transactionViewItemIconFeedback, transactionViewItemIconNext, transactionViewItemTitle,
          transactionViewItemVg);
    }
    // Reached only through a break, with id holding the first child ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
