package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;

import standin.BackendStandIn;
import vp.mocca.app.AppHost;
import vp.mocca.app.R;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.activities.WizardActivity;
import vp.mocca.app.gui.fragments.ActivityLevelFragment;
import vp.mocca.app.gui.fragments.HomeFragment;

/**
 * At the first login, after the health data page is skipped, the wizard's activity level
 * page lists the backend's levels; the chosen general and plus level and the consent are stored
 * with the person, and the wizard ends at home.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLevelTest {

    @BeforeClass
    public static void startStandIns() throws IOException {
        AppHost.useSeed(PersonalDataTest::withoutHealthConsents);
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
        System.clearProperty(BackendStandIn.PROPERTY_SEED);
    }

    @Test
    public void chosenActivityLevelIsStored() {
        WizardActivity wizard = PersonalDataTest.logInToHealthPage();
        AppHost.click(wizard, R.id.btn_personal_data_skip);
        AppHost.waitForFragment(wizard, ActivityLevelFragment.class);
        // The levels come from the backend, so the test waits until one of the expected labels is
        // shown before tapping any row.
        AppHost.waitUntil("the activity levels", () -> AppHost.visibleTexts(wizard).contains("Physically demanding work"));

        // Both the general and the plus level are tapped before the consent box and the calculate
        // button.
        chooseLevel(wizard, "Physically demanding work");
        chooseLevel(wizard, "Sport several times a week");
        AppHost.click(wizard, R.id.cbx_activity_level_agree);
        AppHost.click(wizard, R.id.btn_activity_level_calculate);

        MainActivity main = AppHost.follow(MainActivity.class);
        AppHost.waitForFragment(main, HomeFragment.class);
        JsonObject person = AppHost.sBackend.personOfCard(AppHost.sBackend.cardId());
        assertEquals("5eed0000-5e1d-4c00-8a00-000000001775", person.get("ActivityLevelId").getAsString());
        // compareTo ignores scale, so a stored 0.30 matches 0.3 as well, where BigDecimal.equals
        // would fail.
        assertEquals(0, new BigDecimal("0.3").compareTo(person.get("ActivityFactor").getAsBigDecimal()));
        assertTrue(person.getAsJsonObject("_terms").getAsJsonObject("HEALTHACTIVITYDATA").get("IsAccepted").getAsBoolean());
    }

    /** Taps the level's row as the user does. */
    private static void chooseLevel(WizardActivity wizard, String name) {
        ViewGroup levels = wizard.findViewById(R.id.container_activity_level_levels);
        for (int i = 0; i < levels.getChildCount(); i++) {
            View row = levels.getChildAt(i);
            TextView label = row.findViewById(R.id.tv_activity_level_selection);
            // Rows without the label view are skipped, and the label must equal the name exactly.
            if (label != null && name.equals(label.getText().toString())) {
                row.performClick();
                // Idling runs the click's queued work before the next step reads the page.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the missing name instead of going on without a choice.
        throw new AssertionError("no activity level " + name);
    }
}
