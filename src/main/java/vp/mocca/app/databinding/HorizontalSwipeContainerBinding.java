/*
 * Holds typed references to the views of the horizontal_swipe_container layout: a RelativeLayout
 * root with a LinearLayout, a PageIndicator and a RecyclerView inside. Both inflate overloads end
 * in bind, which can also be called on a view that is already inflated. bind either returns a
 * complete instance or throws, so every field of a returned binding is non-null.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;

import vp.mocca.app.R;

public final class HorizontalSwipeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerHorizontalSwipeContainer;

  @NonNull
  public final PageIndicator pageindicatorHorizontalSwipeContainer;

  @NonNull
  public final RecyclerView rvHorizontalSwipeContainer;

  private HorizontalSwipeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerHorizontalSwipeContainer,
      @NonNull PageIndicator pageindicatorHorizontalSwipeContainer,
      @NonNull RecyclerView rvHorizontalSwipeContainer) {
    this.rootView = rootView;
    this.containerHorizontalSwipeContainer = containerHorizontalSwipeContainer;
    this.pageindicatorHorizontalSwipeContainer = pageindicatorHorizontalSwipeContainer;
    this.rvHorizontalSwipeContainer = rvHorizontalSwipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalSwipeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalSwipeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflated layout, not the parent, the returned view, while parent
    // still supplies layout parameters; any attaching happens below.
    View root = inflater.inflate(R.layout.horizontal_swipe_container, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalSwipeContainerBinding bind(@NonNull View rootView) {
    int id;
    // The first child that is not found breaks out of this block with id still set to its resource
    // ID, so the exception names that view and later children go unchecked.
    missingId: {
      id = R.id.container_horizontal_swipe_container;
      LinearLayout containerHorizontalSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerHorizontalSwipeContainer == null) {
        break missingId;
      }

      id = R.id.pageindicator_horizontal_swipe_container;
      PageIndicator pageindicatorHorizontalSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageindicatorHorizontalSwipeContainer == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_swipe_container;
      RecyclerView rvHorizontalSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalSwipeContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even when all three
      // children exist.
      return new HorizontalSwipeContainerBinding((RelativeLayout) rootView,
          containerHorizontalSwipeContainer, pageindicatorHorizontalSwipeContainer,
          rvHorizontalSwipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
