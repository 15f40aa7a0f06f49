/*
 * Snapshot of current conditions. It passes the common fields and weather list to BaseWeather,
 * which derives icon and color, and adds sun times, feels-like, UV index, clouds, visibility and
 * temperature.
 */
package vp.mocca.app.util.weather;

import java.util.Date;
import java.util.List;

import vp.mocca.app.util.weather.api.Weather;

public class CurrentWeather extends BaseWeather{
    private final Double temp, feelsLike, uvIndex;
    private final Integer visibility, clouds;
    private final Date sunriseTime, sunsetTime;

    /**
     * The trailing arguments come in a different order from the field declarations, so callers
     * must follow this parameter order; WeatherConverter passes sunrise, sunset, feelsLike, uvi,
     * clouds, visibility and then temp.
     */
    public CurrentWeather(Date time, Integer pressure, Integer humidity,Double dewPoInteger, Double windSpeed,
                          Integer windDegree, List<Weather> weatherList, Date sunriseTime, Date sunsetTime,
                          Double feelsLike, Double uvIndex, Integer clouds, Integer visibility, Double temp) {
        super(time, pressure, humidity, dewPoInteger, windSpeed, windDegree, weatherList);
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.feelsLike = feelsLike;
        this.uvIndex = uvIndex;
        this.clouds = clouds;
        this.visibility = visibility;
        this.temp = temp;
    }

    public Date getSunriseTime() {
        return sunriseTime;
    }

    public Date getSunsetTime() {
        return sunsetTime;
    }

    public Double getFeelsLike() {
        return feelsLike;
    }

    public Double getUvIndex() {
        return uvIndex;
    }

    public Integer getClouds() {
        return clouds;
    }

    public Integer getVisibility() {
        return visibility;
    }

    public Double getTemp() {
        return temp;
    }
}
