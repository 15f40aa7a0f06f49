/*
 * Gives singleton access to device location and to geocoding of addresses and coordinates.
 * getCurrentLocation first starts an asynchronous single update that writes into the shared
 * mLocation field. It then returns whatever mLocation already holds, and otherwise falls back to
 * the provider's last known location, so a fix that arrives later is returned on the next call.
 * The Geocoder is built once with the app's locale. Distance lookups geocode a street and measure
 * the distance to it from a given origin. Errors in these lookups are logged and returned as null
 * or NaN.
 */
package vp.mocca.app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.ILoggerService;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {

    public interface ILocationHelperListener {
        void onLocationFound(Location location);
    }

    /**
     * Created on the first getInstance call; the Geocoder and logger it holds are bound at that
     * moment.
     */
    private static LocationHelper mInstance;
    /**
     * Shared between the listener in requestUpdate and getCurrentLocation. Once it is set,
     * getCurrentLocation returns it without asking the LocationManager again.
     */
    private Location mLocation;
    private final Geocoder mGeocoder;
    private final ILoggerService mLogger;

    private LocationHelper() {
        // The string from StringFormatHelper.getLocale() becomes the language of the Geocoder's
        // Locale, so the addresses it returns use that language.
        mGeocoder = new Geocoder(ServiceProvider.getInstance().getContext(),
                new Locale(StringFormatHelper.getLocale()));
        mLogger = ServiceProvider.getInstance().getLoggerService();
    }

    public static LocationHelper getInstance() {
        if (mInstance == null) {
            mInstance = new LocationHelper();
        }
        return mInstance;
    }
    /*
     * request a single location update; the result is stored asynchronously
     */
    private void requestUpdate() {
        try {
            // An update is requested only when location is switched on and at least one of the
            // coarse or fine permissions is granted. Otherwise nothing happens and mLocation keeps
            // its old value.
            Context context = ServiceProvider.getInstance().getContext();
            // check if location is enabled in general
            if (ConnectivityHelper.isLocationEnabled(context)
                    // see if access is allowed
                    && (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
            ) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // With enabledOnly set to true, only providers that are currently switched on are
                // considered. A null result means none qualifies, and the method returns without
                // requesting anything.
                String primaryProvider = locationManager.getBestProvider(criteria, true);
                if (primaryProvider == null) return;
                // save the location in the result
                locationManager.requestSingleUpdate(primaryProvider, new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        // Runs on the main looper after requestUpdate has returned, so the call
                        // that triggered it gets its answer from the cache or the last known
                        // location instead.
                        mLocation = location;
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {}

                    @Override
                    public void onProviderEnabled(@NonNull String s) {}

                    @Override
                    public void onProviderDisabled(@NonNull String s) {}
                }, Looper.getMainLooper());
            }
        } catch(Exception e) {
            // Any exception is only logged, and getCurrentLocation carries on with its own lookup.
            ServiceProvider.getInstance().getLoggerService().logError("Error requesting update", e.getMessage());
        }
    }

    /*
     * will return the last known location or null
     */
    public Location getCurrentLocation() {
        try {
            // The asynchronous request is fired first. A location cached by an earlier call is
            // returned before any last-known lookup is tried.
            requestUpdate();
            if(mLocation != null) return mLocation;
            Context context = ServiceProvider.getInstance().getContext();
            // check if location is enabled in general
            if (ConnectivityHelper.isLocationEnabled(context)
                    // see if access is allowed
                    && (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
            ) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // Unlike requestUpdate, these criteria also ask for high power, so the provider
                // chosen here can differ from the one used there.
                criteria.setPowerRequirement(Criteria.POWER_HIGH);
                String primaryProvider = locationManager.getBestProvider(criteria, true);
                // return the last known current location
                mLocation = locationManager.getLastKnownLocation(primaryProvider);
                return mLocation;
            }
        } catch(Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error getting current position", e.getMessage());
        }
        // Reached when location is off, when neither permission is granted, or after an exception.
        return null;
    }

    public double calculateDistanceTo(String destinationStreet, Location origin) {
        // Uses the shared Geocoder and returns the distance in metres, or NaN when it cannot be
        // worked out.
        return calculateDistanceTo(destinationStreet, origin, mGeocoder);
    }

    /*
     * get location information (street, lat, long) for a location name string
     */
    public Address getLocationFor(String locationName) {
        try{
            // maxResults is 1, so only the best match is used. No match gives null, and so does an
            // IOException from the geocoder.
            List<Address> addresses = mGeocoder.getFromLocationName(locationName, 1);
            if (addresses == null || addresses.isEmpty()) return null;
            return addresses.get(0);
        }
        catch (IOException e){
            mLogger.logError("Error getting address for string", e.toString());
            return null;
        }
    }

    /*
     * get location information (street, lat, long) for a location
     */
    public Address getLocationFor(double latitude, double longitude){
        try{
            // Reverse lookup with the same rules: the first match only, and null when there is
            // none or the geocoder fails.
            List<Address> addresses = mGeocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) return null;
            return addresses.get(0);
        }
        catch (IOException e){
            mLogger.logError("Error getting address for lat/lng", e.toString());
            return null;
        }
    }

    // Internal / Private functions
    private double calculateDistanceTo(String destinationStreet, Location origin, Geocoder geocoder) {
        try{
            // NaN, not 0, marks failure, so callers can tell it apart from a real distance of
            // zero. Test for it with Double.isNaN, because NaN never equals itself.
            if(origin == null || geocoder == null) {
                ServiceProvider.getInstance().getLoggerService().logDebug("No location or geocoder provided");
                return Double.NaN;
            }
            List<Address> locationList = mGeocoder.getFromLocationName(destinationStreet, 1);
            if(locationList == null || locationList.isEmpty()) {
                ServiceProvider.getInstance().getLoggerService().logWarn("No location found for address " + destinationStreet);
                return Double.NaN;
            }

            float[] distanceArray = new float[1];
            // distanceBetween writes the distance in metres into the first slot of the array, and
            // the float is widened to double on return. For example, two points 0.01 degrees of
            // latitude apart give about 1,112 m.
            Location.distanceBetween(origin.getLatitude(), origin.getLongitude(), locationList.get(0).getLatitude(), locationList.get(0).getLongitude(), distanceArray);
            return distanceArray[0];


        }
        catch(Exception e){
            ServiceProvider.getInstance().getLoggerService().logError("Unable to get distance to destination", e.getMessage());
            return Double.NaN;
        }
    }
}
