// Stand-in for the on-device dish model (the trained classifier and its runtime that DishTracker
// hands the photo to), which can't be had here: it recognizes no dish and answers with no labels.
package com.selnera.dishtracking;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class DishModel {

  public DishModel(Context context) {
  }

  /** The labels (see Label) of the dishes recognized in the image: none. */
  public List<String> recognize(Bitmap image) {
    return new ArrayList<>();
  }
}
