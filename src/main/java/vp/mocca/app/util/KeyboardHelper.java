/*
 * Hides or shows the soft keyboard: one method installs hide-on-touch listeners across a view
 * tree, and the others act on the activity's focused view.
 */
package vp.mocca.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

public class KeyboardHelper {


    /**
     * Walks the tree depth-first. Every view except EditText and ScrollView gets a listener that
     * hides the keyboard and returns false, so the touch is still handled normally. The listener
     * replaces any OnTouchListener already set, the children of a ScrollView are still visited,
     * and views added after the call are not covered.
     */
    public static void setHideKeyboardOnTouch(final Context context, View view) {
        try {
            if (!(view instanceof EditText)) {
                if (!(view instanceof ScrollView)) {
                    view.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {

                            // Hide the keyboard
                            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            return false;
                        }

                    });
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View innerView = ((ViewGroup) view).getChildAt(i);

                    setHideKeyboardOnTouch(context, innerView);
                }
            }
        } catch (Exception ex) {
            // A null view throws at setOnTouchListener and ends up here, which stops the walk of
            // that branch.
            ex.printStackTrace();
        }
    }

    public static void closeKeyboard(Activity activity) {
        toggleKeyboard(activity, false);
    }

    public static void openKeyboard(Activity activity) {
        toggleKeyboard(activity, true);
    }

    /**
     * Acts on the currently focused view. With no focus nothing happens, so openKeyboard needs a
     * view that already has focus.
     */
    private static void toggleKeyboard(Activity activity, boolean open) {
        if (activity != null) {
            InputMethodManager inm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (inm != null && view != null) {
                if (open) {
                    inm.showSoftInput(view, 1);
                } else {
                    inm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }
}
