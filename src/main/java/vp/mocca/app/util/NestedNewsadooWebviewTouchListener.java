/*
 * Decides, for a view nested in a scrolling parent, whether the parent may take over a drag. The
 * down event stores the start point. Each move compares vertical with horizontal distance from it,
 * letting the parent intercept mostly vertical drags and blocking it for horizontal ones.
 */
package vp.mocca.app.util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class NestedNewsadooWebviewTouchListener implements View.OnTouchListener {
    private static final String TAG = "NestedNewsadooWebviewTouchListener";
    float y0 = 0, y1 = 0, x0 = 0, x1 = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    y0 = event.getY();
                    x0 = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Distances are measured from the down point, not the previous move. Equal
                    // distances count as horizontal, so a drag of 20 by 20 pixels blocks the
                    // parent.
                    y1 = event.getY();
                    x1 = event.getX();
                    // Scrolling Vertical - allow parent
                    if (Math.abs(y1 - y0) > Math.abs(x1 - x0)) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Scrolling Horizontal - block parent
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
