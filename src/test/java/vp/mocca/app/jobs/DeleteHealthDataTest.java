/*
 * Deletes the health data from the Settings screen and then checks the result at the backend. The
 * test taps the entry, checks the confirmation text and confirms it. It then waits until the
 * backend has received two terms-state changes before it reads the person's record, so it does not
 * read that record too early.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.SettingsFragment;

/**
 * Settings → "Delete health data", confirmed, clears the person's health data and
 * withdraws both health consents at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteHealthDataTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void healthDataIsDeletedAndConsentWithdrawn() {
        MainActivity main = AppStart.startAndLogIn(false);
        AppHost.openModule(main, "MODULE_SETTINGS");
        AppHost.waitForFragment(main, SettingsFragment.class);
        AllergensTest.tapText(main, "Delete health data");
        // waitForMessage returns the text of the latest AlertDialog only while that dialog is
        // showing.
        assertEquals("Do you really want to delete your health data?", CreditScreens.waitForMessage());
        AllergensTest.confirmAlert();

        String cardId = AppHost.sBackend.cardId();
        // Two calls are expected, one for each health consent; the person's record is read only
        // after both have arrived.
        AppHost.waitUntil("the withdrawn consents", () -> AppHost.sBackend.callCount("VpMob_ChangeTermsAcceptanceState") == 2);
        JsonObject person = AppHost.sBackend.personOfCard(cardId);
        // None of the four health fields may remain on the person.
        assertFalse(person.has("Weight") || person.has("Size") || person.has("Birthday") || person.has("ActivityLevelId"));
        JsonObject terms = person.getAsJsonObject("_terms");
        // Each consent sits under its own key in the person's "_terms" object, and its IsAccepted
        // flag must now be false.
        assertFalse(terms.getAsJsonObject("HEALTHPERSONDATA").get("IsAccepted").getAsBoolean());
        assertFalse(terms.getAsJsonObject("HEALTHACTIVITYDATA").get("IsAccepted").getAsBoolean());
    }
}
