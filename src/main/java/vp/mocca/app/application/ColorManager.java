/*
 * Derives and caches three shades of the branding secondary color: the color itself, a
 * half-transparent copy and a darker copy. The three getters share one lock and compute all three
 * values together on first use. They read the color from ModelManager's branding model, so
 * ModelManager.setUp must have run first. changeRestaurantColor clears the cached flag so that the
 * next getter recomputes the shades.
 */
package vp.mocca.app.application;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.selnera.core.ServiceProvider;

import vp.mocca.app.R;

public class ColorManager
{
    private Object mLock = new Object();

    private boolean mIsInitialized = false;

    private int mSecondaryColor;

    private int mSecondaryLightColor;

    private int mSecondaryDarkColor;

    private static ColorManager ourInstance = new ColorManager();

    public static ColorManager getInstance()
    {
        return ourInstance;
    }

    private ColorManager()
    {
    }

    /**
     * Callers must hold mLock, and each caller here does. This keeps the three cached values
     * consistent with one another.
     */
    private void initializeIfNecessary()
    {
        if (mIsInitialized) return;
        mSecondaryColor = ModelManager.getInstance().getBrandingModel().getSecondaryColor();

        // 128 of 255 is roughly half opacity, and the RGB channels stay unchanged.
        int alpha = 128;
        int red = Color.red(mSecondaryColor);
        int green = Color.green(mSecondaryColor);
        int blue = Color.blue(mSecondaryColor);
        mSecondaryLightColor = Color.argb(alpha, red, green, blue);

        float[] hsv = new float[3];
        Color.colorToHSV(mSecondaryColor, hsv);
        // Lowering brightness by 20% darkens the color without shifting its hue. For example, pure
        // red with value 1.0 becomes value 0.8, a red channel of 204. HSVToColor returns the
        // result fully opaque.
        hsv[2] *= 0.8f; // value component
        mSecondaryDarkColor = Color.HSVToColor(hsv);

        mIsInitialized = true;
    }

    public int getSecondaryColor()
    {
        synchronized (mLock)
        {
            initializeIfNecessary();
            return mSecondaryColor;
        }
    }

    public int getSecondaryLightColor()
    {
        synchronized (mLock)
        {
            initializeIfNecessary();
            return mSecondaryLightColor;
        }
    }

    public int getSecondaryDarkColor()
    {
        synchronized (mLock)
        {
            initializeIfNecessary();

            return mSecondaryDarkColor;
        }
    }

    public void changeRestaurantColor(int color)
    {
        synchronized (mLock)
        {
            ServiceProvider.getInstance().getLocalStorageService().setRestaurantColor(color);
            // Only invalidates the cache; the recomputation happens in the next getter call.
            mIsInitialized = false;
        }
    }

    public void resetRestaurantColor()
    {
        changeRestaurantColor(Integer.MIN_VALUE);
    }

    /**
     * Buckets the truncated percentage: up to 50 is green, above 50 up to 75 is yellow, and above
     * 75 is red. For example, 60 of 80 is 75.0 and gives yellow, while 61 of 80 is 76.25 and gives
     * red. With maxValue 0 the division gives Infinity, which gives red, or NaN when currentValue
     * is also 0, which casts to 0 and gives green.
     */
    public int getAlertColor(int currentValue, int maxValue)
    {
        float percentage = (currentValue / (float) maxValue) * 100;
        Context context = ServiceProvider.getInstance().getContext();
        int alertColor = ContextCompat.getColor(context, R.color.AlertGreen);

        if ((int)percentage > 50 && (int)percentage <= 75)
            alertColor = ContextCompat.getColor(context, R.color.AlertYellow);
        else if ((int)percentage > 75)
            alertColor = ContextCompat.getColor(context, R.color.AlertRed);
        return alertColor;
    }

    /**
     * Scales only the alpha channel and rounds the result. For example, alpha 255 with factor 0.5
     * is 127.5, which rounds to 128. Factors between 0 and 1 keep alpha within 0 to 255.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static GradientDrawable getGradientDrawable(int startColor, int endColor)
    {
        // Mixes 25% of endColor into startColor. The gradient runs from startColor at the top to
        // this blend at the bottom, so endColor itself never appears.
        int blendedColor = ColorUtils.blendARGB(startColor, endColor, 0.25f);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { startColor, blendedColor });
        gradientDrawable.setCornerRadius(0f);

        return gradientDrawable;
    }
}
