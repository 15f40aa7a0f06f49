/*
 * Binds the legal_disclaimer_text_view layout, whose only looked-up child is one branded text
 * view, to a typed holder. inflate creates the view tree and defers to bind. bind returns a
 * binding only when that text view is found, so tvLegalDisclaimerText is never null on a returned
 * object.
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

public final class LegalDisclaimerTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingTextView tvLegalDisclaimerText;

  private LegalDisclaimerTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingTextView tvLegalDisclaimerText) {
    this.rootView = rootView;
    this.tvLegalDisclaimerText = tvLegalDisclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalDisclaimerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDisclaimerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the argument, so the call returns the layout's own
    // root and a parent only lends layout params. The explicit addView does the attaching, and
    // with true and a null parent it ends in a NullPointerException.
    View root = inflater.inflate(R.layout.legal_disclaimer_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDisclaimerTextViewBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_legal_disclaimer_text;
      BrandingTextView tvLegalDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalDisclaimerText == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast still requires the root view to be a
      // LinearLayout.
      return new LegalDisclaimerTextViewBinding((LinearLayout) rootView, tvLegalDisclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
