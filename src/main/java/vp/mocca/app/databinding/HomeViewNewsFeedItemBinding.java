/*
 * Binds the home_view_news_feed_item layout: a CardView root that contains a LinearLayout
 * container and a BrandingImageView. inflate builds the tree from the layout resource and passes
 * it to bind. bind takes the card straight from the root and looks up the other two views by id.
 * Every field is final and set only after all lookups succeed, so a returned binding never has
 * null views. A missing child ends in an exception naming its resource.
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
import vp.mocca.app.gui.customviews.branding.BrandingImageView;

public final class HomeViewNewsFeedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by id lookup.
   */
  @NonNull
  public final CardView cardviewNewsFeedItemContainer;

  @NonNull
  public final LinearLayout homeViewNewsFeedItemContainer;

  @NonNull
  public final BrandingImageView homeViewNewsFeedItemImage;

  private HomeViewNewsFeedItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewNewsFeedItemContainer,
      @NonNull LinearLayout homeViewNewsFeedItemContainer,
      @NonNull BrandingImageView homeViewNewsFeedItemImage) {
    this.rootView = rootView;
    this.cardviewNewsFeedItemContainer = cardviewNewsFeedItemContainer;
    this.homeViewNewsFeedItemContainer = homeViewNewsFeedItemContainer;
    this.homeViewNewsFeedItemImage = homeViewNewsFeedItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_view_news_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewNewsFeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is
      // searched.
      CardView cardviewNewsFeedItemContainer = (CardView) rootView;

      // The container is checked before the image, so when both are absent the container id
      // appears in the message.
      id = R.id.home_view_news_feed_item_container;
      LinearLayout homeViewNewsFeedItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeViewNewsFeedItemContainer == null) {
        break missingId;
      }

      id = R.id.home_view_news_feed_item_image;
      BrandingImageView homeViewNewsFeedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (homeViewNewsFeedItemImage == null) {
        break missingId;
      }

      // rootView and cardviewNewsFeedItemContainer both receive the same CardView.
      return new HomeViewNewsFeedItemBinding((CardView) rootView, cardviewNewsFeedItemContainer,
          homeViewNewsFeedItemContainer, homeViewNewsFeedItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
