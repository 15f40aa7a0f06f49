/*
 * Wraps the article_card_view_item layout, a CardView root holding a cart-plus icon, an article
 * image, and price and title text views, and exposes them as typed fields. inflate creates the
 * card and passes it to bind. bind looks up the four children by id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id not found.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class ArticleCardViewItemBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  /**
   * Holds the same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final androidx.cardview.widget.CardView articleCardViewItem;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingImageView ivArticleCardCartPlusIcon;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingImageView ivArticleCardImg;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingTextView tvArticleCardPrice;

  @NonNull
  public final vp.mocca.app.gui.customviews.branding.BrandingTextView tvArticleCardTitle;

  private ArticleCardViewItemBinding(@NonNull CardView rootView,
      @NonNull CardView articleCardViewItem,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingImageView ivArticleCardCartPlusIcon,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingImageView ivArticleCardImg,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingTextView tvArticleCardPrice,
      @NonNull vp.mocca.app.gui.customviews.branding.BrandingTextView tvArticleCardTitle) {
    this.rootView = rootView;
    this.articleCardViewItem = articleCardViewItem;
    this.ivArticleCardCartPlusIcon = ivArticleCardCartPlusIcon;
    this.ivArticleCardImg = ivArticleCardImg;
    this.tvArticleCardPrice = tvArticleCardPrice;
    this.tvArticleCardTitle = tvArticleCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated with parent used only for layout parameters and is added to parent
    // afterwards, only when attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.article_card_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCardViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before the lookups, so a root that is not a CardView fails with ClassCastException
      // ahead of any missing-id check.
      CardView articleCardViewItem = (CardView) rootView;

      // Order is cart icon, image, price, title. For example, a card missing only its title still
      // runs three successful lookups before reporting tv_article_card_title.
      id = R.id.iv_article_card_cart_plus_icon;
      vp.mocca.app.gui.customviews.branding.BrandingImageView ivArticleCardCartPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCardCartPlusIcon == null) {
        break missingId;
      }

      id = R.id.iv_article_card_img;
      vp.mocca.app.gui.customviews.branding.BrandingImageView ivArticleCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCardImg == null) {
        break missingId;
      }

      id = R.id.tv_article_card_price;
      vp.mocca.app.gui.customviews.branding.BrandingTextView tvArticleCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_article_card_title;
      vp.mocca.app.gui.customviews.branding.BrandingTextView tvArticleCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCardTitle == null) {
        break missingId;
      }

      return new ArticleCardViewItemBinding((CardView) rootView, articleCardViewItem,
          ivArticleCardCartPlusIcon, ivArticleCardImg, tvArticleCardPrice, tvArticleCardTitle);
    }
    // Reached only via a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
