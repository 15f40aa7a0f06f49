/*
 * Gson fills these public fields from the reply's current block, with SerializedName mapping the
 * API's snake_case keys; each boxed field stays null when the reply leaves its key out.
 */
package vp.mocca.app.util.weather.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Current conditions. Times are Unix seconds, temperatures as asked for in the request.
 */
public class Current {
    public Integer dt;
    public Integer sunrise;
    public Integer sunset;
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
    public List<Weather> weather;
}
