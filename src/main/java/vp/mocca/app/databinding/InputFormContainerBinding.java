/*
 * Gives typed access to the input_form_container layout: a LinearLayout root containing a second
 * LinearLayout and a RecyclerView. Instances come only from bind, either directly or through the
 * inflate overloads. bind returns an instance only after both children have been found, so no
 * field of a returned binding is null.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class InputFormContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerInputFormContainer;

  @NonNull
  public final RecyclerView rvInputFormContainer;

  private InputFormContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerInputFormContainer,
      @NonNull RecyclerView rvInputFormContainer) {
    this.rootView = rootView;
    this.containerInputFormContainer = containerInputFormContainer;
    this.rvInputFormContainer = rvInputFormContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_form_container, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the RecyclerView, so when both are missing the error names
      // the container.
      id = R.id.container_input_form_container;
      LinearLayout containerInputFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerInputFormContainer == null) {
        break missingId;
      }

      id = R.id.rv_input_form_container;
      RecyclerView rvInputFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvInputFormContainer == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new InputFormContainerBinding((LinearLayout) rootView, containerInputFormContainer,
          rvInputFormContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
