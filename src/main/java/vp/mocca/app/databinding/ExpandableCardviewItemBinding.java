/*
 * Gives typed access to the expandable_cardview_item layout: a CardView root with a header, an
 * icon, a title, an arrow button, a container and a content area. inflate creates the tree from
 * the layout resource and passes it to bind, and bind can also be called directly. Six of the
 * fields come from lookups by id. expandableCardviewLayout is not looked up; it is the root
 * itself, so it and getRoot return the same object. bind throws when a looked-up child is missing,
 * so no field of a returned binding is null.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingImageView;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class ExpandableCardviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton expandableCardviewArrow;

  @NonNull
  public final LinearLayout expandableCardviewContainer;

  @NonNull
  public final LinearLayout expandableCardviewContent;

  @NonNull
  public final RelativeLayout expandableCardviewHeader;

  @NonNull
  public final BrandingImageView expandableCardviewIcon;

  /**
   * Holds the same CardView as rootView, since bind casts the root into it rather than searching
   * for a child.
   */
  @NonNull
  public final CardView expandableCardviewLayout;

  @NonNull
  public final BrandingTextView expandableCardviewTitle;

  private ExpandableCardviewItemBinding(@NonNull CardView rootView,
      @NonNull ImageButton expandableCardviewArrow,
      @NonNull LinearLayout expandableCardviewContainer,
      @NonNull LinearLayout expandableCardviewContent,
      @NonNull RelativeLayout expandableCardviewHeader,
      @NonNull BrandingImageView expandableCardviewIcon, @NonNull CardView expandableCardviewLayout,
      @NonNull BrandingTextView expandableCardviewTitle) {
    this.rootView = rootView;
    this.expandableCardviewArrow = expandableCardviewArrow;
    this.expandableCardviewContainer = expandableCardviewContainer;
    this.expandableCardviewContent = expandableCardviewContent;
    this.expandableCardviewHeader = expandableCardviewHeader;
    this.expandableCardviewIcon = expandableCardviewIcon;
    this.expandableCardviewLayout = expandableCardviewLayout;
    this.expandableCardviewTitle = expandableCardviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same object as the public expandableCardviewLayout field.
    return rootView;
  }

  @NonNull
  public static ExpandableCardviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the card has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; the explicit addView does the
    // attaching, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.expandable_cardview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableCardviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as arrow, container, content, header, icon, then title, and id names the most
    // recent one when a break occurs. If only the header is missing, the exception names
    // ":id/expandable_cardview_header" and neither the icon nor the title is searched for.
    missingId: {
      id = R.id.expandable_cardview_arrow;
      ImageButton expandableCardviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandableCardviewArrow == null) {
        break missingId;
      }

      id = R.id.expandable_cardview_container;
      LinearLayout expandableCardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableCardviewContainer == null) {
        break missingId;
      }

      id = R.id.expandable_cardview_content;
      LinearLayout expandableCardviewContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableCardviewContent == null) {
        break missingId;
      }

      id = R.id.expandable_cardview_header;
      RelativeLayout expandableCardviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandableCardviewHeader == null) {
        break missingId;
      }

      id = R.id.expandable_cardview_icon;
      BrandingImageView expandableCardviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableCardviewIcon == null) {
        break missingId;
      }

      // The root is taken as the layout view without a lookup, so this step cannot break out of
      // the block. The cast runs before the title lookup, which means a root that is not a
      // CardView throws ClassCastException even when the title is also missing.
      CardView expandableCardviewLayout = (CardView) rootView;

      id = R.id.expandable_cardview_title;
      BrandingTextView expandableCardviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandableCardviewTitle == null) {
        break missingId;
      }

      return new ExpandableCardviewItemBinding((CardView) rootView, expandableCardviewArrow,
          expandableCardviewContainer, expandableCardviewContent, expandableCardviewHeader,
          expandableCardviewIcon, expandableCardviewLayout, expandableCardviewTitle);
    }
    // The numeric id is turned back into its "package:id/name" resource name so the message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
