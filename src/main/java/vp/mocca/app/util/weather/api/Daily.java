package vp.mocca.app.util.weather.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the forecast, starting with today. Its time is midday of that day.
 */
public class Daily {
    public Integer dt;
    public Integer sunrise;
    public Integer sunset;
    public Integer moonrise;
    public Integer moonset;
    @SerializedName("moon_phase")
    public Double moonPhase;
    public Temp temp;
    @SerializedName("feels_like")
    public FeelsLike feelsLike;
    public Integer pressure;
    public Integer humidity;
    @SerializedName("dew_point")
    public Double dewPoint;
    @SerializedName("wind_speed")
    public Double windSpeed;
    @SerializedName("wind_deg")
    public Integer windDeg;
    public List<Weather> weather;
    public Integer clouds;
    /**
     * Probability of precipitation, 0 to 1.
     */
    public Double pop;
    /**
     * Rain in mm; missing on dry days.
     */
    public Double rain;
    public Double uvi;
}
