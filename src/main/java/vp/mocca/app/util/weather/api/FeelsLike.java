package vp.mocca.app.util.weather.api;

/**
 * A day's felt temperatures. The app keeps the object but reads none of its values.
 */
public class FeelsLike {
}
