/*
 * Lets a WebView show its full-screen video view on top of the whole activity window. On
 * onShowCustomView it saves the window's system UI flags and requested orientation, adds the given
 * view over the decor view and hides the system bars. onHideCustomView removes the view, restores
 * both saved values and tells the WebView through the stored callback. mCustomView marks whether
 * full screen is active, so show and hide are expected to alternate.
 */
package vp.mocca.app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class FullScreenVideoClient extends WebChromeClient {

    /**
     * Captured in onShowCustomView before anything is changed, and written back in
     * onHideCustomView.
     */
    private int mOriginalSystemUiVisibility;
    private int mOriginalOrientation;
    private final Activity mActivity;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;

    public FullScreenVideoClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // No poster is supplied unless a custom view is currently showing.
        if (mCustomView == null || mActivity == null) {
            return null;
        }
        return BitmapFactory.decodeResource(mActivity.getApplicationContext().getResources(), 2130837573);
    }

    @Override
    public void onHideCustomView() {
        if (mActivity != null && mCustomView != null) {
            ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            mActivity.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            mActivity.setRequestedOrientation(mOriginalOrientation);
        }

        // Runs even when there is no activity or view, so the WebView still learns the view is
        // gone. Clearing the field prevents a second notification.
        if (mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        // A second show while a view is already up leaves full screen instead of stacking views,
        // and the newly offered view is not shown.
        if (mCustomView != null) {

            onHideCustomView();
            return;
        }

        mCustomView = view;
        mCustomViewCallback = callback;

        if (mActivity != null) {
            mOriginalSystemUiVisibility = mActivity.getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = mActivity.getRequestedOrientation();

            // Assumes the window's decor view is a FrameLayout; the view is laid over it at full
            // size.
            FrameLayout decor = (FrameLayout) mActivity.getWindow().getDecorView();
            decor.addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
