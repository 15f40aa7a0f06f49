package vp.mocca.app.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selnera.core.ServiceProvider;

public class ConnectivityHelper {

    /**
     * Uses the application context, so it can be asked from models without a screen. True when
     * the active network is connected; says nothing about whether the backend is reachable.
     */
    public static boolean hasInternetConnection() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ServiceProvider.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error checking internet connection", e.getMessage());
            return false;
        }
    }

    public static boolean hasBleFeature(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * False also when the device has no Bluetooth adapter at all.
     */
    public static boolean isBluetoothEnabled(Context context) {
        if (context == null) {
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * True when either the GPS or the network provider is switched on. Permissions are not
     * checked here.
     */
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
