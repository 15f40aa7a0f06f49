/*
 * Holds the forecast card, with a GridLayout for forecast cells and the card view. When the item's
 * layout params are flexbox ones, it applies the same flex changes as WeatherCurrentViewHolder.
 */
package vp.mocca.app.gui.views.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import vp.mocca.app.R;

public class WeatherForecastViewHolder extends RecyclerView.ViewHolder {

    public GridLayout mGridLayout;
    public View mCardView;

    public WeatherForecastViewHolder(@NonNull View itemView) {
        super(itemView);

        mGridLayout = itemView.findViewById(R.id.gridlayout_weather_forecast_view);
        mCardView = itemView.findViewById(R.id.card_weather_forecast_view);

        /*
        Adapt to flexbox layout
         */
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Zero shrink keeps the forecast card at its full base size in a crowded flex line, and
        // the instanceof check skips null or non-flexbox params.
        if(lp instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) lp;
            flexboxLp.setFlexShrink(0.0f);
            flexboxLp.setAlignSelf(0);
        }
    }
}
