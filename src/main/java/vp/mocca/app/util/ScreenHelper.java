/*
 * Keeps an activity's screen on at full brightness and later restores it. The earlier brightness
 * is kept in one static field shared by every activity, so turnScreenOn should run before
 * turnScreenOff. Failures are logged, not thrown.
 */
package vp.mocca.app.util;

import android.app.Activity;
import android.view.WindowManager;

import com.selnera.core.ServiceProvider;

public class ScreenHelper
{
    /**
     * Float.MIN_VALUE marks that nothing is saved; the field is never reset, so each later
     * turnScreenOff restores the same saved value.
     */
    private static float sInitialBrightness = Float.MIN_VALUE;

    public static void turnScreenOn(Activity activity)
    {
        try
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // When brightness is already full nothing is saved, so any earlier saved value is kept
            // instead of being overwritten with full.
            if (params.screenBrightness != WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
            {
                sInitialBrightness = params.screenBrightness;
                params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
                activity.getWindow().setAttributes(params);
            }
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("error turning screen on", e.getMessage());
        }
    }

    public static void turnScreenOff(Activity activity)
    {
        try
        {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if(sInitialBrightness != Float.MIN_VALUE)
            {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.screenBrightness = sInitialBrightness;
                activity.getWindow().setAttributes(params);
            }
        }
        catch (Exception e)
        {
            ServiceProvider.getInstance().getLoggerService().logError("error turning screen off", e.getMessage());
        }
    }
}
