/*
 * Gson fills one element of the reply's hourly list into these fields, SerializedName mapping the
 * snake_case keys; boxed fields stay null when a key is absent.
 */
package vp.mocca.app.util.weather.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One hour of the forecast, starting with the current hour.
 */
public class Hourly {
    public Integer dt;
    public Double temp;
    @SerializedName("feels_like")
    public Double feelsLike;
    public Integer pressure;
    public Integer humidity;
    @SerializedName("dew_point")
    public Double dewPoint;
    public Double uvi;
    public Integer clouds;
    public Integer visibility;
    @SerializedName("wind_speed")
    public Double windSpeed;
    @SerializedName("wind_deg")
    public Integer windDeg;
    /**
     * Gusts are read only per hour; Current has no such field.
     */
    @SerializedName("wind_gust")
    public Double windGust;
    public List<Weather> weather;
}
