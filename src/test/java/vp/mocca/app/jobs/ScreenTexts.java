/*
 * Finds views by their visible text. clickText waits for an exact text, and after each failed look
 * it scrolls every shown RecyclerView down by 200 pixels. Once the text is found, it climbs to the
 * nearest ancestor with a click listener and taps it. dialogTexts gathers the trimmed, non-empty
 * texts of the latest dialog if it is showing. Each walk goes depth-first and skips any view that
 * is not VISIBLE, along with its children.
 */
package vp.mocca.app.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.AppHost;

/** The user's eyes and finger on texts: taps a row by its text, reads the open dialog; and a changed seed for the stand-in. */
final class ScreenTexts {

    private ScreenTexts() {
    }

    /** Waits for a shown text (scrolling lists down as a user would) and taps the row that holds it. */
    static void clickText(Activity activity, String text) {
        // A one-element array lets the lambda hand the found view back out.
        View[] found = new View[1];
        AppHost.waitUntil("\"" + text + "\" on the screen", () -> {
            found[0] = find(activity.getWindow().getDecorView(), text);
            if (found[0] == null) {
                scrollLists(activity.getWindow().getDecorView());
            }
            // Even after a match, the wait goes on until AppHost.isWaiting is false for the
            // activity, so the tap comes after that state ends.
            return found[0] != null && !AppHost.isWaiting(activity);
        });
        View view = found[0];
        // The text view inside a row usually has no listener of its own, so the climb stops at the
        // first view that has one. If none has one, the root is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the dialog on top, or an empty list. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // String.valueOf turns a null text into "null" instead of throwing; the comparison is
        // exact after trimming.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            // A shown RecyclerView is scrolled but not searched further for nested lists.
            view.scrollBy(0, 200);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollLists(group.getChildAt(i));
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
