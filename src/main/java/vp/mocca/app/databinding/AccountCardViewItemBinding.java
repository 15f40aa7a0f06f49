/*
 * Gives typed access to the views of the account_card_view_item layout, whose top view is a
 * CardView. Either inflate overload builds the view tree and hands it to bind, which looks up four
 * required descendants by ID and wraps them, with the root, in a holder whose fields never change.
 * Callers then reach the views through the public final fields and getRoot.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingCircleImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class AccountCardViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout accountCardViewItemContainer;

  @NonNull
  public final BrandingTextView accountCardViewItemDescription;

  @NonNull
  public final BrandingTextView accountCardViewItemHeader;

  @NonNull
  public final BrandingCircleImageView accountCardViewItemImage;

  /**
   * Refers to the same CardView object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CardView cardviewCardViewItemContainer;

  private AccountCardViewItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout accountCardViewItemContainer,
      @NonNull BrandingTextView accountCardViewItemDescription,
      @NonNull BrandingTextView accountCardViewItemHeader,
      @NonNull BrandingCircleImageView accountCardViewItemImage,
      @NonNull CardView cardviewCardViewItemContainer) {
    this.rootView = rootView;
    this.accountCardViewItemContainer = accountCardViewItemContainer;
    this.accountCardViewItemDescription = accountCardViewItemDescription;
    this.accountCardViewItemHeader = accountCardViewItemHeader;
    this.accountCardViewItemImage = accountCardViewItemImage;
    this.cardviewCardViewItemContainer = cardviewCardViewItemContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes of the root element get no container
    // to apply to, and the returned root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater only uses parent to build layout params and
    // returns the layout's own root; the explicit addView below does the attaching. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.account_card_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCardViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so when a break leaves this block, id
    // still holds the first required view that was not found; no later lookup runs after that
    // miss.
    missingId: {
      id = R.id.account_card_view_item_container;
      LinearLayout accountCardViewItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountCardViewItemContainer == null) {
        break missingId;
      }

      id = R.id.account_card_view_item_description;
      BrandingTextView accountCardViewItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountCardViewItemDescription == null) {
        break missingId;
      }

      id = R.id.account_card_view_item_header;
      BrandingTextView accountCardViewItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountCardViewItemHeader == null) {
        break missingId;
      }

      id = R.id.account_card_view_item_image;
      BrandingCircleImageView accountCardViewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (accountCardViewItemImage == null) {
        break missingId;
      }

      // The root itself is this view; the cast throws ClassCastException if the view passed in is
      // not a CardView.
      CardView cardviewCardViewItemContainer = (CardView) rootView;

      return new AccountCardViewItemBinding((CardView) rootView, accountCardViewItemContainer,
          accountCardViewItemDescription, accountCardViewItemHeader, accountCardViewItemImage,
          cardviewCardViewItemContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
