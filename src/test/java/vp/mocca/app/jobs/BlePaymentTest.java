package vp.mocca.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import vp.mocca.app.AppHost;
import vp.mocca.app.AppStart;
import vp.mocca.app.gui.activities.MainActivity;
import vp.mocca.app.gui.fragments.PaymentBleFragment;
import vp.mocca.app.gui.fragments.PaymentFragment;

/**
 * The BLE payment screen lists the cashpoints whose beacons the scan finds; choosing one
 * releases the credit there (EnablePayment with that cashpoint), Cancel withdraws it (CancelPayment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BlePaymentTest {

    /** The iBeacon UUID of the seeded cashpoints' signatures; Kassa 1 and 2 have major 1, minor 11 and 12. */
    private static final String CASHPOINT_BEACONS = "5eed0000-b1e0-4c00-8a00-00000000beac";

    @BeforeClass
    public static void startStandIns() {
        AppHost.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppHost.stopStandIns();
    }

    @Test
    public void aChosenCashpointIsReleasedAndTheReleaseCancelled() {
        MainActivity main = AppStart.startAndLogIn(false);
        // Called before the payment module opens, so the payment screens find BLE, the adapter and
        // location already on.
        bluetoothOn();
        AppHost.openModule(main, "MODULE_PAYMENT");
        AppHost.waitForFragment(main, PaymentFragment.class);
        AppHost.clickText(main, "Pay via Bluetooth");
        AppHost.waitForFragment(main, PaymentBleFragment.class);

        // The condition itself delivers the beacons, so each time it is evaluated the app's
        // notifiers get a fresh scan result. A single delivery made before the fragment had
        // started ranging would loop over no regions and reach nobody.
        AppHost.waitUntil("the two cashpoints nearby", () -> {
            beaconsInRange(11, 12);
            return AppHost.visibleTexts(main).contains("K1") && AppHost.visibleTexts(main).contains("K2");
        });
        // K2 is tapped by its visible text once both cashpoints are listed.
        AppHost.clickText(main, "K2");
        AppHost.waitUntil("the release question", () -> AppHost.visibleTexts(main).contains("Release your credit at K2 (12)?"));
        AppHost.clickText(main, "Yes");
        AppHost.waitUntil("the credit released", () -> AppHost.visibleTexts(main).contains("Your credit is released at K2 (12)."));
        // The count is absolute, so a second release call, for example from a repeated
        // confirmation, fails the test.
        assertEquals(1, AppHost.sBackend.callCount("VpMob_EnablePayment"));
        // The id sent differs from the beacon UUID the scan reported, so this check covers the
        // app's step from the ranged beacon (major 1, minor 12) to the cashpoint's own id.
        assertEquals("5eed0000-5e1d-4c00-8a00-000000000fac", AppHost.sBackend.lastCall("VpMob_EnablePayment").get("cashpointId").getAsString());

        AppHost.clickText(main, "Cancel");
        // The release is taken as withdrawn once its confirmation text is no longer shown.
        AppHost.waitUntil("the release withdrawn", () -> !AppHost.visibleTexts(main).contains("Your credit is released at K2 (12)."));
        assertEquals(1, AppHost.sBackend.callCount("VpMob_CancelPayment"));
        // Cancel must name the same cashpoint id as the release did.
        assertEquals("5eed0000-5e1d-4c00-8a00-000000000fac", AppHost.sBackend.lastCall("VpMob_CancelPayment").get("cashpointId").getAsString());
    }

    /** The phone has BLE, Bluetooth and location are on, and the user has allowed the Bluetooth scan. */
    static void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this feature flag the shadow package manager reports that the phone has no BLE.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        // The adapter is fetched through BluetoothManager, as the app would fetch it, and its
        // shadow is then switched on.
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Application.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // Both the global location switch and the GPS provider are turned on, so a check of either
        // one reports location as available.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * A scan cycle sees the cashpoints' beacons (by minor): the beacon library hands them to the
     * range notifiers the app registered, for each region the app ranges.
     */
    static void beaconsInRange(int... minors) {
        // With minors 11 and 12 the list holds two beacons. They share the UUID and major 1 and
        // differ only in minor; RSSI and TX power are set so each beacon carries a signal reading.
        List<Beacon> beacons = new ArrayList<>();
        for (int minor : minors) {
            beacons.add(new Beacon.Builder().setId1(CASHPOINT_BEACONS).setId2("1").setId3(String.valueOf(minor))
                    .setRssi(-60).setTxPower(-59).build());
        }
        BeaconManager manager = BeaconManager.getInstanceForApplication(RuntimeEnvironment.getApplication());
        // Both lists are copied first. A notifier that starts or stops ranging inside its callback
        // then cannot change the collection being iterated. Every notifier is called once per
        // ranged region, so two regions mean each notifier gets the same list twice.
        for (Region region : new ArrayList<>(manager.getRangedRegions())) {
            for (RangeNotifier notifier : new ArrayList<>(manager.getRangingNotifiers())) {
                notifier.didRangeBeaconsInRegion(beacons, region);
            }
        }
    }
}
