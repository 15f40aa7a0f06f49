/*
 * Starts dish tracking on a bitmap; results reach the listener set through setListener.
 */
package com.selnera.core.interfaces.dishtracking;

import android.graphics.Bitmap;

public interface IDishTracker {
    void setListener(IDishTrackerListener listener);
    void startDishTracking(Bitmap image);
}
