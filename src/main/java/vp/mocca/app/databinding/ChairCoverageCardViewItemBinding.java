/*
 * Binds the chair_coverage_card_view_item layout, a CardView root holding a ProgressView, a
 * WebView, an icon image view and title and free-seat text views. inflate builds the tree and
 * defers to bind, which checks each required child in turn and reuses the root for
 * chairCoverageCardViewItem instead of looking it up. A child that cannot be found stops the
 * lookups and surfaces as a NullPointerException carrying that child's resource name.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.progress.progressview.ProgressView;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class ChairCoverageCardViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The ProgressView type comes from the com.progress.progressview library, so the layout must
   * declare that exact class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final ProgressView chairCoverageCardProgressBar;

  /**
   * This is the root CardView, the same object that getRoot returns.
   */
  @NonNull
  public final CardView chairCoverageCardViewItem;

  @NonNull
  public final WebView chairCoverageCardWebview;

  @NonNull
  public final BrandingImageView ivChairCoverageCardFavIcon;

  @NonNull
  public final BrandingTextView tvChairCoverageCardFreeSeats;

  @NonNull
  public final BrandingTextView tvChairCoverageCardTitle;

  private ChairCoverageCardViewItemBinding(@NonNull CardView rootView,
      @NonNull ProgressView chairCoverageCardProgressBar, @NonNull CardView chairCoverageCardViewItem,
      @NonNull WebView chairCoverageCardWebview, @NonNull BrandingImageView ivChairCoverageCardFavIcon,
      @NonNull BrandingTextView tvChairCoverageCardFreeSeats,
      @NonNull BrandingTextView tvChairCoverageCardTitle) {
    this.rootView = rootView;
    this.chairCoverageCardProgressBar = chairCoverageCardProgressBar;
    this.chairCoverageCardViewItem = chairCoverageCardViewItem;
    this.chairCoverageCardWebview = chairCoverageCardWebview;
    this.ivChairCoverageCardFavIcon = ivChairCoverageCardFavIcon;
    this.tvChairCoverageCardFreeSeats = tvChairCoverageCardFreeSeats;
    this.tvChairCoverageCardTitle = tvChairCoverageCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChairCoverageCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChairCoverageCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout params here; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.chair_coverage_card_view_item, parent, false);
    // If attachToParent is true the parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChairCoverageCardViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The progress bar is checked first, so if it is missing the error names it whatever else is
      // also absent.
      id = R.id.chair_coverage_card_progress_bar;
      ProgressView chairCoverageCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chairCoverageCardProgressBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step fails only with ClassCastException
      // if the root is not a CardView.
      CardView chairCoverageCardViewItem = (CardView) rootView;

      id = R.id.chair_coverage_card_webview;
      // The result of the generic lookup is cast on assignment, so a view with this id of another
      // type throws ClassCastException rather than breaking to the missing-id path.
      WebView chairCoverageCardWebview = ViewBindings.findChildViewById(rootView, id);
      if (chairCoverageCardWebview == null) {
        break missingId;
      }

      id = R.id.iv_chair_coverage_card_fav_icon;
      BrandingImageView ivChairCoverageCardFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChairCoverageCardFavIcon == null) {
        break missingId;
      }

      id = R.id.tv_chair_coverage_card_free_seats;
      BrandingTextView tvChairCoverageCardFreeSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvChairCoverageCardFreeSeats == null) {
        break missingId;
      }

      id = R.id.tv_chair_coverage_card_title;
      BrandingTextView tvChairCoverageCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChairCoverageCardTitle == null) {
        break missingId;
      }

      // The same CardView is handed over as both rootView and chairCoverageCardViewItem.
      return new ChairCoverageCardViewItemBinding((CardView) rootView, chairCoverageCardProgressBar,
          chairCoverageCardViewItem, chairCoverageCardWebview, ivChairCoverageCardFavIcon,
          tvChairCoverageCardFreeSeats, tvChairCoverageCardTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
