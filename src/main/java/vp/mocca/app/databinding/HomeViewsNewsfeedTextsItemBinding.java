/*
 * Binds the home_views_newsfeed_texts_item layout: a LinearLayout root holding a description and a
 * header, both BrandingTextView. inflate builds the tree and hands it to bind, which can also be
 * used on an existing root. bind stores the root twice, as rootView and as the field
 * cardviewNewsFeedVideoItemContainer, despite that field being a LinearLayout. It then resolves
 * the two text views by id. The first missing one aborts construction with a NullPointerException
 * naming that id.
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
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class HomeViewsNewsfeedTextsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; it is filled by a cast, not an id lookup.
   */
  @NonNull
  public final LinearLayout cardviewNewsFeedVideoItemContainer;

  @NonNull
  public final BrandingTextView homeViewNewsFeedItemDescription;

  @NonNull
  public final BrandingTextView homeViewNewsFeedItemHeader;

  private HomeViewsNewsfeedTextsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardviewNewsFeedVideoItemContainer,
      @NonNull BrandingTextView homeViewNewsFeedItemDescription,
      @NonNull BrandingTextView homeViewNewsFeedItemHeader) {
    this.rootView = rootView;
    this.cardviewNewsFeedVideoItemContainer = cardviewNewsFeedVideoItemContainer;
    this.homeViewNewsFeedItemDescription = homeViewNewsFeedItemDescription;
    this.homeViewNewsFeedItemHeader = homeViewNewsFeedItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewsNewsfeedTextsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewsNewsfeedTextsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the following step, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.home_views_newsfeed_texts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewsNewsfeedTextsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout; any other type throws ClassCastException before the text
      // views are looked up.
      LinearLayout cardviewNewsFeedVideoItemContainer = (LinearLayout) rootView;

      // Description is looked up before header, so with both missing the description id is
      // reported.
      id = R.id.home_view_news_feed_item_description;
      BrandingTextView homeViewNewsFeedItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeViewNewsFeedItemDescription == null) {
        break missingId;
      }

      id = R.id.home_view_news_feed_item_header;
      BrandingTextView homeViewNewsFeedItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeViewNewsFeedItemHeader == null) {
        break missingId;
      }

      // The same LinearLayout fills both the root and the container field.
      return new HomeViewsNewsfeedTextsItemBinding((LinearLayout) rootView,
          cardviewNewsFeedVideoItemContainer, homeViewNewsFeedItemDescription,
          homeViewNewsFeedItemHeader);
    }
    // getResourceName maps the numeric id held in id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
