/*
 * Gives typed access to the pin_input_item layout: a LinearLayout root with two EditText fields,
 * one for a new PIN and one for repeating it, plus a BrandingTextInputLayout for each. inflate
 * builds the view tree and passes its root to bind. bind finds the four children by ID and throws,
 * naming the first one that is absent. Only after all four are found is the private constructor
 * called, so all fields are non-null.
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
import vp.mocca.app.gui.customviews.branding.BrandingTextInputLayout;

/**
 * Contains a new pin edit text and a new repeat pin edit text.
 */
public final class PinInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPinInputNewPin;

  @NonNull
  public final EditText etPinInputNewPinRepeat;

  @NonNull
  public final BrandingTextInputLayout tilPinInputNewPin;

  @NonNull
  public final BrandingTextInputLayout tilPinInputNewPinRepeat;

  private PinInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPinInputNewPin, @NonNull EditText etPinInputNewPinRepeat,
      @NonNull BrandingTextInputLayout tilPinInputNewPin,
      @NonNull BrandingTextInputLayout tilPinInputNewPinRepeat) {
    this.rootView = rootView;
    this.etPinInputNewPin = etPinInputNewPin;
    this.etPinInputNewPinRepeat = etPinInputNewPinRepeat;
    this.tilPinInputNewPin = tilPinInputNewPin;
    this.tilPinInputNewPinRepeat = tilPinInputNewPinRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the LinearLayout root instead of parent. Attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinInputItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is new pin, repeat pin, then their two input layouts. If the repeat EditText and
    // both input layouts were missing, et_pin_input_new_pin_repeat would be reported because it is
    // checked first.
    missingId: {
      id = R.id.et_pin_input_new_pin;
      EditText etPinInputNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etPinInputNewPin == null) {
        break missingId;
      }

      id = R.id.et_pin_input_new_pin_repeat;
      EditText etPinInputNewPinRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPinInputNewPinRepeat == null) {
        break missingId;
      }

      id = R.id.til_pin_input_new_pin;
      BrandingTextInputLayout tilPinInputNewPin = ViewBindings.findChildViewById(rootView, id);
      if (tilPinInputNewPin == null) {
        break missingId;
      }

      id = R.id.til_pin_input_new_pin_repeat;
      BrandingTextInputLayout tilPinInputNewPinRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tilPinInputNewPinRepeat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PinInputItemBinding((LinearLayout) rootView, etPinInputNewPin, etPinInputNewPinRepeat,
          tilPinInputNewPin, tilPinInputNewPinRepeat);
    }
    // getResourceName converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
