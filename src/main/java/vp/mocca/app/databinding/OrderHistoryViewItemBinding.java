/*
 * Binds the order_history_view_item layout, a RelativeLayout row with a dates container, a sum
 * text, a Chip for the sync status and an included delete view. The inflate overloads end in bind,
 * which checks each id in a fixed order. The root is used directly for
 * rlOrderHistoryViewItemViewGroup. The included delete view is wrapped in a DeleteViewBinding, so
 * its children are reached through viewOrderHistoryItemDeleteItem.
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

import com.google.android.material.chip.Chip;

import vp.mocca.app.R;
import vp.mocca.app.gui.customviews.branding.BrandingTextView;

public final class OrderHistoryViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerOrderHistroyViewItemDates;

  /**
   * Same object as the private root; bind takes it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout rlOrderHistoryViewItemViewGroup;

  @NonNull
  public final BrandingTextView tvOrderHistoryViewItemSum;

  /**
   * Typed as a material Chip, so the layout must declare a Chip or a subclass under this id.
   */
  @NonNull
  public final Chip tvOrderHistoryViewItemSyncStatus;

  /**
   * A nested binding over the included delete layout; its own views are reached through its
   * fields.
   */
  @NonNull
  public final DeleteViewBinding viewOrderHistoryItemDeleteItem;

  private OrderHistoryViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerOrderHistroyViewItemDates,
      @NonNull RelativeLayout rlOrderHistoryViewItemViewGroup,
      @NonNull BrandingTextView tvOrderHistoryViewItemSum,
      @NonNull Chip tvOrderHistoryViewItemSyncStatus,
      @NonNull DeleteViewBinding viewOrderHistoryItemDeleteItem) {
    this.rootView = rootView;
    this.containerOrderHistroyViewItemDates = containerOrderHistroyViewItemDates;
    this.rlOrderHistoryViewItemViewGroup = rlOrderHistoryViewItemViewGroup;
    this.tvOrderHistoryViewItemSum = tvOrderHistoryViewItemSum;
    this.tvOrderHistoryViewItemSyncStatus = tvOrderHistoryViewItemSyncStatus;
    this.viewOrderHistoryItemDeleteItem = viewOrderHistoryItemDeleteItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_history_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is saved before its lookup so that a break leaves id naming the first missing view.
    missingId: {
      id = R.id.container_order_histroy_view_item_dates;
      RelativeLayout containerOrderHistroyViewItemDates = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderHistroyViewItemDates == null) {
        break missingId;
      }

      // The root stands for this id, so no lookup or break is needed here. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlOrderHistoryViewItemViewGroup = (RelativeLayout) rootView;

      id = R.id.tv_order_history_view_item_sum;
      BrandingTextView tvOrderHistoryViewItemSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryViewItemSum == null) {
        break missingId;
      }

      id = R.id.tv_order_history_view_item_sync_status;
      Chip tvOrderHistoryViewItemSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistoryViewItemSyncStatus == null) {
        break missingId;
      }

      id = R.id.view_order_history_item_delete_item;
      View viewOrderHistoryItemDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderHistoryItemDeleteItem == null) {
        break missingId;
      }
      // If the included delete layout lacks one of its views, DeleteViewBinding.bind throws here
      // with that view's id.
      DeleteViewBinding binding_viewOrderHistoryItemDeleteItem = DeleteViewBinding.bind(viewOrderHistoryItemDeleteItem);

      return new OrderHistoryViewItemBinding((RelativeLayout) rootView,
          containerOrderHistroyViewItemDates, rlOrderHistoryViewItemViewGroup,
          tvOrderHistoryViewItemSum, tvOrderHistoryViewItemSyncStatus,
          binding_viewOrderHistoryItemDeleteItem);
    }
    // Only a break lands here; the message carries the resource name of the saved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
