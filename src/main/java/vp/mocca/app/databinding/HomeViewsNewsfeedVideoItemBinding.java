/*
 * Binds the home_views_newsfeed_video_item layout: a CardView root containing a LinearLayout and a
 * WebView. inflate builds the tree from the layout resource and forwards it to bind. bind uses the
 * root CardView both as rootView and as cardviewNewsFeedVideoItemContainer, then finds the other
 * two views by id. No instance is created unless every required view is present. Otherwise the
 * exception names the first missing id.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class HomeViewsNewsfeedVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, taken by cast rather than looked up.
   */
  @NonNull
  public final CardView cardviewNewsFeedVideoItemContainer;

  @NonNull
  public final LinearLayout newsFeedVideoItemContainer;

  @NonNull
  public final WebView newsFeedVideoItemWebview;

  private HomeViewsNewsfeedVideoItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewNewsFeedVideoItemContainer,
      @NonNull LinearLayout newsFeedVideoItemContainer, @NonNull WebView newsFeedVideoItemWebview) {
    this.rootView = rootView;
    this.cardviewNewsFeedVideoItemContainer = cardviewNewsFeedVideoItemContainer;
    this.newsFeedVideoItemContainer = newsFeedVideoItemContainer;
    this.newsFeedVideoItemWebview = newsFeedVideoItemWebview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewsNewsfeedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewsNewsfeedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens next and throws NullPointerException
    // if requested with a null parent.
    View root = inflater.inflate(R.layout.home_views_newsfeed_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewsNewsfeedVideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A non-CardView root fails here with ClassCastException, before either child lookup runs.
      CardView cardviewNewsFeedVideoItemContainer = (CardView) rootView;

      // The container is resolved before the WebView; if both are missing, the container id ends
      // up in the message.
      id = R.id.news_feed_video_item_container;
      LinearLayout newsFeedVideoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedVideoItemContainer == null) {
        break missingId;
      }

      id = R.id.news_feed_video_item_webview;
      WebView newsFeedVideoItemWebview = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedVideoItemWebview == null) {
        break missingId;
      }

      // rootView and cardviewNewsFeedVideoItemContainer are given the same CardView instance.
      return new HomeViewsNewsfeedVideoItemBinding((CardView) rootView,
          cardviewNewsFeedVideoItemContainer, newsFeedVideoItemContainer, newsFeedVideoItemWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
