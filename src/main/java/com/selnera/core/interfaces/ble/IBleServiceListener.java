package com.selnera.core.interfaces.ble;

import java.util.Set;

/**
 * Register through IBleService.addListener; the start and stop callbacks concern the foreground
 * scan.
 */
public interface IBleServiceListener {
    /**
     * Called when beacon(s) were found
     *
     * @param foundBeacons A set of the beacons that were found
     */
    void onBeaconsFound(Set<BeaconData> foundBeacons);

    /**
     * Called on errors.
     */
    void onError();

    /**
     * Called when starting to scan in foreground.
     */
    void onStartScan();

    /**
     * Called when stopping to scan in foreground.
     */
    void onStopScan();
}
