/*
 * Result container that WeatherConverter fills with current, hourly and daily weather plus
 * location data, all in public fields. getHourlyForecastFor finds the hourly entry for the current
 * clock hour and returns the entries after it. getHighAndLowFor looks up the day that matches a
 * date and returns its max and min temperature. Both comparisons use Calendar fields in the
 * device's default time zone, not the timeZone field.
 */
package vp.mocca.app.util.weather;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherHolder {
    public CurrentWeather currentWeather;
    public List<HourlyWeather> hourlyWeather;
    public List<DailyWeather> dailyWeather;
    public double longitude;
    public double latitude;
    public String timeZone;
    public String city;

    /**
     * Returns an empty list when the hourly list is null or when no entry falls in the current
     * hour.
     */
    public List<HourlyWeather> getHourlyForecastFor(int hours){
        List<HourlyWeather> list = new ArrayList<>();
        Date currentDate = new Date();
        if (hourlyWeather == null) {
            return list;
        }
        for (int i = 0; i < hourlyWeather.size(); i++){
            if(isSameHour(hourlyWeather.get(i).getTime(), currentDate)){
                // The matching entry itself is skipped. For example, a match at index 2 of 48 with
                // hours 5 gives subList(3, 8), which is five entries; a match at index 46 gives
                // start 47 and end min(52, 48) = 48, which is one entry.
                int indexToCurrentTime = i + 1;
                int startIndex = Math.min(indexToCurrentTime, hourlyWeather.size());
                int hoursToGather = indexToCurrentTime + hours;
                int endIndex = Math.min(hoursToGather, hourlyWeather.size());
                list.addAll(hourlyWeather.subList(startIndex, endIndex));
            }
        }
        return list;
    }

    public static boolean isSameHour(Date d1, Date d2) {
        if (d1 != null && d2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(d1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(d2);
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) &&
                    cal1.get(Calendar.HOUR_OF_DAY) == cal2.get(Calendar.HOUR_OF_DAY);
        } else {
            return false;
        }
    }

    private boolean isSameDay(Date d1, Date d2) {
        if (d1 != null && d2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(d1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(d2);
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        } else {
            return false;
        }
    }

    /**
     * Returns null when time or the daily list is null, or when no day matches; otherwise the
     * first matching day wins, returned as (max, min).
     */
    public Pair<Double, Double> getHighAndLowFor(Date time){
        if (time != null && dailyWeather != null) {
            for(DailyWeather daily : dailyWeather){
                if(isSameDay(daily.getTime(), time)){
                    Double high = daily.getTemperature().max;
                    Double low = daily.getTemperature().min;
                    return new Pair<>(high, low);
                }
            }
        }
        return null;
    }
}
