/*
 * Binds a linear layout holding a weather icon, a temperature text and a time text. bind looks up
 * the three children by ID in that order and throws, naming the first one missing. Otherwise it
 * wraps them with the root in one binding. inflate builds the layout, optionally attaches it, then
 * runs the same bind.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class WeatherForecastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if all three children are missing, the error names this icon's ID.
   */
  @NonNull
  public final ImageView ivWeatherForecastWeatherIcon;

  @NonNull
  public final TextView tvWeatherForecastTemperature;

  @NonNull
  public final TextView tvWeatherForecastTime;

  /**
   * Private, so only bind can create an instance, after all three lookups have succeeded.
   */
  private WeatherForecastItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherForecastWeatherIcon,
      @NonNull TextView tvWeatherForecastTemperature, @NonNull TextView tvWeatherForecastTime) {
    this.rootView = rootView;
    this.ivWeatherForecastWeatherIcon = ivWeatherForecastWeatherIcon;
    this.tvWeatherForecastTemperature = tvWeatherForecastTemperature;
    this.tvWeatherForecastTime = tvWeatherForecastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below for attachToParent true and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.weather_forecast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherForecastItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return. The code then drops to the throw with id holding
    // the ID that failed.
    missingId: {
      id = R.id.iv_weather_forecast_weather_icon;
      ImageView ivWeatherForecastWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherForecastWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_temperature;
      TextView tvWeatherForecastTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_time;
      TextView tvWeatherForecastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherForecastTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here,
      // after all lookups have passed.
      return new WeatherForecastItemBinding((LinearLayout) rootView, ivWeatherForecastWeatherIcon,
          tvWeatherForecastTemperature, tvWeatherForecastTime);
    }
    // Example: if only the time text is missing, the icon and temperature lookups succeed, and the
    // message names the time view's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
