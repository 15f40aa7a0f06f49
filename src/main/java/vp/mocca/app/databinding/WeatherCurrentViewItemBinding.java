/*
 * Binds a card showing two images and four text views. The card root is exposed both through
 * getRoot and as cardWeatherCurrent. bind first casts the root to CardView, then looks up the six
 * children by ID in a fixed order. It leaves the block at the first missing one, so the thrown
 * message names it. inflate creates the card from its layout and routes it through the same bind.
 */
package vp.mocca.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vp.mocca.app.R;

public final class WeatherCurrentViewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView; bind assigns the cast root to it without an ID lookup.
   */
  @NonNull
  public final CardView cardWeatherCurrent;

  /**
   * Each ImageView and TextView field is non-null, because bind throws rather than constructing
   * the binding with a gap.
   */
  @NonNull
  public final ImageView ivWeatherCurrentCityIcon;

  @NonNull
  public final ImageView ivWeatherCurrentWeatherIcon;

  @NonNull
  public final TextView tvWeatherCurrentCity;

  @NonNull
  public final TextView tvWeatherCurrentDescription;

  @NonNull
  public final TextView tvWeatherCurrentTemperature;

  @NonNull
  public final TextView tvWeatherCurrentTemperatureDetail;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private WeatherCurrentViewItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardWeatherCurrent, @NonNull ImageView ivWeatherCurrentCityIcon,
      @NonNull ImageView ivWeatherCurrentWeatherIcon, @NonNull TextView tvWeatherCurrentCity,
      @NonNull TextView tvWeatherCurrentDescription,
      @NonNull TextView tvWeatherCurrentTemperature,
      @NonNull TextView tvWeatherCurrentTemperatureDetail) {
    this.rootView = rootView;
    this.cardWeatherCurrent = cardWeatherCurrent;
    this.ivWeatherCurrentCityIcon = ivWeatherCurrentCityIcon;
    this.ivWeatherCurrentWeatherIcon = ivWeatherCurrentWeatherIcon;
    this.tvWeatherCurrentCity = tvWeatherCurrentCity;
    this.tvWeatherCurrentDescription = tvWeatherCurrentDescription;
    this.tvWeatherCurrentTemperature = tvWeatherCurrentTemperature;
    this.tvWeatherCurrentTemperatureDetail = tvWeatherCurrentTemperatureDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCurrentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCurrentViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The card is attached below when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_current_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCurrentViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any ID is checked.
      CardView cardWeatherCurrent = (CardView) rootView;

      // Lookup order is city icon, weather icon, city, description, temperature, temperature
      // detail. For example, with description missing, the first three succeed and the error names
      // the description ID.
      id = R.id.iv_weather_current_city_icon;
      ImageView ivWeatherCurrentCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherCurrentCityIcon == null) {
        break missingId;
      }

      id = R.id.iv_weather_current_weather_icon;
      ImageView ivWeatherCurrentWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherCurrentWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_weather_current_city;
      TextView tvWeatherCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_weather_current_description;
      TextView tvWeatherCurrentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCurrentDescription == null) {
        break missingId;
      }

      id = R.id.tv_weather_current_temperature;
      TextView tvWeatherCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_current_temperature_detail;
      TextView tvWeatherCurrentTemperatureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCurrentTemperatureDetail == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. rootView and cardWeatherCurrent are
      // passed as the same object.
      return new WeatherCurrentViewItemBinding((CardView) rootView, cardWeatherCurrent,
          ivWeatherCurrentCityIcon, ivWeatherCurrentWeatherIcon, tvWeatherCurrentCity,
          tvWeatherCurrentDescription, tvWeatherCurrentTemperature, tvWeatherCurrentTemperatureDetail);
    }
    // id still holds the ID whose lookup returned null, and getResourceName resolves it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
