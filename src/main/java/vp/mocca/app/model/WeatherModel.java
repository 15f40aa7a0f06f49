/*
 * Fetches a weather forecast for the device location, or for the current restaurant's address, and
 * turns it into a WeatherHolder for observers. update starts requestGetWeather only when the
 * forecast is enabled and an API key is configured. requestGetWeather sets coordinates and the key
 * on the shared WeatherService and gets its result in an asynchronous listener. On success the
 * listener converts the result with WeatherConverter and notifies IDENTIFIER_WEATHER; on failure
 * it notifies an error under the same identifier. handleResponse stays empty because no command
 * responses are used.
 */
package vp.mocca.app.model;

import android.location.Address;
import android.location.Location;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.responses.Restaurant;

import vp.mocca.app.application.ModelManager;
import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.LocationHelper;
import vp.mocca.app.util.weather.WeatherConverter;
import vp.mocca.app.util.weather.WeatherHolder;
import vp.mocca.app.util.weather.api.WeatherResult;
import vp.mocca.app.util.weather.api.WeatherService;

public class WeatherModel extends BaseModel {

    public static final String IDENTIFIER_WEATHER = "weathermodel_identifier_weather";

    private WeatherHolder mWeatherHolder;
    private String mCityName;

    private final LocationHelper mLocationHelper = LocationHelper.getInstance();
    private final WeatherService mWeatherService = WeatherService.getInstance();

    @Override
    public boolean update(boolean forceUpdate) {

        if (isWeatherForecastEnabled()) {
            requestGetWeather();
        }

        return true;
    }

    public boolean isWeatherForecastEnabled() {
        // Requires the local setting to be on and the API key to be non-null and non-empty.
        return ServiceProvider.getInstance().getLocalStorageService().isWeatherForecastEnabled() &&
                ModelManager.getInstance().getApplicationSettingModel().getWeatherApiKey() != null &&
                ModelManager.getInstance().getApplicationSettingModel().getWeatherApiKey().isEmpty() == false;
    }

    private boolean requestGetWeather() {
        try {
            if (trySetBusy()) {
                String latitude, longitude;

                // The restaurant is used only as a fallback. A null restaurant with no device
                // location throws, and the catch below then reports an error.
                Restaurant currentRestaurant = ModelManager.getInstance().getSettingsModel().getCurrentRestaurant();
                Location currentLocation = mLocationHelper.getCurrentLocation();

                // The device location is preferred. The city name comes from reverse geocoding and
                // becomes an empty string when no address is found.
                if (currentLocation != null) {
                    Address currentAddress = mLocationHelper.getLocationFor(currentLocation.getLatitude(), currentLocation.getLongitude());

                    latitude = String.valueOf(currentLocation.getLatitude());
                    longitude = String.valueOf(currentLocation.getLongitude());
                    mCityName = currentAddress != null ? currentAddress.getLocality() : "";

                } else {
                    Address address = mLocationHelper.getLocationFor(currentRestaurant.getFullAddress());

                    if (address != null) {
                        latitude = String.valueOf(address.getLatitude());
                        longitude = String.valueOf(address.getLongitude());
                        mCityName = address.getLocality();

                    } else {
                        // Null coordinates are still handed to the service, and mCityName keeps
                        // the value from an earlier request.
                        latitude = null;
                        longitude = null;
                    }
                }

                // The service is a shared singleton, so coordinates and key must be set before
                // requestWeather reads them.
                mWeatherService.setLat(latitude);
                mWeatherService.setLng(longitude);
                mWeatherService.setApiKey(ModelManager.getInstance().getApplicationSettingModel().getWeatherApiKey());
                mWeatherService.requestWeather(new WeatherService.WeatherServiceListener() {
                    @Override
                    public void onSuccess(WeatherResult weatherResult) {
                        // Busy is cleared first. A null result then ends silently, with no
                        // observer notification.
                        resetBusy();
                        if (weatherResult != null) {

                            try {
                                WeatherConverter weatherConverter = new WeatherConverter(weatherResult, mCityName);
                                mWeatherHolder = weatherConverter.getWeatherHolder();

                                setChanged();
                                notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_WEATHER));

                            } catch (Exception ex) {

                                resetBusy();
                                ServiceProvider.getInstance().getLoggerService().logError("Error parsing weather data", ex.toString());

                                setChanged();
                                notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument("Error parsing weather data", IDENTIFIER_WEATHER));
                            }
                        }

                    }

                    @Override
                    public void onError(String errorMsg) {
                        resetBusy();
                        ServiceProvider.getInstance().getLoggerService().logDebug("Error requesting weather. Message: " + errorMsg);

                        setChanged();
                        notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument("Error requesting weather. Message: " + errorMsg, IDENTIFIER_WEATHER));
                    }
                });
                // True means the request was sent or skipped because the model is busy; false only
                // follows an exception.
                return true;
            } else {
                ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
                return true;
            }
        } catch (Exception e) {
            resetBusy();
            ServiceProvider.getInstance().getLoggerService().logError("Unable to update weather model", e.getMessage());

            setChanged();
            notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument("Unable to update weather model", IDENTIFIER_WEATHER));
        }

        return false;
    }

    @Override
    public void handleResponse(IResponse response) {

    }

    public WeatherHolder getWeatherHolder() {
        return mWeatherHolder;
    }
}
