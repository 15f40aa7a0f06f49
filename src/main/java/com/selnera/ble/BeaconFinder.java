/*
 * Scans for iBeacon-format beacons through the AltBeacon BeaconManager and reports sightings to
 * registered listeners. Each start first stops current ranging, installs a single parser, picks
 * foreground-service scanning when given a notification or scheduled scan jobs otherwise, applies
 * scan periods, and ranges a region matching all beacons. Every ranging callback drops beacons
 * unseen for ten seconds, records new sightings with the current time, and hands the whole
 * remembered set to listeners. mNotification acts as the shared mode flag: while it is set,
 * foreground stops are ignored and foreground starts are skipped once ranging is active.
 */
package com.selnera.ble;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.selnera.core.interfaces.ble.BeaconData;
import com.selnera.core.interfaces.ble.IBleService;
import com.selnera.core.interfaces.ble.IBleServiceListener;
import com.selnera.core.interfaces.logger.ILoggerService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

public class BeaconFinder implements IBleService {

    private static final String TAG = "BeaconFinder";
    private static final String IBEACON_LAYOUT_PARSER = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";
    /**
     * Beacons whose last sighting is older than this many milliseconds are dropped at the start of
     * the next ranging callback.
     */
    private static final int EXPIRATION_TIME_IN_MS = 10000;
    private static final long DEFAULT_FOREGROUND_SCAN_PERIOD_MS = 1100l;
    private static final long DEFAULT_BACKGROUND_SCAN_PERIOD_MS = 3000l;
    private static final int DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD = 5000;
    private static final int DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD = 15000;

    private final List<IBleServiceListener> mListener;
    /**
     * Maps each seen beacon to the time it was last reported; a repeated sighting of an equal key
     * replaces its timestamp instead of adding an entry.
     */
    private final HashMap<BeaconData, Date> mBeacons;
    private final ILoggerService mLogger;
    private final BeaconManager mBeaconManager;
    /**
     * Set only by a background start and cleared by stopScanBackground; it marks background mode
     * for stopScanForeground and isRunningInBackground.
     */
    private Notification mNotification;
    private int mForegroundBetweenScanInterval;
    private int mBackgroundBetweenScanInterval;

    private Region wildcardRegion;

    public BeaconFinder(final Context context,
                        final ILoggerService logger) {
        mLogger = logger;
        mListener = new ArrayList<>();
        mBeacons = new HashMap<>();
        mBeaconManager = BeaconManager.getInstanceForApplication(context);
        mForegroundBetweenScanInterval = DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD;
        mBackgroundBetweenScanInterval = DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD;

        // With every identifier null the region places no constraint on ids, so ranging it reports
        // all parsed beacons.
        wildcardRegion = new Region("wildcardRegion", null, null, null);
    }

    @Override
    public void stopScanForeground() {
        // A foreground stop is ignored while a background scan holds the scanner; only
        // stopScanBackground clears the notification and stops it.
        if (mNotification == null) {
            stopScan();
        }
    }

    @Override
    public void stopScanBackground() {
        mNotification = null;
        stopScan();
    }

    private void stopScan() {
        try {
            // Notifiers are removed before ranging stops so no further results reach listeners;
            // any failure is logged and reported through onError instead of onStopScan.
            mBeaconManager.removeAllRangeNotifiers();
            for (Region region : mBeaconManager.getRangedRegions()) {
                mBeaconManager.stopRangingBeacons(region);
            }

            notifyStop();
        } catch (Exception e) {
            mLogger.logError("Error stopping beacon scanner", e.toString());
            notifyError();
        }
    }

    @Override
    public void startScanForeground(final int interval) {
        // The interval is stored even when the start is skipped, so it applies on the next
        // startScan.
        mForegroundBetweenScanInterval = interval;
        if (isRunningInBackground() == false) {
            startScan(null);
        }
    }

    @Override
    public void startScanBackground(final Notification notification,
                                    final int interval) {

        // A missing notification is reported as an error and leaves the stored interval and mode
        // unchanged.
        if (notification == null) {
            this.notifyError();
            return;
        }
        mBackgroundBetweenScanInterval = interval;
        mNotification = notification;

        startScan(notification);
    }

    private void setupForegroundService(final Notification notification) {
        Log.d(TAG, "Calling enableForegroundServiceScanning");
        mBeaconManager.enableForegroundServiceScanning(notification, 456);
        Log.d(TAG, "Back from  enableForegroundServiceScanning");
    }

