/*
 * Callback that receives the list of dish labels once labelling completes.
 */
package com.selnera.core.interfaces.dishtracking;

import java.util.List;

public interface IDishTrackerListener {
    void onDishLabellingCompleted(List<String> dishLabels);
}
