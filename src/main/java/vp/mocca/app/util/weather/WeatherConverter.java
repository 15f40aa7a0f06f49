/*
 * Turns a parsed WeatherResult into a WeatherHolder once, at construction, and keeps it for
 * getWeatherHolder. The holder gets the position, the time zone and the given city name, then one
 * CurrentWeather, a list of HourlyWeather and a list of DailyWeather, each built field by field
 * from the matching API object. Every timestamp passes through getDateIfNotNull, so a missing
 * value becomes a null Date. A missing section gives null for current weather and an empty list
 * for hourly and daily.
 */
package vp.mocca.app.util.weather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import vp.mocca.app.util.DateHelper;
import vp.mocca.app.util.weather.api.Current;
import vp.mocca.app.util.weather.api.Daily;
import vp.mocca.app.util.weather.api.Hourly;
import vp.mocca.app.util.weather.api.WeatherResult;

public class WeatherConverter {

    private WeatherHolder mWeatherHolder;

    /**
     * weatherResult itself is dereferenced without a check, so it must not be null.
     */
    public WeatherConverter(WeatherResult weatherResult, String cityName){
        mWeatherHolder = createWeatherHolder(weatherResult, cityName);
    }

    public WeatherHolder getWeatherHolder() {
        return mWeatherHolder;
    }

    /**
     * The city is not read from the result; it comes only from the constructor argument.
     */
    private WeatherHolder createWeatherHolder(WeatherResult weatherResult, String city){
        WeatherHolder weatherHolder = new WeatherHolder();
        weatherHolder.longitude = weatherResult.lon;
        weatherHolder.latitude = weatherResult.lat;
        weatherHolder.timeZone = weatherResult.timezone;
        weatherHolder.city = city;

        weatherHolder.currentWeather = createCurrentWeather(weatherResult.current);
        weatherHolder.hourlyWeather = createHourlyWeather(weatherResult.hourly);
        weatherHolder.dailyWeather = createDailyWeather(weatherResult.daily);

        return weatherHolder;
    }

    /**
     * A missing current block gives a null currentWeather, unlike the list builders, which return
     * empty lists.
     */
    private CurrentWeather createCurrentWeather(Current weatherResult){
        if(weatherResult == null){
            return null;
        }
        return new CurrentWeather(getDateIfNotNull(weatherResult.dt), weatherResult.pressure,
                weatherResult.humidity, weatherResult.dewPoint, weatherResult.windSpeed,
                weatherResult.windDeg, weatherResult.weather, getDateIfNotNull(weatherResult.sunrise),
                getDateIfNotNull(weatherResult.sunset), weatherResult.feelsLike, weatherResult.uvi,
                weatherResult.clouds, weatherResult.visibility, weatherResult.temp);
    }

    /**
     * Always returns a new list, so the holder never gets a null hourly list from here; entries
     * keep the input order.
     */
    private List<HourlyWeather> createHourlyWeather(List<Hourly> weatherResult){
        List<HourlyWeather> hourlyWeatherList = new ArrayList<>();
        if(weatherResult == null){
            return hourlyWeatherList;
        }
        for(Hourly hourly : weatherResult){
            HourlyWeather hourlyWeather = new HourlyWeather(getDateIfNotNull(hourly.dt), hourly.pressure,
                    hourly.humidity, hourly.dewPoint, hourly.windSpeed, hourly.windDeg, hourly.weather,
                    hourly.feelsLike, hourly.uvi, hourly.clouds, hourly.visibility, hourly.temp, hourly.windGust);
            hourlyWeatherList.add(hourlyWeather);
        }
        return hourlyWeatherList;
    }

    private List<DailyWeather> createDailyWeather(List<Daily> weatherResult){
        List<DailyWeather> dailyWeatherList = new ArrayList<>();
        if(weatherResult == null){
            return dailyWeatherList;
        }
        // Each day gets its own DailyWeather in input order, with daily.pop in the precipitation
        // slot.
        for(Daily daily : weatherResult){
            // placeholder value passed as snow
            Double dailyRainOrDummy = -1.0;
            DailyWeather dailyWeather = new DailyWeather(getDateIfNotNull(daily.dt), daily.pressure,
                    daily.humidity, daily.dewPoint, daily.windSpeed, daily.windDeg, daily.weather,
                    getDateIfNotNull(daily.sunrise), getDateIfNotNull(daily.sunset),
                    getDateIfNotNull(daily.moonrise), getDateIfNotNull(daily.moonset),
                    daily.moonPhase, daily.feelsLike, daily.uvi, daily.clouds, daily.temp,
                    daily.pop, daily.rain, dailyRainOrDummy);
            dailyWeatherList.add(dailyWeather);
        }
        return dailyWeatherList;
    }

    /**
     * Keeps the dates in the weather objects nullable, so users such as WeatherHolder.isSameHour
     * and isSameDay must handle null dates, which they do by returning false.
     */
    private Date getDateIfNotNull(Integer integer){
        return integer != null ? DateHelper.getDateFromMs(integer): null;
    }
}