    public void startScan(final Notification notification) {
        try {
            // Stopping first clears the previous notifier and ranged regions so callbacks are not
            // doubled; as a side effect listeners receive onStopScan just before onStartScan on
            // every start.
            stopScan();
            mBeaconManager.getBeaconParsers().clear();
            // Only the iBeacon layout is parsed.
            mBeaconManager.getBeaconParsers().add(new BeaconParser()
                    .setBeaconLayout(IBEACON_LAYOUT_PARSER));

            // With a notification, scanning runs as a foreground service and scheduled scan jobs
            // are off; without one, foreground-service scanning is off and scheduled jobs are
            // used.
            if (notification != null) {
                setupForegroundService(notification);
                mBeaconManager.setEnableScheduledScanJobs(false);
            } else {
                mBeaconManager.disableForegroundServiceScanning();
                mBeaconManager.setEnableScheduledScanJobs(true);
            }

            // Each cycle scans for the fixed period and then waits the stored between-scan
            // interval: by default 1100 ms then 5000 ms in the foreground, and 3000 ms then 15000
            // ms in the background.
            mBeaconManager.setBackgroundBetweenScanPeriod(mBackgroundBetweenScanInterval);
            mBeaconManager.setBackgroundScanPeriod(DEFAULT_BACKGROUND_SCAN_PERIOD_MS);

            mBeaconManager.setForegroundBetweenScanPeriod(mForegroundBetweenScanInterval);
            mBeaconManager.setForegroundScanPeriod(DEFAULT_FOREGROUND_SCAN_PERIOD_MS);

            Log.d(TAG, "setting up background monitoring in app onCreate");
            mBeaconManager.addRangeNotifier(new RangeNotifier() {
                @Override
                public void didRangeBeaconsInRegion(final Collection<Beacon> beaconList, final Region region) {
                    mLogger.logDebug("didRangeBeaconsInRegion");
                    // Expired entries are removed before this batch is added, so a beacon seen now
                    // is kept even if its old timestamp had lapsed.
                    tidyBeaconList();
                    for (final Beacon beacon : beaconList) {
                        if (beacon.getId1() != null
                                && beacon.getId2() != null
                                && beacon.getId3() != null) {
                            final String uuid = beacon.getId1().toString();
                            final String major = beacon.getId2().toString();
                            final String minor = beacon.getId3().toString();
                            final BeaconData beaconData = new BeaconData(uuid, major, minor);
                            addToBeaconList(beaconData);
                        }
                    }
                    mLogger.logDebug("Beacons in list");
                    for (BeaconData beaconData : mBeacons.keySet()) {
                        mLogger.logDebug("Beacon: " + beaconData);
                    }
                    // Listeners receive the map's live key-set view, not a copy, so its contents
                    // change as later callbacks add or remove beacons.
                    notifyResult(mBeacons.keySet());
                }
            });

            mBeaconManager.startRangingBeacons(wildcardRegion);
            notifyStart();
        } catch (Exception e) {
            // On failure notifyStart is not reached; listeners get onError, possibly after the
            // onStopScan sent by the initial stop.
            mLogger.logError("Error starting beacon scanner", e.toString());
            notifyError();
        }
    }

    private void addToBeaconList(final BeaconData beacon) {
        mBeacons.put(beacon, new Date());
    }

    private void tidyBeaconList() {
        final Iterator<Map.Entry<BeaconData, Date>> it = mBeacons.entrySet().iterator();
        while (it.hasNext()) {
            if (hasExpired(it.next().getValue())) {
                it.remove();
            }
        }
    }

    private boolean hasExpired(final Date lastUpdated) {
        // A beacon last seen at 1000 ms with the clock at 12000 ms gives 1000 < 2000, so it has
        // expired; a null date never expires.
        return lastUpdated != null && lastUpdated.getTime() < new Date().getTime() - EXPIRATION_TIME_IN_MS;
    }

    private void notifyResult(final Set<BeaconData> result) {
        if (mListener != null) {
            for (final IBleServiceListener listener : mListener) {
                listener.onBeaconsFound(result);
            }
        }
    }

    public void notifyStart() {
        if (mListener != null) {
            for (final IBleServiceListener listener : mListener) {
                listener.onStartScan();
            }
        }

    }

    public void notifyStop() {
        if (mListener != null) {
            for (final IBleServiceListener listener : mListener) {
                listener.onStopScan();
            }
        }

    }

    public void notifyError() {
        if (mListener != null) {
            for (final IBleServiceListener listener : mListener) {
                listener.onError();
            }
        }

    }

    @Override
    public void addListener(final IBleServiceListener listener) {
        // A listener already registered is not added again, so each gets one call per event.
        if (mListener != null && !mListener.contains(listener)) {
            mListener.add(listener);
        }
    }

    @Override
    public void removeListener(final IBleServiceListener listener) {
        if (mListener != null) {
            mListener.remove(listener);
        }
    }

    @Override
    public boolean isRunningInBackground() {
        // True only when some region is being ranged and a background notification is set.
        return !mBeaconManager.getRangedRegions().isEmpty() && mNotification != null;
    }
}
