package com.selnera.dishtracking;

import android.content.Context;
import android.graphics.Bitmap;

import com.selnera.core.interfaces.dishtracking.IDishTracker;
import com.selnera.core.interfaces.dishtracking.IDishTrackerListener;

/**
 * Every method here is a no-op. No listener is kept and no image is examined, so a registered
 * listener never receives a callback.
 */
public class DishTracker implements IDishTracker {

  public DishTracker(Context context) {
  }

  @Override
  public void setListener(IDishTrackerListener listener) {
  }

  @Override
  public void startDishTracking(Bitmap image) {
  }
}
