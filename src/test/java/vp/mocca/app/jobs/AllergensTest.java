package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.AllergensFragment;
import vp.mocca.app.gui.fragments.SettingsFragment;

/** Settings → Allergens lists the backend's allergens; the chosen ones are stored with the person. */
@RunWith(RobolectricTestRunner.class)
public class AllergensTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void chosenAllergensAreStored() {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        tapText(main, "Allergens");

        AppHost.waitForFragment(main, AllergensFragment.class);
        tapText(main, "Milk");
        tapText(main, "Mustard");
        AppHost.click(main, R.id.btn_allergens_selection_view_save);
        // The backend record is read only after the saved message has appeared and been confirmed,
        // so the checks below do not race the save.
        AppHost.waitUntil("the saved message", () -> "Your allergens have been saved.".equals(CreditScreens.message()));
        confirmAlert();

        JsonArray restricted = AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).getAsJsonArray("RestrictedAllergens");
        assertEquals(2, restricted.size());
        // Both entries are expected in this order, with IDs 7 and 10.
        assertEquals(7, restricted.get(0).getAsJsonObject().get("ID").getAsInt());
        assertEquals(10, restricted.get(1).getAsJsonObject().get("ID").getAsInt());
    }

    /**
     * Waits for the text on the screen, scrolling the lists down as the user does, and taps it
     * (the nearest clickable view around it).
     */
    static void tapText(Activity activity, String text) {
        // A one-element array lets the lambda hand the found view out, since a captured local must
        // be effectively final.
        View[] found = new View[1];
        AppHost.waitUntil("\"" + text + "\" on the screen", () -> {
            found[0] = find(activity.getWindow().getDecorView(), text);
            if (found[0] == null) {
                // Scrolling only on a miss moves the lists a step per poll, so rows the
                // RecyclerView binds later can match on a following poll.
                scrollLists(activity.getWindow().getDecorView());
            }
            return found[0] != null;
        });
        View view = found[0];
        // The match is often a label inside a row, so the loop climbs to the row that handles the
        // tap. If no ancestor is clickable, the climb stops at the topmost view, and that view is
        // clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Running the main looper's queued tasks lets the click's posted work finish before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the condition holds, scrolling the lists down as the user does. */
    static void scrollUntil(Activity activity, String what, BooleanSupplier condition) {
        AppHost.waitUntil(what, () -> {
            // The condition is checked before scrolling, so a condition that already holds costs
            // no scroll.
            if (condition.getAsBoolean()) {
                return true;
            }
            scrollLists(activity.getWindow().getDecorView());
            return false;
        });
    }

    /** Waits for the app's message (not its waiting dialog) and answers it with its positive button. */
    static void confirmAlert() {
        // The latest dialog may be an AlertDialog that has already been dismissed, so it must also
        // be showing.
        AppHost.waitUntil("a message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AppHost.confirmDialog();
    }

    private static void scrollLists(View view) {
        // Hidden subtrees are skipped, so lists on screens behind the current one are neither
        // scrolled nor searched.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView && view.canScrollVertically(1)) {
            // Each step moves half the list's height, so a 2000 px list moves 1000 px and some
            // rows stay in view between polls. canScrollVertically(1) stops the scrolling at the
            // end.
            view.scrollBy(0, view.getHeight() / 2);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // The trimmed text must match exactly, so "Milk" does not match a longer label. The search
        // is depth first and returns the first shown match in child order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
