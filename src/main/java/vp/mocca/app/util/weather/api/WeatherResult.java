package vp.mocca.app.util.weather.api;

import java.util.List;

/**
 * The reply of the weather API's one-call forecast, as read by Gson. Only the parts
 * WeatherConverter reads are kept; any of them may be missing.
 */
public class WeatherResult {
    public double lat;
    public double lon;
    public String timezone;
    public Current current;
    public List<Hourly> hourly;
    public List<Daily> daily;
}
