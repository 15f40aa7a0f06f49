/*
 * Shared state and dismissal for popups built on PopupWindow. Subclasses inflate mPopupView,
 * create mPopupWindow from the default size and focus flag, and keep mIsShowing up to date.
 * PopupOnTouchListener treats a touch that goes up at the same whole-pixel coordinates where it
 * went down as a tap and dismisses; dismissView closes the window and clears the flag.
 */
package vp.mocca.app.gui.popups;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class BasePopup
{
    protected PopupWindow mPopupWindow;
    protected View mPopupView;
    protected int mWidth;
    protected int mHeight;
    protected boolean mIsFocusable;
    protected boolean mIsShowing;
    /**
     * Coordinates of the last ACTION_DOWN, used by the touch listener to tell a tap from a drag.
     */
    protected int mPreviousCoordinateX;
    protected int mPreviousCoordinateY;

    public BasePopup()
    {
        // Defaults: full width, height wrapping the content, focusable, not showing.
        mWidth = LinearLayout.LayoutParams.MATCH_PARENT;
        mHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        mIsFocusable = true;
        mIsShowing = false;
    }

    protected class PopupOnTouchListener implements View.OnTouchListener
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            // Truncated to int, so small movement still counts as a tap: down at 10.2 and up at
            // 10.8 both become 10.
            int coordinateX = (int)event.getX();
            int coordinateY = (int)event.getY();
            if(event.getAction() == MotionEvent.ACTION_DOWN)
            {
                //capture coordinates
                mPreviousCoordinateX = coordinateX;
                mPreviousCoordinateY = coordinateY;
            }
            else if(event.getAction() == MotionEvent.ACTION_UP)
            {
                if(coordinateX == mPreviousCoordinateX && coordinateY == mPreviousCoordinateY)
                {
                    //a single tap on the touched view dismisses the popup
                    dismissView();
                    return true;
                }
            }
            // Any other event is left unconsumed, so the touched view still scrolls and handles
            // its own gestures.
            return false;
        }
    }

    protected void dismissView()
    {
        // The window is closed only if it exists and is showing, but the flag is cleared either
        // way.
        if (mPopupWindow != null && mPopupWindow.isShowing())
            mPopupWindow.dismiss();
        mIsShowing = false;
    }

    public boolean isShowing()
    {
        return mIsShowing;
    }
}
