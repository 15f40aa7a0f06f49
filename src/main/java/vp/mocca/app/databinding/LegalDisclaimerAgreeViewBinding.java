/*
 * Wraps the legal_disclaimer_agree_view layout so callers reach its continue button, agree
 * checkbox and text input layout as typed fields rather than through repeated lookups. Either
 * inflate overload creates the view tree and hands its root to bind. bind looks up all three
 * children, throws if any is absent, and only then builds the binding through the private
 * constructor. Because bind is the only caller of that constructor, every public field of a
 * returned binding is non-null.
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
import vp.mocca.app.gui.customviews.branding.BrandingCheckBox;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class LegalDisclaimerAgreeViewBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnLegalDisclaimerContinue;

  @NonNull
  public final BrandingCheckBox cbxLegalDisclaimerAgree;

  @NonNull
  public final BrandingTextInputLayout tilLegalDisclaimerAgree;

  private LegalDisclaimerAgreeViewBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnLegalDisclaimerContinue,
      @NonNull BrandingCheckBox cbxLegalDisclaimerAgree,
      @NonNull BrandingTextInputLayout tilLegalDisclaimerAgree) {
    this.rootView = rootView;
    this.btnLegalDisclaimerContinue = btnLegalDisclaimerContinue;
    this.cbxLegalDisclaimerAgree = cbxLegalDisclaimerAgree;
    this.tilLegalDisclaimerAgree = tilLegalDisclaimerAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalDisclaimerAgreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into layout params, and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDisclaimerAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return this layout's root rather than the parent,
    // which is the view bind casts. A given parent only supplies layout params here. Attaching is
    // done by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.legal_disclaimer_agree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDisclaimerAgreeViewBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_legal_disclaimer_continue;
      BrandingButton btnLegalDisclaimerContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLegalDisclaimerContinue == null) {
        break missingId;
      }

      id = R.id.cbx_legal_disclaimer_agree;
      BrandingCheckBox cbxLegalDisclaimerAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbxLegalDisclaimerAgree == null) {
        break missingId;
      }

      id = R.id.til_legal_disclaimer_agree;
      BrandingTextInputLayout tilLegalDisclaimerAgree = ViewBindings.findChildViewById(rootView, id);
      if (tilLegalDisclaimerAgree == null) {
        break missingId;
      }

      return new LegalDisclaimerAgreeViewBinding((LinearLayout) rootView, btnLegalDisclaimerContinue,
          cbxLegalDisclaimerAgree, tilLegalDisclaimerAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
