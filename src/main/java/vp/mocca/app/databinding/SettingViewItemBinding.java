/*
 * Binds the setting_view_item layout: a LinearLayout root holding a group LinearLayout and a
 * CustomAutoSizeTextView headline. Callers get the binding from inflate or bind and reach the
 * group and headline through final fields. The settingViewItem field and getRoot both refer to the
 * same root view, so either may be used.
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

public final class SettingViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout settingViewItem;

  @NonNull
  public final LinearLayout settingViewItemGroup;

  @NonNull
  public final CustomAutoSizeTextView settingViewItemHeadline;

  private SettingViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingViewItem, @NonNull LinearLayout settingViewItemGroup,
      @NonNull CustomAutoSizeTextView settingViewItemHeadline) {
    this.rootView = rootView;
    this.settingViewItem = settingViewItem;
    this.settingViewItemGroup = settingViewItemGroup;
    this.settingViewItemHeadline = settingViewItemHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below only on request, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingViewItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, so no lookup can fail for it. The cast
      // throws ClassCastException if the root is not a LinearLayout, before any child lookup runs.
      LinearLayout settingViewItem = (LinearLayout) rootView;

      // The group is checked before the headline, so when both are missing the exception names
      // setting_view_item_group.
      id = R.id.setting_view_item_group;
      LinearLayout settingViewItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingViewItemGroup == null) {
        break missingId;
      }

      id = R.id.setting_view_item_headline;
      CustomAutoSizeTextView settingViewItemHeadline = ViewBindings.findChildViewById(rootView, id);
      if (settingViewItemHeadline == null) {
        break missingId;
      }

      return new SettingViewItemBinding((LinearLayout) rootView, settingViewItem,
          settingViewItemGroup, settingViewItemHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
