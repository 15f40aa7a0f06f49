/*
 * Logs in, grants fine location, opens MODULE_PARKINGSPOTS and waits for ParkingLotFragment. Once
 * one garage name shows, it reads the visible texts once and checks the other names, occupancy
 * figures and opening hours.
 */
package vp.mocca.app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.ParkingLotFragment;

/** The parking module shows each garage with its address and taken places. */
@RunWith(RobolectricTestRunner.class)
public class ParkingLotTest {

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void parkingModuleShowsTheGarages() {
        MainActivity main = AppStart.startAndLogIn(false);
        // The user has allowed the app to use the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        AppHost.openModule(main, "MODULE_PARKINGSPOTS");
        AppHost.waitForFragment(main, ParkingLotFragment.class);
        // Waiting for one garage name means the list is filled before all texts are read below.
        AppHost.waitUntil("the garages", () -> AppHost.visibleTexts(main).contains("Parkdeck West"));
        List<String> texts = AppHost.visibleTexts(main);
        // The whole text list is the failure message, so a failed check shows everything that was
        // visible.
        assertTrue(texts.toString(), texts.contains("Garage Nord"));
        // Taken/total places; 80/80 is a full garage.
        assertTrue(texts.toString(), texts.contains("174/220"));
        assertTrue(texts.toString(), texts.contains("80/80"));
        assertTrue(texts.toString(), texts.contains("Mo-Fr 6:00-20:00"));
    }
}
