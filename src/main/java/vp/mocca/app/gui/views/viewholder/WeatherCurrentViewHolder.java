/*
 * Holds the current-weather card: city, temperature, description and detail texts plus a weather
 * icon, all found once. When the list's layout manager is a flexbox one, it also adjusts the
 * item's flex parameters.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import vp.mocca.app.R;

public class WeatherCurrentViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvCity;
    public TextView mTvTemperature;
    public TextView mTvDescription;
    public TextView mTvTemperatureDetail;
    public ImageView mIvWeatherIcon;
    public View mCardView;

    public WeatherCurrentViewHolder(@NonNull View itemView) {
        super(itemView);

        mTvCity = itemView.findViewById(R.id.tv_weather_current_city);
        mTvTemperature = itemView.findViewById(R.id.tv_weather_current_temperature);
        mTvDescription = itemView.findViewById(R.id.tv_weather_current_description);
        mTvTemperatureDetail = itemView.findViewById(R.id.tv_weather_current_temperature_detail);
        mIvWeatherIcon = itemView.findViewById(R.id.iv_weather_current_weather_icon);
        mCardView = itemView.findViewById(R.id.card_weather_current);

        /*
        Adapt to flexbox layout
         */
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // getLayoutParams is null when the view was inflated without a parent, and other layout
        // managers supply other types; in both cases instanceof is false and nothing is changed.
        if(lp instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) lp;
            // A shrink factor of zero keeps the card from shrinking below its base size when a
            // flex line is too full.
            flexboxLp.setFlexShrink(0.0f);
            // Replaces the item's own align-self value on its flexbox params.
            flexboxLp.setAlignSelf(0);
        }
    }
}
