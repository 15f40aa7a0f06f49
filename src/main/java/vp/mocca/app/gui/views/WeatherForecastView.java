/*
 * Fills a recycler row with an hourly weather forecast and tints its card from the current
 * weather. setGUI asks the WeatherHolder for its hourly list (argument 5), inflates one item per
 * entry into the holder's grid with icon, temperature and hour, then sets a gradient from the
 * current weather's color to white as the card background. update re-runs setGUI with the last
 * bound holder, so it redraws only after a non-null holder has been bound.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Date;
import java.util.List;
import java.util.Observable;

import vp.mocca.app.R;
import vp.mocca.app.application.ColorManager;
import vp.mocca.app.gui.views.viewholder.WeatherForecastViewHolder;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.weather.CurrentWeather;
import vp.mocca.app.util.weather.HourlyWeather;
import vp.mocca.app.util.weather.WeatherHolder;

public class WeatherForecastView extends BaseView {

    WeatherHolder mWeatherHolder;
    private WeatherForecastViewHolder mViewHolder;

    public WeatherForecastView(WeatherHolder weatherHolder, Activity activity){
        super(ViewType.WeatherForecastViewType, activity);
        mWeatherHolder = weatherHolder;
        mActivity = activity;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Stored before the null check, so binding null also clears the holder and a later update
        // does nothing.
        mViewHolder = (WeatherForecastViewHolder)viewHolder;

        if (viewHolder == null){
            return;
        }
        try {
            List<HourlyWeather> lst = mWeatherHolder.getHourlyForecastFor(5);
            // Returning here leaves whatever the grid showed from a previous bind, because the
            // clearing happens only further down.
            if(lst == null || lst.isEmpty()){
                return;
            }


            //Each forecast item gets an equal share of the screen width (one share more than there are items)
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Integer division, e.g. a 1080 px wide display with 5 entries gives 1080 / 6 = 180 px
            // per item.
            int w = size.x / (lst.size() + 1);

            mViewHolder.mGridLayout.setColumnCount(lst.size());
            // Cleared before adding so rebinding a recycled holder does not append a second set of
            // items.
            mViewHolder.mGridLayout.removeAllViews();

            LayoutInflater inflater = mActivity.getLayoutInflater();
            for(HourlyWeather hw : lst){
                try
                {
                    // Inflated without a parent, so the root's layout params are not applied;
                    // width is set explicitly further down.
                    View weatherView = inflater.inflate(R.layout.weather_forecast_item, null);
                    TextView tempTxtView = weatherView.findViewById(R.id.tv_weather_forecast_temperature);
                    TextView dateTxtView = weatherView.findViewById(R.id.tv_weather_forecast_time);
                    ImageView imgView = weatherView.findViewById(R.id.iv_weather_forecast_weather_icon);

                    int imgId = getResourceId(hw.getIcon(), "drawable", mActivity.getPackageName());
                    // getIdentifier yields 0 for an unknown name and getResourceId yields -1 on an
                    // exception, so both skip the icon and keep the layout's default image.
                    if(imgId > 0) {
                        Drawable d = ResourcesCompat.getDrawable(mActivity.getResources(), imgId, null);
                        imgView.setImageDrawable(d);
                    }

                    tempTxtView.setText(formatDegrees(hw.getTemp()));
                    dateTxtView.setText(formatDate(hw.getTime()));

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
                    weatherView.setLayoutParams(lp);
                    mViewHolder.mGridLayout.addView(weatherView);
                }
                catch (Exception e){
                    ServiceProvider.getInstance().getLoggerService().logError("Could not load Image", e.getMessage());
                }


            }

            CurrentWeather currentWeather = mWeatherHolder.currentWeather;
            if(currentWeather != null){
                String color = "#FFFFFF";
                // Color.parseColor throws on a malformed hex string; that lands in the outer catch
                // after the grid is already filled, so only the background is lost.
                GradientDrawable gd = ColorManager.getGradientDrawable(Color.parseColor(currentWeather.getHexColorString()), Color.parseColor(color));
                mViewHolder.mCardView.setBackground(gd);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error in WeatherForecastView",e.getMessage());
        }
    }

    /**
     * Looks up a resource id by name, type and package; returns 0 when nothing matches and -1 if
     * the lookup throws.
     */
    public int getResourceId(String pVariableName, String pResourcename, String pPackageName)
    {
        try {
            return mActivity.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A missing temperature shows as an empty text instead of failing the item.
     */
    private String formatDegrees(Double degrees){
        if(degrees != null)
            return StringFormatHelper.formatTemperature(degrees);
        else
            return "";
    }

    /**
     * A missing time likewise shows as an empty text.
     */
    private String formatDate(Date time){
        if(time != null)
            return StringFormatHelper.formatHours(time);
        else
            return "";
    }

    @Override
    public void update(Observable observable, Object objectToDisplay) {
        // Rebuilds the row from the holder's current data using the holder kept by the last
        // setGUI.
        setGUI(mViewHolder);
    }
}
