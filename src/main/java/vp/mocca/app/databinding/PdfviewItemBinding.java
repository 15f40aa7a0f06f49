/*
 * Maps the pdfview_item layout to typed references: a RelativeLayout root holding a PhotoView and
 * a button container with next and previous floating action buttons. Both inflate overloads end in
 * bind, and bind can also be given an already inflated root. bind looks up the four required
 * children by ID and throws before building the object if any is absent, so every public field is
 * non-null once an instance exists.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import vp.mocca.app.R;

public final class PdfviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnPdfViewNext;

  @NonNull
  public final FloatingActionButton btnPdfViewPrevious;

  @NonNull
  public final RelativeLayout containerPdfViewButtons;

  @NonNull
  public final PhotoView containerPdfViewItem;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private PdfviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnPdfViewNext,
      @NonNull FloatingActionButton btnPdfViewPrevious,
      @NonNull RelativeLayout containerPdfViewButtons,
      @NonNull PhotoView containerPdfViewItem) {
    this.rootView = rootView;
    this.btnPdfViewNext = btnPdfViewNext;
    this.btnPdfViewPrevious = btnPdfViewPrevious;
    this.containerPdfViewButtons = containerPdfViewButtons;
    this.containerPdfViewItem = containerPdfViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // parent only supplies layout params, and attaching is done by addView below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pdfview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception below, and id still holds the ID
    // that was not found.
    missingId: {
      id = R.id.btn_pdf_view_next;
      FloatingActionButton btnPdfViewNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfViewNext == null) {
        break missingId;
      }

      id = R.id.btn_pdf_view_previous;
      FloatingActionButton btnPdfViewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfViewPrevious == null) {
        break missingId;
      }

      id = R.id.container_pdf_view_buttons;
      RelativeLayout containerPdfViewButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerPdfViewButtons == null) {
        break missingId;
      }

      id = R.id.container_pdf_view_item;
      PhotoView containerPdfViewItem = ViewBindings.findChildViewById(rootView, id);
      if (containerPdfViewItem == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new PdfviewItemBinding((RelativeLayout) rootView, btnPdfViewNext, btnPdfViewPrevious,
          containerPdfViewButtons, containerPdfViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
