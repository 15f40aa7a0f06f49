/*
 * Binds the account_info_view_item layout: inflate creates its LinearLayout tree, and bind
 * resolves two CustomAutoSizeTextView descendants by ID before storing them with the root. A
 * missing descendant makes bind throw instead of returning a partly filled binding, so every
 * public field is non-null once an instance exists.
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
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class AccountInfoViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoSizeTextView accountInfoViewItemCardnumber;

  @NonNull
  public final CustomAutoSizeTextView accountInfoViewItemFullName;

  private AccountInfoViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoSizeTextView accountInfoViewItemCardnumber,
      @NonNull CustomAutoSizeTextView accountInfoViewItemFullName) {
    this.rootView = rootView;
    this.accountInfoViewItemCardnumber = accountInfoViewItemCardnumber;
    this.accountInfoViewItemFullName = accountInfoViewItemFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInfoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach keeps the root's layout params
    // matched to that parent; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.account_info_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoViewItemBinding bind(@NonNull View rootView) {
    int id;
    // The card number view is checked before the full name view, so if both are absent the error
    // names account_info_view_item_cardnumber.
    missingId: {
      id = R.id.account_info_view_item_cardnumber;
      CustomAutoSizeTextView accountInfoViewItemCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoViewItemCardnumber == null) {
        break missingId;
      }

      id = R.id.account_info_view_item_full_name;
      CustomAutoSizeTextView accountInfoViewItemFullName = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoViewItemFullName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AccountInfoViewItemBinding((LinearLayout) rootView, accountInfoViewItemCardnumber,
          accountInfoViewItemFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
