package vp.mocca.app.util.weather.api;

/**
 * A weather condition: its code, group (e.g. "Rain"), text and icon code such as "10d".
 */
public class Weather {
    public Integer id;
    public String main;
    public String description;
    public String icon;
}
