/*
 * Gives typed access to the views of the dialog_view_item layout: a RelativeLayout root holding a
 * yes button, a no button and an info text. The inflate overloads build the view tree from that
 * layout resource and pass its root to bind. Callers that already have the view tree call bind
 * directly. bind resolves every child before calling the private constructor and throws instead of
 * returning when any child is absent, so a returned instance has no null field.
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

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingButton;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class DialogViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrandingButton btnDialogViewItemNo;

  @NonNull
  public final BrandingButton btnDialogViewItemYes;

  @NonNull
  public final BrandingTextView tvDialogViewItemInfo;

  private DialogViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BrandingButton btnDialogViewItemNo, @NonNull BrandingButton btnDialogViewItemYes,
      @NonNull BrandingTextView tvDialogViewItemInfo) {
    this.rootView = rootView;
    this.btnDialogViewItemNo = btnDialogViewItemNo;
    this.btnDialogViewItemYes = btnDialogViewItemYes;
    this.tvDialogViewItemInfo = tvDialogViewItemInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, while attaching is left to the explicit addView below. With attachToParent true and
    // a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first view that could not be
    // found. If the no button exists but the yes button does not, the message ends in
    // ":id/btn_dialog_view_item_yes" and the info text is never searched for.
    missingId: {
      id = R.id.btn_dialog_view_item_no;
      BrandingButton btnDialogViewItemNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogViewItemNo == null) {
        break missingId;
      }

      id = R.id.btn_dialog_view_item_yes;
      BrandingButton btnDialogViewItemYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogViewItemYes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view_item_info;
      BrandingTextView tvDialogViewItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewItemInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even after all
      // three children were found.
      return new DialogViewItemBinding((RelativeLayout) rootView, btnDialogViewItemNo,
          btnDialogViewItemYes, tvDialogViewItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
