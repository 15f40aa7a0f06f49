package vp.mocca.app.util.weather.api;

/**
 * A day's temperatures; the day's high and low are used.
 */
public class Temp {
    public Double min;
    public Double max;
}
