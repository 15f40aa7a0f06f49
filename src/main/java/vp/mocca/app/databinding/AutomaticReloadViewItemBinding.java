/*
 * Inflates or wraps the automatic reload item layout and gives typed access to its button, two
 * text fields with their input layouts, and three text views. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, and pass the root to bind. bind looks up the
 * eight required children by id in a fixed order and constructs the binding only when all are
 * found. The resulting object just holds those references in final fields, so callers read them or
 * getRoot after inflate or bind returns.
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
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class AutomaticReloadViewItemBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout only after all children were
   * found, so a wrong root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnAutomaticReloadViewItem;

  @NonNull
  public final EditText etAutomaticReloadViewItemReloadSaldo;

  @NonNull
  public final EditText etAutomaticReloadViewItemReloadValue;

  @NonNull
  public final BrandingTextInputLayout tilAutomaticReloadViewItemReloadSaldo;

  @NonNull
  public final BrandingTextInputLayout tilAutomaticReloadViewItemReloadValue;

  @NonNull
  public final BrandingTextView tvAutomaticReloadViewItemInfoText;

  @NonNull
  public final BrandingTextView tvAutomaticReloadViewItemReloadSaldoCurrencySymbol;

  @NonNull
  public final BrandingTextView tvAutomaticReloadViewItemReloadValueCurrencySymbol;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after checking
   * that no view is null.
   */
  private AutomaticReloadViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnAutomaticReloadViewItem,
      @NonNull EditText etAutomaticReloadViewItemReloadSaldo,
      @NonNull EditText etAutomaticReloadViewItemReloadValue,
      @NonNull BrandingTextInputLayout tilAutomaticReloadViewItemReloadSaldo,
      @NonNull BrandingTextInputLayout tilAutomaticReloadViewItemReloadValue,
      @NonNull BrandingTextView tvAutomaticReloadViewItemInfoText,
      @NonNull BrandingTextView tvAutomaticReloadViewItemReloadSaldoCurrencySymbol,
      @NonNull BrandingTextView tvAutomaticReloadViewItemReloadValueCurrencySymbol) {
    this.rootView = rootView;
    this.btnAutomaticReloadViewItem = btnAutomaticReloadViewItem;
    this.etAutomaticReloadViewItemReloadSaldo = etAutomaticReloadViewItemReloadSaldo;
    this.etAutomaticReloadViewItemReloadValue = etAutomaticReloadViewItemReloadValue;
    this.tilAutomaticReloadViewItemReloadSaldo = tilAutomaticReloadViewItemReloadSaldo;
    this.tilAutomaticReloadViewItemReloadValue = tilAutomaticReloadViewItemReloadValue;
    this.tvAutomaticReloadViewItemInfoText = tvAutomaticReloadViewItemInfoText;
    this.tvAutomaticReloadViewItemReloadSaldoCurrencySymbol = tvAutomaticReloadViewItemReloadSaldoCurrencySymbol;
    this.tvAutomaticReloadViewItemReloadValueCurrencySymbol = tvAutomaticReloadViewItemReloadValueCurrencySymbol;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomaticReloadViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to apply to and the root is
    // attached nowhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaticReloadViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout parameters suited to parent,
    // and the addView below does the only attach.
    View root = inflater.inflate(R.layout.automatic_reload_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomaticReloadViewItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if both text fields are found but til_automatic_reload_view_item_reload_saldo is
    // absent, id holds that id at the break, the views found so far are dropped, and the message
    // names that input layout.
    missingId: {
      id = R.id.btn_automatic_reload_view_item;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // id, so each result is checked before use.
      BrandingButton btnAutomaticReloadViewItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAutomaticReloadViewItem == null) {
        break missingId;
      }

      id = R.id.et_automatic_reload_view_item_reload_saldo;
      EditText etAutomaticReloadViewItemReloadSaldo = ViewBindings.findChildViewById(rootView, id);
      if (etAutomaticReloadViewItemReloadSaldo == null) {
        break missingId;
      }

      id = R.id.et_automatic_reload_view_item_reload_value;
      EditText etAutomaticReloadViewItemReloadValue = ViewBindings.findChildViewById(rootView, id);
      if (etAutomaticReloadViewItemReloadValue == null) {
        break missingId;
      }

      id = R.id.til_automatic_reload_view_item_reload_saldo;
      BrandingTextInputLayout tilAutomaticReloadViewItemReloadSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tilAutomaticReloadViewItemReloadSaldo == null) {
        break missingId;
      }

      id = R.id.til_automatic_reload_view_item_reload_value;
      BrandingTextInputLayout tilAutomaticReloadViewItemReloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tilAutomaticReloadViewItemReloadValue == null) {
        break missingId;
      }

      id = R.id.tv_automatic_reload_view_item_info_text;
      BrandingTextView tvAutomaticReloadViewItemInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticReloadViewItemInfoText == null) {
        break missingId;
      }

      id = R.id.tv_automatic_reload_view_item_reload_saldo_currency_symbol;
      BrandingTextView tvAutomaticReloadViewItemReloadSaldoCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticReloadViewItemReloadSaldoCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_automatic_reload_view_item_reload_value_currency_symbol;
      BrandingTextView tvAutomaticReloadViewItemReloadValueCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticReloadViewItemReloadValueCurrencySymbol == null) {
        break missingId;
      }

      return new AutomaticReloadViewItemBinding((LinearLayout) rootView, btnAutomaticReloadViewItem,
          etAutomaticReloadViewItemReloadSaldo, etAutomaticReloadViewItemReloadValue,
          tilAutomaticReloadViewItemReloadSaldo, tilAutomaticReloadViewItemReloadValue,
          tvAutomaticReloadViewItemInfoText, tvAutomaticReloadViewItemReloadSaldoCurrencySymbol,
          tvAutomaticReloadViewItemReloadValueCurrencySymbol);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a view makes the inflate or bind call
    // itself fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
