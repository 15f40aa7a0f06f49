/*
 * Gives typed access to the seven views of the dishtracker_article_item layout under a
 * LinearLayout root: a header, article, info and question text, an image, and add and cancel
 * buttons. inflate creates the tree from the layout resource and hands its root to bind, and bind
 * can also be called directly on an existing tree. bind looks the children up one after another
 * and stops at the first one it cannot find. Because the constructor is private and only bind
 * calls it, every field of a returned binding refers to a view that was found.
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
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class DishtrackerArticleItemBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot exposes it for adding to a container or
   * showing on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnDishtrackerArticleAdd;

  @NonNull
  public final BrandingButton btnDishtrackerArticleCancel;

  @NonNull
  public final BrandingImageView ivDishtrackerArticleImage;

  @NonNull
  public final BrandingTextView tvDishtrackerArticleArticle;

  @NonNull
  public final BrandingTextView tvDishtrackerArticleArticleInfo;

  @NonNull
  public final BrandingTextView tvDishtrackerArticleArticleQuestion;

  @NonNull
  public final BrandingTextView tvDishtrackerArticleHeader;

  private DishtrackerArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnDishtrackerArticleAdd,
      @NonNull BrandingButton btnDishtrackerArticleCancel,
      @NonNull BrandingImageView ivDishtrackerArticleImage,
      @NonNull BrandingTextView tvDishtrackerArticleArticle,
      @NonNull BrandingTextView tvDishtrackerArticleArticleInfo,
      @NonNull BrandingTextView tvDishtrackerArticleArticleQuestion,
      @NonNull BrandingTextView tvDishtrackerArticleHeader) {
    this.rootView = rootView;
    this.btnDishtrackerArticleAdd = btnDishtrackerArticleAdd;
    this.btnDishtrackerArticleCancel = btnDishtrackerArticleCancel;
    this.ivDishtrackerArticleImage = ivDishtrackerArticleImage;
    this.tvDishtrackerArticleArticle = tvDishtrackerArticleArticle;
    this.tvDishtrackerArticleArticleInfo = tvDishtrackerArticleArticleInfo;
    this.tvDishtrackerArticleArticleQuestion = tvDishtrackerArticleArticleQuestion;
    this.tvDishtrackerArticleHeader = tvDishtrackerArticleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no layout params from
   * a container.
   */
  @NonNull
  public static DishtrackerArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishtrackerArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params for it are built;
    // attachToRoot stays false and attaching happens through addView, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dishtracker_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishtrackerArticleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in a fixed order, and id always holds the identifier of the most
    // recent lookup. If, say, the add, cancel and image views exist but the article text does not,
    // the break happens at the fourth lookup, the remaining three are skipped, and the exception
    // names ":id/tv_dishtracker_article_article".
    missingId: {
      id = R.id.btn_dishtracker_article_add;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id, which the check below turns into the break.
      BrandingButton btnDishtrackerArticleAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDishtrackerArticleAdd == null) {
        break missingId;
      }

      id = R.id.btn_dishtracker_article_cancel;
      BrandingButton btnDishtrackerArticleCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDishtrackerArticleCancel == null) {
        break missingId;
      }

      id = R.id.iv_dishtracker_article_image;
      BrandingImageView ivDishtrackerArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDishtrackerArticleImage == null) {
        break missingId;
      }

      id = R.id.tv_dishtracker_article_article;
      BrandingTextView tvDishtrackerArticleArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvDishtrackerArticleArticle == null) {
        break missingId;
      }

      id = R.id.tv_dishtracker_article_article_info;
      BrandingTextView tvDishtrackerArticleArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDishtrackerArticleArticleInfo == null) {
        break missingId;
      }

      id = R.id.tv_dishtracker_article_article_question;
      BrandingTextView tvDishtrackerArticleArticleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDishtrackerArticleArticleQuestion == null) {
        break missingId;
      }

      id = R.id.tv_dishtracker_article_header;
      BrandingTextView tvDishtrackerArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDishtrackerArticleHeader == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view message.
      return new DishtrackerArticleItemBinding((LinearLayout) rootView, btnDishtrackerArticleAdd,
          btnDishtrackerArticleCancel, ivDishtrackerArticleImage, tvDishtrackerArticleArticle,
          tvDishtrackerArticleArticleInfo, tvDishtrackerArticleArticleQuestion,
          tvDishtrackerArticleHeader);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form, so the message
    // says which layout entry is absent, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
