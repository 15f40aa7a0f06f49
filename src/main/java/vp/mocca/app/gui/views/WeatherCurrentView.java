/*
 * Fills a current-weather card from a WeatherHolder with the city, description, temperature,
 * today's high and low, an icon found by name among drawable resources, and a background gradient
 * from the weather's hex color to white. Any exception in setGUI, such as a null currentWeather or
 * a color string that cannot be parsed, is logged and stops filling partway, so fields set earlier
 * stay set. update re-renders into the last holder.
 */
package vp.mocca.app.gui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;

import java.util.Date;
import java.util.Observable;

import vp.mocca.app.application.ColorManager;
import vp.mocca.app.gui.views.viewholder.WeatherCurrentViewHolder;
import vp.mocca.app.util.StringFormatHelper;
import vp.mocca.app.util.weather.CurrentWeather;
import vp.mocca.app.util.weather.WeatherHolder;

public class WeatherCurrentView extends BaseView
{
    private WeatherHolder mWeatherHolder;
    private WeatherCurrentViewHolder mViewHolder;

    public WeatherCurrentView(WeatherHolder weatherHolder, Activity activity)
    {
        super(ViewType.WeatherCurrentViewType, activity);

        mWeatherHolder = weatherHolder;
    }

    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder)
    {
        mViewHolder = (WeatherCurrentViewHolder) viewHolder;

        if(viewHolder == null)
            return;

        try
        {
            CurrentWeather currentWeather = mWeatherHolder.currentWeather;

            // A null city or category becomes an empty string, so the views are cleared rather
            // than left with an old value.
            String city = mWeatherHolder.city != null ? mWeatherHolder.city : "";
            mViewHolder.mTvCity.setText(city);

            String desc = currentWeather.getDetailCategory() != null ? currentWeather.getDetailCategory() : "";
            mViewHolder.mTvDescription.setText(desc);

            String temperature = formatDegrees(currentWeather.getTemp());
            mViewHolder.mTvTemperature.setText(temperature);

            // Uses the current date. When no pair is returned, the detail text is left unchanged.
            Pair<Double, Double> p = mWeatherHolder.getHighAndLowFor(new Date());
            if(p != null)
            {
                mViewHolder.mTvTemperatureDetail.setText(StringFormatHelper.formatHighLowDegrees(p));
            }

            String iconName = currentWeather.getIcon();
            // getIdentifier returns 0 when no resource matches, and getResourceId returns -1 on an
            // exception. The check below skips both, leaving the current drawable.
            int resourceId = getResourceId(iconName, "drawable", mActivity.getPackageName());

            if(resourceId > 0)
            {
                mViewHolder.mIvWeatherIcon.setImageDrawable(ResourcesCompat.getDrawable(mActivity.getResources(), resourceId, null));
            }

            // Color.parseColor throws IllegalArgumentException on an unknown string; the catch
            // below handles it, and the background is then left unchanged.
            int color = Color.parseColor(currentWeather.getHexColorString());
            int colorTo = Color.parseColor("#FFFFFF");

            GradientDrawable gradientDrawable = ColorManager.getGradientDrawable(color, colorTo);
            mViewHolder.mCardView.setBackground(gradientDrawable);
        }
        catch (Exception e)
        {
            ServiceProvider serviceProvider = ServiceProvider.getInstance();
            serviceProvider.getLoggerService().logError("Error in WeatherCurrentView", e.getMessage());
        }

    }

    /**
     * Resolves a resource by name, type and package, for example the weather's icon name under
     * "drawable" in the activity's package. It returns 0 when nothing matches and -1 if the lookup
     * throws.
     */
    public int getResourceId(String pVariableName, String pResourcename, String pPackageName)
    {
        try
        {
            return mActivity.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A null temperature gives an empty string instead of failing inside the formatter.
     */
    private String formatDegrees(Double temp)
    {
        if(temp != null)
        {
            return StringFormatHelper.formatTemperature(temp);
        }

        return "";
    }

    @Override
    public void update(Observable observable, Object o)
    {
        setGUI(mViewHolder);
    }

}
