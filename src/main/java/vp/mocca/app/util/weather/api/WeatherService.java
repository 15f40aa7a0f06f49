package vp.mocca.app.util.weather.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the one-call forecast (current, 48 hours, 8 days) of the weather REST API for a
 * position. The base URL is the setting "mocca.weatherApiUrl"; without it the public API is
 * called. Temperatures are asked for in degrees Celsius, texts in the device language.
 */
public class WeatherService {

    public interface WeatherServiceListener {
        void onSuccess(WeatherResult weatherResult);
        void onError(String errorMsg);
    }

    public static final String PROPERTY_WEATHER_API_URL = "mocca.weatherApiUrl";
    private static final String DEFAULT_WEATHER_API_URL = "https://api.openweathermap.org/data/3.0";
    private static final String PATH_ONE_CALL = "/onecall";
    private static final String UNITS = "metric";
    private static final String EXCLUDE = "minutely,alerts";
    private static final int TIMEOUT_MS = 15000;

    private static WeatherService sInstance;

    /**
     * One request at a time, in the order asked.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Gson mGson = new Gson();

    private String mLat;
    private String mLng;
    private String mApiKey;

    private WeatherService() {
    }

    public static synchronized WeatherService getInstance() {
        if (sInstance == null) {
            sInstance = new WeatherService();
        }
        return sInstance;
    }

    public void setLat(String lat) {
        mLat = lat;
    }

    public void setLng(String lng) {
        mLng = lng;
    }

    public void setApiKey(String apiKey) {
        mApiKey = apiKey;
    }

    /**
     * Uses the position and key set before this call. The answer comes on the service's own
     * thread, like the web service replies, so the listener must not touch views directly.
     * Missing coordinates or key are reported through onError without a request.
     */
    public void requestWeather(final WeatherServiceListener listener) {
        final String lat = mLat;
        final String lng = mLng;
        final String apiKey = mApiKey;

        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (lat == null || lng == null || apiKey == null || apiKey.isEmpty()) {
                    listener.onError("No position or API key for the weather request");
                    return;
                }

                WeatherResult weatherResult;
                try {
                    weatherResult = mGson.fromJson(get(createUrl(lat, lng, apiKey)), WeatherResult.class);
                } catch (Exception e) {
                    listener.onError(e.getMessage());
                    return;
                }
                listener.onSuccess(weatherResult);
            }
        });
    }

    private URL createUrl(String lat, String lng, String apiKey) throws IOException {
        String baseUrl = System.getProperty(PROPERTY_WEATHER_API_URL, DEFAULT_WEATHER_API_URL);
        return new URL(baseUrl + PATH_ONE_CALL
                + "?lat=" + URLEncoder.encode(lat, "UTF-8")
                + "&lon=" + URLEncoder.encode(lng, "UTF-8")
                + "&exclude=" + URLEncoder.encode(EXCLUDE, "UTF-8")
                + "&units=" + UNITS
                + "&lang=" + Locale.getDefault().getLanguage()
                + "&appid=" + URLEncoder.encode(apiKey, "UTF-8"));
    }

    /**
     * The body of a 200 reply. Any other status throws with the API's message, e.g. for an
     * invalid key.
     */
    private String get(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");

            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + ": " + getErrorMessage(connection.getErrorStream()));
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private String getErrorMessage(InputStream errorStream) {
        try {
            String body = read(errorStream);
            JsonObject error = JsonParser.parseString(body).getAsJsonObject();
            return error.has("message") ? error.get("message").getAsString() : body;
        } catch (Exception e) {
            return "";
        }
    }

    private String read(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
