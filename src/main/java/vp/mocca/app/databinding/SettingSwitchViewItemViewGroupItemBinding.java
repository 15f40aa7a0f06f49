/*
 * Binds the setting_switch_view_item_view_group_item layout: a SwitchCompat and two
 * CustomAutoSizeTextView labels under a LinearLayout root. inflate creates the tree and defers to
 * bind. bind resolves the switch, then the subtitle, then the title, and builds the binding only
 * when all three exist. The binding holds these views in final fields and adds no state of its
 * own; a missing view ends in a NullPointerException carrying its resource name.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.CustomAutoSizeTextView;

public final class SettingSwitchViewItemViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before both text views, so a layout missing this switch and a text view reports this
   * switch's ID.
   */
  @NonNull
  public final SwitchCompat swSettingSwitchViewItemGroupTitle;

  @NonNull
  public final CustomAutoSizeTextView tvSettingSwitchViewItemGroupSubTitle;

  @NonNull
  public final CustomAutoSizeTextView tvSettingSwitchViewItemGroupTitle;

  private SettingSwitchViewItemViewGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat swSettingSwitchViewItemGroupTitle,
      @NonNull CustomAutoSizeTextView tvSettingSwitchViewItemGroupSubTitle,
      @NonNull CustomAutoSizeTextView tvSettingSwitchViewItemGroupTitle) {
    this.rootView = rootView;
    this.swSettingSwitchViewItemGroupTitle = swSettingSwitchViewItemGroupTitle;
    this.tvSettingSwitchViewItemGroupSubTitle = tvSettingSwitchViewItemGroupSubTitle;
    this.tvSettingSwitchViewItemGroupTitle = tvSettingSwitchViewItemGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSwitchViewItemViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSwitchViewItemViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The optional addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.setting_switch_view_item_view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSwitchViewItemViewGroupItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at that lookup's ID, and the throw
    // after the block turns it into a resource name. For example, a missing subtitle yields a
    // message ending in tv_setting_switch_view_item_group_sub_title.
    missingId: {
      id = R.id.sw_setting_switch_view_item_group_title;
      SwitchCompat swSettingSwitchViewItemGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (swSettingSwitchViewItemGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_switch_view_item_group_sub_title;
      CustomAutoSizeTextView tvSettingSwitchViewItemGroupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSwitchViewItemGroupSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_switch_view_item_group_title;
      CustomAutoSizeTextView tvSettingSwitchViewItemGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSwitchViewItemGroupTitle == null) {
        break missingId;
      }

      return new SettingSwitchViewItemViewGroupItemBinding((LinearLayout) rootView,
          swSettingSwitchViewItemGroupTitle, tvSettingSwitchViewItemGroupSubTitle,
          tvSettingSwitchViewItemGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
