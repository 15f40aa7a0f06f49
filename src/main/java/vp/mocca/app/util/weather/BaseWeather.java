/*
 * Shared weather fields for the current, hourly and daily types. The constructor stores the
 * measured values and derives id, categories, an icon name and a hex color from the first entry of
 * the given weather list. The icon code is mapped twice: once to a drawable-style name and once to
 * one of two fixed colors. When the list is null or empty, id, categories, icon and color all stay
 * null.
 */
package vp.mocca.app.util.weather;

import java.util.Date;
import java.util.List;

import vp.mocca.app.util.weather.api.Weather;

public class BaseWeather {
    // Base weather
    private Date time;
    private Integer pressure, humidity;
    private Double dewPoInteger, windSpeed;
    private Integer windDegree;
    // Based weather
    private Integer id;
    private String mainCategory, detailCategory, icon, hexColorString;
    /**
     * Color for every listed icon code, which includes the night codes "01n" and "02n" as well as
     * all the cloud, rain, snow and fog codes.
     */
    private static final String BAD_WEATHER_COLOR_STRING = "#607d8d";
    /**
     * Default color, kept for "01d", "02d", any unlisted code and a null code.
     */
    private static final String GOOD_WEATHER_COLOR_STRING = "#2e89bf";


    public BaseWeather(Date time, Integer pressure, Integer humidity,Double dewPoInteger, Double windSpeed,
                       Integer windDegree, List<Weather> weatherList){
        this.time = time;
        this.pressure = pressure;
        this.humidity = humidity;
        this.dewPoInteger = dewPoInteger;
        this.windSpeed = windSpeed;
        this.windDegree = windDegree;

        // Only the first list element is read; any further elements are ignored.
        if (weatherList != null && !weatherList.isEmpty()){
            Weather weather = weatherList.get(0);
            this.id = weather.id;
            this.mainCategory = weather.main;
            this.detailCategory = weather.description;
            this.icon = convertToIconString(weather.icon);
            this.hexColorString = convertToColor(weather.icon);
        }
    }

    /**
     * Unknown or null codes give "" rather than null, so getIcon returns "" in that case, but null
     * when no weather list was given.
     */
    private String convertToIconString(String icon){
        String iconString = "";
        if (icon != null){
            switch (icon) {
                case "01d":
                    iconString = "ic_wi_day_sunny";
                    break;
                case "01n":
                    iconString = "ic_wi_night_clear";
                    break;
                case "02d":
                // Day and night variants share one name here; for example, "02n" gives
                // "ic_wi_day_cloudy".
                case "02n":
                    iconString = "ic_wi_day_cloudy";
                    break;
                case "03d":
                case "03n":
                case "04d":
                case "04n":
                    iconString = "ic_wi_cloudy";
                    break;
                case "09d":
                    iconString = "ic_wi_day_showers";
                    break;
                case "09n":
                    iconString = "ic_wi_night_showers";
                    break;
                case "10d":
                    iconString = "ic_wi_day_rain";
                    break;
                case "10n":
                    iconString = "ic_wi_night_rain";
                    break;
                case "11d":
                case "11n":
                    iconString = "ic_wi_thunderstorm";
                    break;
                case "13d":
                case "13n":
                    iconString = "ic_wi_snow";
                    break;
                case "50d":
                case "50n":
                    iconString = "ic_wi_fog";
                    break;
            }
        }
        return iconString;
    }

    /**
     * Starts from the good color and switches only on a listed code; for example, "10d" gives
     * "#607d8d" while "02d" keeps "#2e89bf".
     */
    private String convertToColor(String icon){
        String colorHexString = GOOD_WEATHER_COLOR_STRING;
        if(icon != null){
            switch (icon) {
                case "03d":
                case "03n":
                case "04d":
                case "04n":
                case "09d":
                case "09n":
                case "10d":
                case "10n":
                case "11d":
                case "11n":
                case "13d":
                case "13n":
                case "50d":
                case "50n":
                case "01n":
                case "02n":
                    // Falls through into default, which only breaks, so this assignment stands.
                    colorHexString = BAD_WEATHER_COLOR_STRING;
                default:
                    break;
            }
        }
        return colorHexString;
    }

    public Date getTime() {
        return time;
    }

    public Integer getPressure() {
        return pressure;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public Double getDewPoInteger() {
        return dewPoInteger;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    public Integer getWindDegree() {
        return windDegree;
    }

    public Integer getId() {
        return id;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public String getDetailCategory() {
        return detailCategory;
    }

    public String getIcon() {
        return icon;
    }

    public String getHexColorString() {
        return hexColorString;
    }
}
