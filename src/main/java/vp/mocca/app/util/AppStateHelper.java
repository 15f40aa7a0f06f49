/*
 * Keeps a process-wide set of app-state listeners and an initialized flag. init creates the single
 * instance on its first call, and getInstance returns null until init has run. onBackGround and
 * onForeGround pass the matching event to every registered listener, in the order they were added.
 */
package vp.mocca.app.util;

import java.util.ArrayList;
import java.util.List;

public class AppStateHelper
{

    /**
     * Duplicate registrations are ignored by addListener. The list is iterated directly while
     * events are sent, so listeners must not add or remove listeners during a callback.
     */
    private List<IAppStateListener> mListeners = new ArrayList<>();
    private static AppStateHelper instance;
    /**
     * Static rather than per instance; it is reset to false only when init creates the instance,
     * and afterwards changes only through setAppInitialized.
     */
    private static boolean appInitialized;

    private AppStateHelper()
    {
    }

    /**
     * Repeated calls return the existing instance and leave the initialized flag untouched.
     */
    public static AppStateHelper init()
    {
        if (instance == null)
        {
            appInitialized = false;
            instance = new AppStateHelper();
        }
        return instance;
    }

    public static AppStateHelper getInstance()
    {
        return instance;
    }

    public void addListener(IAppStateListener listener)
    {
        if (!mListeners.contains(listener))
        {
            mListeners.add(listener);
        }
    }

    public void removeListener(IAppStateListener listener)
    {
        if (mListeners.contains(listener))
        {
            mListeners.remove(listener);
        }
    }

    public void onBackGround()
    {
        for (IAppStateListener listener : mListeners)
        {
            listener.onAppEntersBackground();
        }
    }

    public void onForeGround()
    {
        for (IAppStateListener listener : mListeners)
        {
            listener.onAppEntersForeground();
        }
    }

    public boolean isAppInitialized()
    {
        return appInitialized;
    }

    public void setAppInitialized(boolean appInitialized)
    {
        AppStateHelper.appInitialized = appInitialized;
    }
}
