/*
 * Opens the balance module after login and checks the log call that the backend receives for it.
 * Other log calls can arrive first, so the test waits for a VpMob_Log call carrying module ID "2"
 * and then checks that call's level and person ID.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.CreditFragment;

/** The app's log entries reach the backend's log (VpMob_Log), here the usage entry of an opened module. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLoggingTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void openingAModuleIsLoggedAtTheBackend() {
        MainActivity main = AppStart.startAndLogIn(false);

        AppHost.openModule(main, "MODULE_SALDO");
        AppHost.waitForFragment(main, CreditFragment.class);
        // Only the newest VpMob_Log call is checked, so the wait goes on until that newest call is
        // the balance module's entry.
        AppHost.waitUntil("the log entry of the balance module", () -> {
            JsonObject call = AppHost.sBackend.lastCall("VpMob_Log");
            // The null check covers the time before any log call has arrived; ModuleId is compared
            // as a string.
            return call != null && "2".equals(call.getAsJsonObject("logDto").get("ModuleId").getAsString());
        });
        JsonObject entry = AppHost.sBackend.lastCall("VpMob_Log").getAsJsonObject("logDto");
        assertEquals("USAGE_STATS", entry.get("Level").getAsString());
        // The logged PersonId must equal the ID of the person behind the logged-in card.
        assertEquals(AppHost.sBackend.personOfCard(AppHost.sBackend.cardId()).get("ID").getAsString(),
                entry.get("PersonId").getAsString());
    }
}
