/*
 * One hour of forecast. The common fields and the icon and color go through BaseWeather, and this
 * class adds temperature, feels-like, UV index, wind gust, visibility and clouds, all final.
 */
package vp.mocca.app.util.weather;

import java.util.Date;
import java.util.List;

import vp.mocca.app.util.weather.api.Weather;

public class HourlyWeather extends BaseWeather{
    private final Double temp, feelsLike, uvIndex, windGust;
    private final Integer visibility, clouds;

    /**
     * After the weather list, the order is feelsLike, uvIndex, clouds, visibility, temp and
     * windGust, which matches how WeatherConverter passes an Hourly entry.
     */
    public HourlyWeather(Date time, Integer pressure, Integer humidity, Double dewPoInteger, Double windSpeed,
                         Integer windDegree, List<Weather> weatherList, Double feelsLike, Double uvIndex, Integer clouds,
                         Integer visibility, Double temp, Double windGust) {
        super(time, pressure, humidity, dewPoInteger, windSpeed, windDegree, weatherList);
        this.feelsLike = feelsLike;
        this.uvIndex = uvIndex;
        this.clouds = clouds;
        this.visibility = visibility;
        this.temp = temp;
        this.windGust = windGust;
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

    /**
     * The converter passes the API value on unchanged, so this may be null.
     */
    public Double getWindGust() {
        return windGust;
    }
}
