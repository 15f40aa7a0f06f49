/*
 * One day of forecast. The shared fields and the icon and color derivation come from BaseWeather,
 * while this class adds sun and moon times, moon phase, feels-like and temperature objects, UV
 * index, clouds, and precipitation, rain and snow values. Every field is final and is set once in
 * the constructor.
 */
package vp.mocca.app.util.weather;

import java.util.Date;
import java.util.List;

import vp.mocca.app.util.weather.api.FeelsLike;
import vp.mocca.app.util.weather.api.Temp;
import vp.mocca.app.util.weather.api.Weather;

public class DailyWeather extends BaseWeather{
    private final Double moonPhase, uvIndex, precipitation, rain, snow;
    private final FeelsLike feelsLike;
    private final Integer clouds;
    /**
     * Holds the day's temperature object; WeatherHolder reads its max and min fields for the
     * high/low pair.
     */
    private final Temp temperature;
    private final Date sunriseTime, sunsetTime, moonriseTime, moonsetTime;

    /**
     * Parameter order matters because neighbouring parameters share a type: the last three Doubles
     * are precipitation, rain and snow. WeatherConverter passes daily.pop as precipitation and
     * -1.0 as snow.
     */
    public DailyWeather(Date time, Integer pressure, Integer humidity, Double dewPoInteger, Double windSpeed,
                        Integer windDegree, List<Weather> weatherList, Date sunriseTime, Date sunsetTime,
                        Date moonriseTime, Date moonsetTime, Double moonPhase, FeelsLike feelsLike, Double uvIndex, Integer clouds,
                        Temp temperature, Double precipitation, Double rain, Double snow) {
        super(time, pressure, humidity, dewPoInteger, windSpeed, windDegree, weatherList);
        this.sunriseTime = sunriseTime;
        this.sunsetTime = sunsetTime;
        this.moonriseTime = moonriseTime;
        this.moonsetTime = moonsetTime;
        this.moonPhase = moonPhase;
        this.feelsLike = feelsLike;
        this.uvIndex = uvIndex;
        this.clouds = clouds;
        this.temperature = temperature;
        this.precipitation = precipitation;
        this.rain = rain;
        this.snow = snow;
    }

    public Date getSunriseTime() {
        return sunriseTime;
    }

    public Date getSunsetTime() {
        return sunsetTime;
    }

    public Date getMoonriseTime() {
        return moonriseTime;
    }

    public Date getMoonsetTime() {
        return moonsetTime;
    }

    public Double getMoonPhase() {
        return moonPhase;
    }

    public FeelsLike getFeelsLike() {
        return feelsLike;
    }

    public Double getUvIndex() {
        return uvIndex;
    }

    public Integer getClouds() {
        return clouds;
    }

    public Temp getTemperature() {
        return temperature;
    }

    public Double getPrecipitation() {
        return precipitation;
    }

    public Double getRain() {
        return rain;
    }

    /**
     * Returns whatever the constructor received; for days built by WeatherConverter this is -1.0.
     */
    public Double getSnow() {
        return snow;
    }
}
