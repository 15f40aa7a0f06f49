/*
 * Binds the sepa_payout_view_item layout: one payout BrandingButton, three EditText fields and
 * three BrandingTextInputLayout views under a LinearLayout root. inflate creates the tree and
 * passes it to bind. bind resolves all seven views by ID and builds the binding only if every
 * lookup succeeds. Callers read and change the inputs and the button directly through the public
 * final fields; the binding keeps no other state.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class SepaPayoutViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton sepaPayoutViewItemBtnPayout;

  /**
   * Typed as plain EditText, so bind accepts any EditText subclass found under this ID.
   */
  @NonNull
  public final EditText sepaPayoutViewItemEtAccountholder;

  @NonNull
  public final EditText sepaPayoutViewItemEtBic;

  @NonNull
  public final EditText sepaPayoutViewItemEtIban;

  @NonNull
  public final BrandingTextInputLayout sepaPayoutViewItemTilAccountholder;

  @NonNull
  public final BrandingTextInputLayout sepaPayoutViewItemTilBic;

  @NonNull
  public final BrandingTextInputLayout sepaPayoutViewItemTilIban;

  /**
   * Reached only from bind after all seven lookups returned non-null, so every field is set to a
   * real view.
   */
  private SepaPayoutViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton sepaPayoutViewItemBtnPayout,
      @NonNull EditText sepaPayoutViewItemEtAccountholder, @NonNull EditText sepaPayoutViewItemEtBic,
      @NonNull EditText sepaPayoutViewItemEtIban,
      @NonNull BrandingTextInputLayout sepaPayoutViewItemTilAccountholder,
      @NonNull BrandingTextInputLayout sepaPayoutViewItemTilBic,
      @NonNull BrandingTextInputLayout sepaPayoutViewItemTilIban) {
    this.rootView = rootView;
    this.sepaPayoutViewItemBtnPayout = sepaPayoutViewItemBtnPayout;
    this.sepaPayoutViewItemEtAccountholder = sepaPayoutViewItemEtAccountholder;
    this.sepaPayoutViewItemEtBic = sepaPayoutViewItemEtBic;
    this.sepaPayoutViewItemEtIban = sepaPayoutViewItemEtIban;
    this.sepaPayoutViewItemTilAccountholder = sepaPayoutViewItemTilAccountholder;
    this.sepaPayoutViewItemTilBic = sepaPayoutViewItemTilBic;
    this.sepaPayoutViewItemTilIban = sepaPayoutViewItemTilIban;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SepaPayoutViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SepaPayoutViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root takes layout params from parent. The addView below
    // attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.sepa_payout_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SepaPayoutViewItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order: the button, then the three EditTexts, then the three layouts. On
    // the first null, the break jumps to the throw and leaves id at that view. For example, a
    // layout lacking both the BIC field and the IBAN layout reports only
    // sepa_payout_view_item_et_bic, because checking stops there.
    missingId: {
      id = R.id.sepa_payout_view_item_btn_payout;
      BrandingButton sepaPayoutViewItemBtnPayout = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayoutViewItemBtnPayout == null) {
        break missingId;
      }

      id = R.id.sepa_payout_view_item_et_accountholder;
      EditText sepaPayoutViewItemEtAccountholder = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayoutViewItemEtAccountholder == null) {
        break missingId;
      }

      id = R.id.sepa_payout_view_item_et_bic;
      EditText sepaPayoutViewItemEtBic = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayoutViewItemEtBic == null) {
        break missingId;
      }

      id = R.id.sepa_payout_view_item_et_iban;
      EditText sepaPayoutViewItemEtIban = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayoutViewItemEtIban == null) {
        break missingId;
      }

      id = R.id.sepa_payout_view_item_til_accountholder;
      BrandingTextInputLayout sepaPayoutViewItemTilAccountholder = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayoutViewItemTilAccountholder == null) {
        break missingId;
      }

      id = R.id.sepa_payout_view_item_til_bic;
      BrandingTextInputLayout sepaPayoutViewItemTilBic = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayoutViewItemTilBic == null) {
        break missingId;
      }

      id = R.id.sepa_payout_view_item_til_iban;
      BrandingTextInputLayout sepaPayoutViewItemTilIban = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayoutViewItemTilIban == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all seven children exist.
      return new SepaPayoutViewItemBinding((LinearLayout) rootView, sepaPayoutViewItemBtnPayout,
          sepaPayoutViewItemEtAccountholder, sepaPayoutViewItemEtBic, sepaPayoutViewItemEtIban,
          sepaPayoutViewItemTilAccountholder, sepaPayoutViewItemTilBic, sepaPayoutViewItemTilIban);
    }
    // getResourceName yields the full package:type/entry name for the ID that failed, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
