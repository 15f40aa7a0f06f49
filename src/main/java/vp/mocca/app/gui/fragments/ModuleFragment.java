package vp.mocca.app.gui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.logger.LogLevel;

import vp.mocca.app.util.logger.LogHelper;

/**
 * Base fragment for module screens; logs the module usage.
 */
public class ModuleFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //logs the module visit on the creation of the fragment
        log();
    }

    /**
     * Set while the app is in the background, so the module visit is logged again when it returns to the foreground.
     */
    private boolean isInBackground;

    public ModuleFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        isInBackground = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Logs the module visit only when the app enters the foreground after having been in the background.
     */
    public void onAppEntersForeground() {
        if (this.isInBackground) {
            this.isInBackground = false;
            log();
        }
    }

    /**
     * Marks the app as being in the background.
     */
    public void onAppEntersBackground() {
        this.isInBackground = true;
    }

    private void log() {
        // Log module usage
        ServiceProvider.getInstance().getLoggerService().log(LogHelper.getSelectedModuleLogInfo(LogLevel.USAGE_STATS));
    }
}
