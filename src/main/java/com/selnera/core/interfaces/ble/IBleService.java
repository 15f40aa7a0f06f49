package com.selnera.core.interfaces.ble;

import android.app.Notification;

/**
 * Provides functionality to detect BLE Beacons in range and returning the beacon data.
 */
public interface IBleService {
    /**
     * Adds the given bleServiceListener to listen for beacon detection events.
     *
     * @param bleServiceListener The listener to be notified
     */
    void addListener(IBleServiceListener bleServiceListener);

    /**
     * Removes the given bleServiceListener from listen for beacon detection events.
     *
     * @param bleServiceListener Listener to remove
     */
    void removeListener(IBleServiceListener bleServiceListener);

    /**
     * Starts BLE scan. Detected beacons are reported to all listeners
     */
    void startScanForeground(int numberOfServices);

    /**
     * Stops BLE scan / all foreground beacon services. Only events triggered before are reported.
     */
    void stopScanForeground();

    /**
     * Starts BLE scan in the background (using a background service).
     *
     * @param notification    required notification for the foreground service.
     * @param notificationId  notification id of the notification object.
     */
    void startScanBackground(Notification notification, int notificationId);

    /**
     * Stops BLE scan in the background / background service.
     */
    void stopScanBackground();

    /**
     * @return true if BLE scan is running in the background
     */
    boolean isRunningInBackground();
}
