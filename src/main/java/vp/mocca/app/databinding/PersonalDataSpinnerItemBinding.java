/*
 * Wraps the personal_data_spinner_item layout, whose root is a single TextView, so binding needs
 * no child lookups.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vp.mocca.app.R;

public final class PersonalDataSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PersonalDataSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDataSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalDataSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_data_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDataSpinnerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with an exception naming
    // the parameter instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root itself must be a TextView, or the cast throws ClassCastException.
    return new PersonalDataSpinnerItemBinding((TextView) rootView);
  }
}
