package com.selnera.dishtracking;

import android.content.Context;
import android.graphics.Bitmap;

import com.selnera.core.interfaces.dishtracking.IDishTracker;
import com.selnera.core.interfaces.dishtracking.IDishTrackerListener;

import java.util.List;

/**
 * Hands the image to the on-device dish model and gives the labels it finds to the listener.
 */
public class DishTracker implements IDishTracker {

  private final DishModel mModel;
  private IDishTrackerListener mListener;

  public DishTracker(Context context) {
    mModel = new DishModel(context);
  }

  @Override
  public void setListener(IDishTrackerListener listener) {
    mListener = listener;
  }

  @Override
  public void startDishTracking(Bitmap image) {
    List<String> labels = mModel.recognize(image);
    if (mListener != null) {
      mListener.onDishLabellingCompleted(labels);
    }
  }
}
