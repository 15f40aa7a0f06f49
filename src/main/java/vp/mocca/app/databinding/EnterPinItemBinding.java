/*
 * Gives typed access to the enter_pin_item layout, which has a LinearLayout root holding a save
 * button, a PIN edit text, the text input layout around it and a RecyclerView. inflate creates the
 * tree from the layout resource and passes it to bind. bind can also wrap a tree that already
 * exists. bind resolves the four children in order and throws on the first missing one, so a
 * returned binding has only non-null fields.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

public final class EnterPinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandingButton btnEnterPinItemSave;

  /**
   * A plain EditText looked up by its own id. Because the lookup goes by id and not by position,
   * placing it inside tilEnterPinItemPin does not affect the binding.
   */
  @NonNull
  public final EditText etEnterPinItemPin;

  @NonNull
  public final RecyclerView rvEnterPinItemPin;

  @NonNull
  public final BrandingTextInputLayout tilEnterPinItemPin;

  private EnterPinItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrandingButton btnEnterPinItemSave, @NonNull EditText etEnterPinItemPin,
      @NonNull RecyclerView rvEnterPinItemPin,
      @NonNull BrandingTextInputLayout tilEnterPinItemPin) {
    this.rootView = rootView;
    this.btnEnterPinItemSave = btnEnterPinItemSave;
    this.etEnterPinItemPin = etEnterPinItemPin;
    this.rvEnterPinItemPin = rvEnterPinItemPin;
    this.tilEnterPinItemPin = tilEnterPinItemPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while keeping attachToRoot false yields layout params for
    // that parent without adding the view. Attaching is done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.enter_pin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPinItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed. With the save button and edit text present but
    // no RecyclerView, the exception text ends in ":id/rv_enter_pin_item_pin" and the text input
    // layout is not searched.
    missingId: {
      id = R.id.btn_enter_pin_item_save;
      BrandingButton btnEnterPinItemSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterPinItemSave == null) {
        break missingId;
      }

      id = R.id.et_enter_pin_item_pin;
      EditText etEnterPinItemPin = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPinItemPin == null) {
        break missingId;
      }

      id = R.id.rv_enter_pin_item_pin;
      RecyclerView rvEnterPinItemPin = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterPinItemPin == null) {
        break missingId;
      }

      id = R.id.til_enter_pin_item_pin;
      BrandingTextInputLayout tilEnterPinItemPin = ViewBindings.findChildViewById(rootView, id);
      if (tilEnterPinItemPin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException once all four
      // children have been found.
      return new EnterPinItemBinding((LinearLayout) rootView, btnEnterPinItemSave, etEnterPinItemPin,
          rvEnterPinItemPin, tilEnterPinItemPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
